/*
 * Converts each CharSequence from the search text stream into a String so later steps get plain
 * text. A single stateless instance serves every caller.
 */
package org.talnetra.ui.chat.userinvitation;

import io.reactivex.functions.Function;

final class CharSequenceToStringFunction implements Function<CharSequence, String> {

    /**
     * The function keeps no state, so one shared instance is enough.
     */
    private static final CharSequenceToStringFunction INSTANCE = new CharSequenceToStringFunction();

    private CharSequenceToStringFunction() {
    }

    public static CharSequenceToStringFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public String apply(CharSequence charSequence) throws Exception {
        return charSequence.toString();
    }
}
