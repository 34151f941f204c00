package mx.jalnenia.notaremision.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import mx.jalnenia.notaremision.testing.AppScreens;

/**
 * The start command: launches the app as it starts (NoteApplication, the real graph, database and
 * WorkManager) and prints the screen it reaches. A fresh install reaches the privacy policy.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startsAndPrintsTheScreenReached() {
        MainActivity activity = AppScreens.launch().get();

        String screen = AppScreens.destination(activity);
        System.out.println("Pantalla alcanzada: " + screen + " ("
                + AppScreens.currentFragment(activity).getClass().getSimpleName() + ")");
        assertEquals("nav_politica", screen);
    }
}
