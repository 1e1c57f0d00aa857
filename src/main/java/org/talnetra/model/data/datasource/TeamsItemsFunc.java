/*
 * Maps a TeamsDto to its item list through one shared, stateless instance. A value of any other
 * type fails the cast with ClassCastException.
 */
package org.talnetra.model.data.datasource;

import org.talnetra.model.data.dto.TeamsDto;

import rx.functions.Func1;

final class TeamsItemsFunc implements Func1 {

    private static final TeamsItemsFunc INSTANCE = new TeamsItemsFunc();

    private TeamsItemsFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object teamsDto) {
        return ((TeamsDto) teamsDto).getItems();
    }
}
