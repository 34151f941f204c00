/*
 * TextUtils.isEmpty only checks for null or zero length, so a field holding just spaces passes.
 */
package mx.jalnenia.support.validation.rule;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * Fails while the field is empty.
 */
public class EmptyRule extends Rule {

    public EmptyRule(TextView view, String errorMessage, boolean autoDismiss) {
        super(view, errorMessage, autoDismiss);
    }

    @Override
    protected boolean isValid(String text) {
        return !TextUtils.isEmpty(text);
    }
}
