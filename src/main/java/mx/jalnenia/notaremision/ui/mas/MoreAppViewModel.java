/*
 * Holds the app list for MoreAppFragment: loadApps copies the repository's list into a LiveData
 * that the fragment observes.
 */
package mx.jalnenia.notaremision.ui.mas;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.App;
import mx.jalnenia.notaremision.repository.AppsRepository;

public class MoreAppViewModel extends ViewModel {

   private MutableLiveData<List<App>> mApps = new MutableLiveData<>();
   private AppsRepository mAppsRepo;

   @Inject
   public MoreAppViewModel(AppsRepository appsRepository, Application application){
    this.mAppsRepo = appsRepository;
   }

    public void loadApps() {
       // setValue must run on the main thread and delivers to active observers; calling loadApps
       // again replaces the list.
       mApps.setValue(mAppsRepo.getApps());
    }

    public MutableLiveData<List<App>> getApps() {
        return mApps;
    }

}
