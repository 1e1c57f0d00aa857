// Stand-in for es.dmoral.toasty.Toasty (not served).
package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

/**
 * Builds toasts for information and error messages; the caller shows them. Since Android 11 a text
 * toast cannot be restyled, so both kinds show the message as a plain toast.
 */
public final class Toasty {

    private Toasty() {
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message) {
        return info(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return Toast.makeText(context, message, duration);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return error(context, message, duration, true);
    }

    /** withIcon asks for the error icon, which a plain text toast cannot carry. */
    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration,
                              boolean withIcon) {
        return Toast.makeText(context, message, duration);
    }
}
