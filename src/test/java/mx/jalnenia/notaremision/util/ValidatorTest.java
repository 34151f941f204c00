/*
 * Checks the Validator against a bare form: two EditTexts in a LinearLayout, each given its rules
 * by static binding-adapter calls, with the root wrapped in a ViewDataBinding that has nothing
 * bound. setUp attaches the rules before it builds the Validator from that binding. Each
 * validate() call sets or clears the views' errors, and the tests read those errors back.
 */
package mx.jalnenia.notaremision.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import mx.jalnenia.support.validation.Validator;
import mx.jalnenia.support.validation.binding.LengthBindings;
import mx.jalnenia.support.validation.binding.TypeBindings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules a settings-like form gets from its binding: name required, e-mail required and of
 * type "email", attached with the same calls FragmentSettingsBindingImpl makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ValidatorTest {

    private EditText name;
    private EditText email;
    private Validator validator;

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        LinearLayout root = new LinearLayout(context);
        name = new EditText(context);
        email = new EditText(context);
        root.addView(name);
        root.addView(email);

        LengthBindings.bindingEmpty(name, true, "Campo requerido", false);
        LengthBindings.bindingEmpty(email, true, "Campo requerido", false);
        // The message given here is null, yet the e-mail error checked later reads "Correo
        // electrónico no válido", so that text comes from elsewhere.
        TypeBindings.bindingTypeValidation(email, "email", null, false);
        validator = new Validator(new FormBinding(root));
    }

    @Test
    public void emptyAndMalformedFieldsFail() {
        assertFalse(validator.validate());
        assertEquals("Campo requerido", name.getError().toString());
        assertEquals("Campo requerido", email.getError().toString());

        name.setText("Abarrotes Lupita");
        // Both fields now hold text, and the second validate() clears the name's earlier error
        // while replacing the e-mail's with the format message.
        email.setText("lupita@");
        assertFalse(validator.validate());
        assertNull(name.getError());
        assertEquals("Correo electrónico no válido", email.getError().toString());
    }

    @Test
    public void validFieldsPass() {
        name.setText("Abarrotes Lupita");
        email.setText("lupita@correo.mx");
        assertTrue(validator.validate());
        assertNull(name.getError());
        assertNull(email.getError());
    }

    @Test
    public void disabledFieldIsSkipped() {
        name.setText("Abarrotes Lupita");
        // The e-mail is still empty, so the result depends only on whether its rules are skipped:
        // true while disabled, false once enabled again.
        validator.disableValidation(email);
        assertTrue(validator.validate());
        validator.enableValidation(email);
        assertFalse(validator.validate());
    }

    /**
     * A binding with no variables whose root holds the form.
     */
    private static class FormBinding extends ViewDataBinding {
        FormBinding(View root) {
            // The cast picks the Object overload of ViewDataBinding's constructor, which a bare
            // null would make ambiguous, and zero local fields means nothing is observed.
            super((Object) null, root, 0);
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields there is never a change to report.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }
    }
}
