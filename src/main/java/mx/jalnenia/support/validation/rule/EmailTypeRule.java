/*
 * Rule.validate passes in the field text, which must match Patterns.EMAIL_ADDRESS as a whole, so
 * an empty field fails too.
 */
package mx.jalnenia.support.validation.rule;

import android.util.Patterns;
import android.widget.TextView;

/**
 * Fails unless the field holds an e-mail address.
 */
public class EmailTypeRule extends Rule {

    public EmailTypeRule(TextView view, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage, autoDismiss);
    }

    @Override
    protected boolean isValid(String text) {
        return Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }
}
