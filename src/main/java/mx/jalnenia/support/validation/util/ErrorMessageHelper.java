package mx.jalnenia.support.validation.util;

import android.view.View;

import androidx.annotation.StringRes;

/**
 * Picks the message a rule or a label shows.
 */
public class ErrorMessageHelper {

    /**
     * The given message when there is one, otherwise the default string read through the view's
     * context.
     */
    public static String getStringOrDefault(View view, String errorMessage, @StringRes int defaultMessage) {
        return errorMessage != null ? errorMessage : view.getContext().getString(defaultMessage);
    }
}
