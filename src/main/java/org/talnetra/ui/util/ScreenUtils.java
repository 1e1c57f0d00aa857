package org.talnetra.ui.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Hides the soft keyboard shown for the window the view is attached to. A detached view has no
     * window token, and then nothing happens.
     */
    public static void hideSoftInputMethod(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
