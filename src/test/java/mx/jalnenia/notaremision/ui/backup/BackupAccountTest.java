/*
 * Runs one sign-in cycle on the Backup screen against a local Drive server provided by the
 * LocalDrive rule, after the first-run state is set. The test alternates signIn with the overflow
 * actions for sign out and remove access. After each step, assertSignedIn or assertSignedOut
 * checks the account line, the visibility of the controls group, which Drive items the overflow
 * menu shows, and the last account GoogleSignIn remembers.
 */
package mx.jalnenia.notaremision.ui.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J30: on the Backup screen the user signs in to Drive, signs out, signs in again and removes the
 * app's access.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupAccountTest {

    /**
     * The rule starts a server on its own temporary folder before each test and stops it
     * afterwards, so each test begins with an empty Drive.
     */
    @Rule
    public BackupScreen.LocalDrive drive = new BackupScreen.LocalDrive();

    @Before
    public void setUp() {
        // Without the first-run state the app opens on the policy screen, as StartPolicyTest
        // shows.
        AppScreens.firstRunDone();
    }

    @Test
    public void signInSignOutAndRemoveAccess() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> controller = AppScreens.launch();
        MainActivity activity = controller.get();
        BackupScreen.open(activity);

        TextView mail = activity.findViewById(R.id.mail_account);
        View controls = activity.findViewById(R.id.controls);
        // The screen is checked as signed out before any sign-in, so the first signed-in check
        // shows the change came from signIn.
        assertSignedOut(activity, mail, controls);

        BackupScreen.signIn(controller);
        assertSignedIn(activity, mail, controls);

        BackupScreen.choose(activity, R.id.action_sign_out);
        assertSignedOut(activity, mail, controls);
        // Signing out must also clear the account GoogleSignIn remembers, not only what the screen
        // shows.
        assertNull(GoogleSignIn.getLastSignedInAccount(context));

        // A second sign-in after signing out must behave like the first.
        BackupScreen.signIn(controller);
        assertSignedIn(activity, mail, controls);

        BackupScreen.choose(activity, R.id.action_remove_access);
        assertSignedOut(activity, mail, controls);
        assertNull(GoogleSignIn.getLastSignedInAccount(context));
    }

    private static void assertSignedIn(MainActivity activity, TextView mail, View controls) {
        // The account's e-mail replaces the "Correo electrónico" placeholder shown while signed
        // out.
        assertEquals("usuario@localhost", mail.getText().toString());
        assertEquals(View.VISIBLE, controls.getVisibility());
        // Checked here through the activity and in the test body through the application context;
        // both must agree.
        assertNotNull(GoogleSignIn.getLastSignedInAccount(activity));
        // Each visible call opens and closes the overflow menu, so the items reflect the menu as
        // prepared for the current sign-in state.
        assertFalse(BackupScreen.visible(activity, R.id.action_sign_in));
        assertTrue(BackupScreen.visible(activity, R.id.action_sign_out));
        assertTrue(BackupScreen.visible(activity, R.id.action_remove_access));
    }

    private static void assertSignedOut(MainActivity activity, TextView mail, View controls) {
        assertEquals("Correo electrónico", mail.getText().toString());
        assertEquals(View.GONE, controls.getVisibility());
        assertTrue(BackupScreen.visible(activity, R.id.action_sign_in));
        assertFalse(BackupScreen.visible(activity, R.id.action_sign_out));
        assertFalse(BackupScreen.visible(activity, R.id.action_remove_access));
    }
}
