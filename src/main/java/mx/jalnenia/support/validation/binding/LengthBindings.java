package mx.jalnenia.support.validation.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.support.validation.rule.EmptyRule;
import mx.jalnenia.support.validation.rule.MinLengthRule;
import mx.jalnenia.support.validation.util.ErrorMessageHelper;
import mx.jalnenia.support.validation.util.ViewTagHelper;

/**
 * Length rules. The generated *BindingImpl classes call them from executeBindings on the first
 * (full) pass, with these exact signatures:
 * <pre>
 *   LengthBindings.bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss)
 *       layout: app:validateEmpty="@{true}" app:validateEmptyMessage="@{@string/required_field}"
 *       empty=true attaches the rule (fails while the text is empty); false attaches nothing.
 *   LengthBindings.bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss)
 *       layout: app:validateMinLength="@{4}" app:validateMinLengthMessage="@{...}"
 *       fails while the text is shorter than minLength.
 * </pre>
 * Attributes left out of the layout arrive as null (message) and false (autoDismiss); a null message
 * uses this module's default text. The rules are kept on the view (tag R.id.validator_rule), and
 * Validator.validate() runs them.
 */
public class LengthBindings {

    @BindingAdapter(value = {"validateEmpty", "validateEmptyMessage", "validateEmptyAutoDismiss"}, requireAll = false)
    public static void bindingEmpty(TextView view, boolean empty, String errorMessage, boolean autoDismiss) {
        if (!empty) return;
        String message = ErrorMessageHelper.getStringOrDefault(view, errorMessage, R.string.error_message_empty_validation);
        ViewTagHelper.appendRule(view, new EmptyRule(view, message, autoDismiss));
    }

    @BindingAdapter(value = {"validateMinLength", "validateMinLengthMessage", "validateMinLengthAutoDismiss"}, requireAll = false)
    public static void bindingMinLength(TextView view, int minLength, String errorMessage, boolean autoDismiss) {
        String message = errorMessage != null ? errorMessage
                : view.getContext().getString(R.string.error_message_min_length, minLength);
        ViewTagHelper.appendRule(view, new MinLengthRule(view, minLength, message, autoDismiss));
    }
}
