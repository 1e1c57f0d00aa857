/*
 * Singleton RxJava Function that casts each input to CharSequence and returns its toString()
 * value.
 */
package org.talnetra.ui.profile;

import io.reactivex.functions.Function;

final class CharSequenceToStringFunction implements Function {
    private static final CharSequenceToStringFunction INSTANCE = new CharSequenceToStringFunction();

    private CharSequenceToStringFunction() { }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object charSequenceObj) {
        // A value that is not a CharSequence throws ClassCastException here.
        CharSequence charSequence = (CharSequence) charSequenceObj;
        return charSequence.toString();
    }
}
