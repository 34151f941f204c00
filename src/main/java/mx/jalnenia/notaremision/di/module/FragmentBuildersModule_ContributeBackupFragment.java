/*
 * Declares the dagger.android subcomponent that injects BackupFragment and maps its builder into
 * the fragment injector factory multibinding, keyed by the BackupFragment class.
 */
package mx.jalnenia.notaremision.di.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import mx.jalnenia.notaremision.ui.backup.BackupFragment;

/**
 * This is a dagger.Module.
 */
@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeBackupFragment {
  private FragmentBuildersModule_ContributeBackupFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(BackupFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BackupFragmentSubcomponent.Builder builder);

  /**
   * This is a dagger.Subcomponent.
   */
  @Subcomponent
  public interface BackupFragmentSubcomponent extends AndroidInjector<BackupFragment> {
    /**
     * An AndroidInjector.Builder seeded with the BackupFragment produces the subcomponent that
     * performs its injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BackupFragment> {
    }
  }
}
