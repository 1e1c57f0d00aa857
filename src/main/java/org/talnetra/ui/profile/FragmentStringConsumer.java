/*
 * RxJava Consumer that casts each emitted value to String and passes it, with the fragment, to the
 * static UsersFragment.onSearchTextChanged; a non-String value throws ClassCastException.
 */
package org.talnetra.ui.profile;

import io.reactivex.functions.Consumer;

final class FragmentStringConsumer implements Consumer {

    private final UsersFragment fragment;

    private FragmentStringConsumer(UsersFragment fragment) {
        this.fragment = fragment;
    }

    public static Consumer create(UsersFragment fragment) {
        return new FragmentStringConsumer(fragment);
    }


    @Override
    public void accept(Object o) {
        String query = (String) o;
        UsersFragment.onSearchTextChanged(fragment, query);
    }
}
