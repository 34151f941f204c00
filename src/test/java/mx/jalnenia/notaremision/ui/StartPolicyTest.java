/*
 * Checks the first-start privacy policy under Robolectric. A fresh launch lands on the policy
 * destination with its accept button visible. Tapping accept moves away from it and stores
 * accept_politics as true in the app's private preferences. A later launch, after the first
 * activity is torn down, no longer lands on the policy.
 */
package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.testing.AppScreens;

/**
 * J35: the privacy policy shows on start until it is accepted; accepting is stored and the
 * policy is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPolicyTest {

    @Test
    public void policyShowsUntilAccepted() {
        ActivityController<MainActivity> first = AppScreens.launch();
        MainActivity activity = first.get();
        assertEquals("nav_politica", AppScreens.destination(activity));
        View accept = activity.findViewById(R.id.accept);
        assertEquals(View.VISIBLE, accept.getVisibility());

        accept.performClick();
        // The checks that follow run only after this idle, which the test relies on to let the
        // navigation and preference write started by the click settle.
        AppScreens.idle();

        assertNotEquals("nav_politica", AppScreens.destination(activity));
        // getBoolean defaults to false, so this fails both when the flag was never written and
        // when it was written as false.
        assertTrue(activity.getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE)
                .getBoolean("accept_politics", false));

        // Destroying the first activity before relaunching means the new activity's destination
        // cannot come from the first one's navigation, only from what was stored.
        first.pause().stop().destroy();
        MainActivity later = AppScreens.launch().get();
        assertNotEquals("nav_politica", AppScreens.destination(later));
    }
}
