package mx.jalnenia.notaremision.repository;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.App;

/**
 * The apps listed on the "more apps" screen. The code names no other app of the publisher, so
 * the list holds this app only, taken from its own resources and package.
 */
public class AppsRepository {

    private final List<App> apps = new ArrayList<>();

    public AppsRepository(Context context) {
        apps.add(new App(1, context.getString(R.string.app_name), R.mipmap.ic_launcher, context.getPackageName()));
    }

    public List<App> getApps() {
        return new ArrayList<>(apps);
    }
}
