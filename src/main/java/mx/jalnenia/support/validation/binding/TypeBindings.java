package mx.jalnenia.support.validation.binding;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.support.validation.rule.EmailTypeRule;
import mx.jalnenia.support.validation.util.ErrorMessageHelper;
import mx.jalnenia.support.validation.util.ViewTagHelper;

/**
 * Type rules. The generated *BindingImpl classes call it from executeBindings on the first (full)
 * pass, with this exact signature:
 * <pre>
 *   TypeBindings.bindingTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss)
 *       layout: app:validateType='@{"email"}' (app:validateTypeMessage, app:validateTypeAutoDismiss optional)
 *       type "email" fails unless the text is an e-mail address.
 * </pre>
 * Attributes left out of the layout arrive as null (message) and false (autoDismiss); a null message
 * uses this module's default text. Put it after bindingEmpty on the same view, so an empty field
 * shows the "required" message first.
 */
public class TypeBindings {

    @BindingAdapter(value = {"validateType", "validateTypeMessage", "validateTypeAutoDismiss"}, requireAll = false)
    public static void bindingTypeValidation(TextView view, String type, String errorMessage, boolean autoDismiss) {
        if ("email".equals(type)) {
            String message = ErrorMessageHelper.getStringOrDefault(view, errorMessage, R.string.error_message_email_validation);
            ViewTagHelper.appendRule(view, new EmailTypeRule(view, message, autoDismiss));
        }
    }
}
