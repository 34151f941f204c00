package mx.jalnenia.support.validation;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mx.jalnenia.support.validation.rule.Rule;
import mx.jalnenia.support.validation.util.ViewTagHelper;

/**
 * Runs the rules that the binding adapters (LengthBindings, TypeBindings) attached to the views of
 * a binding. The views are looked up on each validate(), so the validator can be built before the
 * binding's first pass has attached them.
 */
public class Validator {

    private final ViewDataBinding target;
    private final Set<View> disabledViews = new HashSet<>();

    public Validator(ViewDataBinding target) {
        this.target = target;
    }

    /**
     * Checks every view with rules. For each view the rules run in the order they were bound and
     * stop at the first failure, whose message is set as the view's error. Every view is checked,
     * so all failing fields show an error at once.
     *
     * @return true when no enabled view failed
     */
    public boolean validate() {
        boolean allValid = true;
        for (View view : ViewTagHelper.getViewsWithRules(target.getRoot())) {
            if (disabledViews.contains(view)) {
                if (view instanceof TextView) ((TextView) view).setError(null);
                continue;
            }
            List<Rule> rules = ViewTagHelper.getRules(view);
            for (Rule rule : rules) {
                if (!rule.validate()) {
                    allValid = false;
                    break;
                }
            }
        }
        return allValid;
    }

    /**
     * The view's rules are skipped (and count as passed) until enableValidation.
     */
    public void disableValidation(View view) {
        disabledViews.add(view);
    }

    public void enableValidation(View view) {
        disabledViews.remove(view);
    }
}
