package mx.jalnenia.notaremision.util;

import androidx.navigation.NavOptions;

import mx.jalnenia.notaremision.R;

public class NavUtils {

    /**
     * The navigation library's default enter/exit animations.
     */
    public static NavOptions getNavOptions() {
        return builder().build();
    }

    /**
     * The same animations, and destId is popped off the back stack, so back does not return to it.
     */
    public static NavOptions getNavOptionsPopup(int destId) {
        return builder().setPopUpTo(destId, true).build();
    }

    private static NavOptions.Builder builder() {
        return new NavOptions.Builder()
                .setEnterAnim(R.anim.nav_default_enter_anim)
                .setExitAnim(R.anim.nav_default_exit_anim)
                .setPopEnterAnim(R.anim.nav_default_pop_enter_anim)
                .setPopExitAnim(R.anim.nav_default_pop_exit_anim);
    }
}
