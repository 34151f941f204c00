package mx.jalnenia.support.validation.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.support.validation.rule.Rule;

/**
 * Keeps the rules of a view in its tag R.id.validator_rule, so the Validator finds them from the
 * binding's root.
 */
public class ViewTagHelper {

    /**
     * Adds the rule to the view. A rule of the same class replaces the earlier one, so binding the
     * same attribute again does not stack rules.
     */
    @SuppressWarnings("unchecked")
    public static void appendRule(View view, Rule rule) {
        List<Rule> rules = (List<Rule>) view.getTag(R.id.validator_rule);
        if (rules == null) {
            rules = new ArrayList<>();
            view.setTag(R.id.validator_rule, rules);
        }
        for (int i = 0; i < rules.size(); i++) {
            if (rules.get(i).getClass() == rule.getClass()) {
                rules.set(i, rule);
                return;
            }
        }
        rules.add(rule);
    }

    @SuppressWarnings("unchecked")
    public static List<Rule> getRules(View view) {
        return (List<Rule>) view.getTag(R.id.validator_rule);
    }

    /**
     * The view itself and every descendant that carries rules, in layout order.
     */
    public static List<View> getViewsWithRules(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, List<View> views) {
        if (view.getTag(R.id.validator_rule) != null) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }
}
