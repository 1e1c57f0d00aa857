/*
 * Appends each emitted rate to the list given to create, in emission order. The list is kept by
 * reference, not copied, so the caller sees every addition in its own list.
 */
package org.talnetra.presenter.match;

import java.util.List;

import org.talnetra.model.domain.entity.Rate;

import rx.functions.Action1;

final class RateListAddAction implements Action1<Rate> {

    private final List list;

    private RateListAddAction(final List list) {
        this.list = list;
    }

    public static Action1<Rate> create(final List list) {
        return new RateListAddAction(list);
    }

    @Override
    public void call(final Rate rate) {
        list.add(rate);
    }
}
