/*
 * Fills BackupFragment's two injected fields from providers. The constructor, or create, keeps one
 * provider for the view model factory and one for the sign-in client. injectMembers takes a value
 * from each provider on every call and assigns it through the static helpers, which write the
 * package-private fields directly.
 */
package mx.jalnenia.notaremision.ui.backup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupFragment_MembersInjector implements MembersInjector<BackupFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<GoogleSignInClient> mGoogleSignInClientProvider;

  public BackupFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mGoogleSignInClientProvider = mGoogleSignInClientProvider;
  }

  public static MembersInjector<BackupFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<GoogleSignInClient> mGoogleSignInClientProvider) {
    return new BackupFragment_MembersInjector(viewModelFactoryProvider, mGoogleSignInClientProvider);
  }

  @Override
  public void injectMembers(BackupFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMGoogleSignInClient(instance, mGoogleSignInClientProvider.get());
  }

  public static void injectViewModelFactory(BackupFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMGoogleSignInClient(BackupFragment instance,
      GoogleSignInClient mGoogleSignInClient) {
    instance.mGoogleSignInClient = mGoogleSignInClient;
  }
}
