/*
 * Rule.validate passes "" for null text, and the check is length >= minLength, e.g. minLength 4
 * accepts "abcd" and rejects "abc".
 */
package mx.jalnenia.support.validation.rule;

import android.widget.TextView;

/**
 * Fails while the field holds fewer than minLength characters.
 */
public class MinLengthRule extends Rule {

    private final int minLength;

    public MinLengthRule(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage, autoDismiss);
        this.minLength = minLength;
    }

    @Override
    protected boolean isValid(String text) {
        return text.length() >= minLength;
    }
}
