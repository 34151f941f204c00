package mx.jalnenia.notaremision.testing;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * Test-only: starts the launcher activity as the program starts (through the manifest's
 * NoteApplication and its real graph) and reads which screen it shows.
 */
public final class AppScreens {

    private AppScreens() {
    }

    public static ActivityController<MainActivity> launch() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /**
     * The state a later start finds: policy accepted and company set up.
     */
    public static void firstRunDone() {
        ApplicationProvider.getApplicationContext()
                .getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("accept_politics", true)
                .putBoolean("first_time", false)
                .commit();
    }

    /**
     * Installs a camera app that answers the app's photo intent.
     */
    public static void installCamera(Context context) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /**
     * On the first run's company setup: fills the form and its address dialog as a user types,
     * saves, and waits for the note screen.
     */
    public static void saveCompanyOnFirstRun(MainActivity activity) {
        type(activity.findViewById(R.id.nombre_value), "Papelería La Estrella");
        type(activity.findViewById(R.id.razon_value), "La Estrella S.A. de C.V.");
        type(activity.findViewById(R.id.movil_value), "3312345678");
        type(activity.findViewById(R.id.phone_value), "3336123456");
        type(activity.findViewById(R.id.email_value), "ventas@estrella.example");
        type(activity.findViewById(R.id.initial_note), "1");

        activity.findViewById(R.id.address_icon).performClick();
        idle();
        assertEquals("nav_address", destination(activity));
        Dialog address = ((DialogFragment) currentFragment(activity)).getDialog();
        type(address.findViewById(R.id.street_value), "Av. Juárez");
        type(address.findViewById(R.id.num_ext_value), "120");
        type(address.findViewById(R.id.num_int_value), "2");
        type(address.findViewById(R.id.colonia_value), "Centro");
        type(address.findViewById(R.id.municipio_value), "Guadalajara");
        type(address.findViewById(R.id.estado_value), "Jalisco");
        type(address.findViewById(R.id.cp_value), "44100");
        address.findViewById(R.id.address_ok).performClick();
        idle();
        assertEquals("nav_settings", destination(activity));

        activity.findViewById(R.id.save_ok).performClick();
        idleUntil(() -> "nav_note".equals(destination(activity)));
    }

    private static void type(TextView field, String text) {
        field.setText(text);
    }

    public static NavController navController(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /**
     * Entry name of the current destination, e.g. "nav_note".
     */
    public static String destination(MainActivity activity) {
        return activity.getResources().getResourceEntryName(navController(activity).getCurrentDestination().getId());
    }

    /**
     * The fragment of the current destination (a dialog destination's DialogFragment included).
     */
    public static Fragment currentFragment(MainActivity activity) {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> fragments = navHost.getChildFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof DialogFragment) {
                return fragments.get(i);
            }
        }
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds; work on background threads (Rx io) gets
     * time to finish.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting on the main looper");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
    }
}
