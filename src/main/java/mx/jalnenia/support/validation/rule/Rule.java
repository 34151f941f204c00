package mx.jalnenia.support.validation.rule;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * One check on a text field. A failing check shows its message as the field's error; a passing
 * one clears it. With autoDismiss the error also goes away as soon as the text is edited.
 */
public abstract class Rule {

    protected final TextView view;
    protected final String errorMessage;

    protected Rule(TextView view, String errorMessage, boolean autoDismiss) {
        this.view = view;
        this.errorMessage = errorMessage;
        if (autoDismiss) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Rule.this.view.setError(null);
                }
            });
        }
    }

    protected abstract boolean isValid(String text);

    public boolean validate() {
        boolean valid = isValid(view.getText() == null ? "" : view.getText().toString());
        view.setError(valid ? null : errorMessage);
        return valid;
    }
}
