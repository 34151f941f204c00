/*
 * Builds the app's object graph and hands its parts to the application, the activity, its
 * fragments and background workers. The private initialize pass turns the modules held by the
 * Builder into a chain of providers, most of them wrapped in DoubleCheck so each dependency is
 * created once and then reused. NoteApplication receives an activity injector and a worker
 * factory. The activity injector builds a subcomponent for each MainActivity, and that
 * subcomponent injects each fragment through its own builder and subcomponent pair. ViewModels
 * come from a nested subcomponent whose methods each construct one ViewModel over fresh
 * repositories; those repositories wrap the shared, once-created data sources.
 */
package mx.jalnenia.notaremision.di;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.ListenableWorker;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Map;

import javax.inject.Provider;

import mx.jalnenia.notaremision.NoteApplication;
import mx.jalnenia.notaremision.NoteApplication_MembersInjector;
import mx.jalnenia.notaremision.adapter.ArticleAdapter;
import mx.jalnenia.notaremision.adapter.CatalogAdapter;
import mx.jalnenia.notaremision.adapter.ColorAdapter;
import mx.jalnenia.notaremision.adapter.CustomerAdapter;
import mx.jalnenia.notaremision.adapter.FontAdapter;
import mx.jalnenia.notaremision.adapter.HistoryAdapter;
import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;
import mx.jalnenia.notaremision.adapter.PagesAdapter;
import mx.jalnenia.notaremision.data.source.ArticleDataSource;
import mx.jalnenia.notaremision.data.source.BackupDataSource;
import mx.jalnenia.notaremision.data.source.CatalogDataSource;
import mx.jalnenia.notaremision.data.source.CompanyDataSource;
import mx.jalnenia.notaremision.data.source.CustomerDataSource;
import mx.jalnenia.notaremision.data.source.NoteArticleDataSource;
import mx.jalnenia.notaremision.data.source.NoteDataSource;
import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.BackupRepository;
import mx.jalnenia.notaremision.data.source.repositories.BackupRepository_Factory;
import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.di.module.AdapterModule;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideArticleAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideCatalogAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideColorAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideCustomerAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideFontAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideHistoryAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvideNoteArticleAdapterFactory;
import mx.jalnenia.notaremision.di.module.AdapterModule_ProvidePagesAdapterFactory;
import mx.jalnenia.notaremision.di.module.AppModule;
import mx.jalnenia.notaremision.di.module.AppModule_ProvideViewModelFactoryFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvideContextFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesArticleDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesCatalogDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesCompanyDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesCustomerDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesNoteArticleDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesNoteDAOFactory;
import mx.jalnenia.notaremision.di.module.DatabaseModule_ProvidesRoomDatabaseFactory;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeAddressFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeArticleFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeArticleListFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeBackupFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeCatalogListFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeCommentFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeConfiguratorFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeCustomerFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeCustomerListFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeExtraSettingsFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeHistoryFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeHomeFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeMoreAppFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributePoliticaFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributePreviewFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeReportsFragment;
import mx.jalnenia.notaremision.di.module.FragmentBuildersModule_ContributeSettingsFragment;
import mx.jalnenia.notaremision.di.module.MainActivityModule_ContributeMainActivity;
import mx.jalnenia.notaremision.di.module.MoreAppsModule;
import mx.jalnenia.notaremision.di.module.MoreAppsModule_ProvidesAppsRepositoryFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideArticleLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideArticleRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideBackupLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideBackupRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCatalogLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCatalogRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCompanyLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCompanyRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCompanyServiceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCustomerLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideCustomerRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideNoteArticleLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideNoteLocalDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideNoteRemoteDataSourceFactory;
import mx.jalnenia.notaremision.di.module.RepositoryModule_ProvideNoteServiceFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideBoldFontFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideCredentialFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideFileDatabaseFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideFileNotesFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideFilesDirFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideGoogleSignInClientFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideGsonFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideHttpLoggingInterceptorFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideObliqueFontFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideOkHttpClientFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideRegularFontFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideRetrofitFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideSharedPrefencesFactory;
import mx.jalnenia.notaremision.di.module.UtilsModule_ProvideSimpleDateFormatFactory;
import mx.jalnenia.notaremision.persistence.ArticleDAO;
import mx.jalnenia.notaremision.persistence.CatalogDAO;
import mx.jalnenia.notaremision.persistence.CompanyDAO;
import mx.jalnenia.notaremision.persistence.CustomerDAO;
import mx.jalnenia.notaremision.persistence.NoteArticleDAO;
import mx.jalnenia.notaremision.persistence.NoteDAO;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.repository.AppsRepository;
import mx.jalnenia.notaremision.service.NoteApiService;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.MainActivity_MembersInjector;
import mx.jalnenia.notaremision.ui.address.AddressFragment;
import mx.jalnenia.notaremision.ui.address.AddressFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.address.AddressViewModel;
import mx.jalnenia.notaremision.ui.articles.ArticleFragment;
import mx.jalnenia.notaremision.ui.articles.ArticleFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.articles.ArticleListFragment;
import mx.jalnenia.notaremision.ui.articles.ArticleListFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.articles.ArticleListViewModel;
import mx.jalnenia.notaremision.ui.articles.ArticleViewModel;
import mx.jalnenia.notaremision.ui.backup.BackupFragment;
import mx.jalnenia.notaremision.ui.backup.BackupFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.backup.BackupViewModel;
import mx.jalnenia.notaremision.ui.backup.BackupViewModel_Factory;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListFragment;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListViewModel;
import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorFragment;
import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorViewModel;
import mx.jalnenia.notaremision.ui.customers.CustomerListFragment;
import mx.jalnenia.notaremision.ui.customers.CustomerListFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.customers.CustomerListViewModel;
import mx.jalnenia.notaremision.ui.customers.detail.CustomerDetailFragment;
import mx.jalnenia.notaremision.ui.customers.detail.CustomerDetailFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.customers.detail.CustomerViewModel;
import mx.jalnenia.notaremision.ui.history.HistoryFragment;
import mx.jalnenia.notaremision.ui.history.HistoryFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.history.HistoryViewModel;
import mx.jalnenia.notaremision.ui.history.PreviewFragment;
import mx.jalnenia.notaremision.ui.home.CommentFragment;
import mx.jalnenia.notaremision.ui.home.CommentFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.home.NoteFragment;
import mx.jalnenia.notaremision.ui.home.NoteFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;
import mx.jalnenia.notaremision.ui.mas.MoreAppFragment;
import mx.jalnenia.notaremision.ui.mas.MoreAppFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.mas.MoreAppViewModel;
import mx.jalnenia.notaremision.ui.politica.PoliticaFragment;
import mx.jalnenia.notaremision.ui.politica.PoliticaFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.reports.ReportsFragment;
import mx.jalnenia.notaremision.ui.reports.ReportsFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.reports.ReportsViewModel;
import mx.jalnenia.notaremision.ui.settings.ExtraSettingsFragment;
import mx.jalnenia.notaremision.ui.settings.ExtraSettingsFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.settings.SettingsFragment;
import mx.jalnenia.notaremision.ui.settings.SettingsFragment_MembersInjector;
import mx.jalnenia.notaremision.ui.settings.SettingsViewModel;
import mx.jalnenia.notaremision.workers.BackupWorker;
import mx.jalnenia.notaremision.workers.BackupWorker_Factory_Factory;
import mx.jalnenia.notaremision.workers.ChildWorkerFactory;
import mx.jalnenia.notaremision.workers.RestoreWorker;
import mx.jalnenia.notaremision.workers.RestoreWorker_Factory_Factory;
import mx.jalnenia.notaremision.workers.SimpleWorkerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding one Provider field per binding. The fields are filled only by
 * initialize, which the private constructor calls, so the only way to get an instance is
 * builder().build(). That call first checks that the required modules and the Application were
 * supplied.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Directory File from UtilsModule, created on first get() and then reused. It feeds the backup
   * local data source, together with the database and notes files declared below.
   */
  private Provider<File> provideFilesDirProvider;

  private Provider<File> provideFileDatabaseProvider;

  private Provider<File> provideFileNotesProvider;

  private Provider<SimpleDateFormat> provideSimpleDateFormatProvider;

  /**
   * Because this provider is wrapped in DoubleCheck, one SharedPreferences object is shared by the
   * backup and note local data sources, NoteViewModel, SettingsViewModel and the note, settings,
   * extra-settings, politica and reports fragments.
   */
  private Provider<SharedPreferences> provideSharedPrefencesProvider;

  /**
   * One Gson instance, reused by Retrofit, the backup and note local data sources, several
   * ViewModels and most fragments.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Held as the bare factory type, not a DoubleCheck wrapper, so every get() asks RepositoryModule
   * again. The company, article and customer remote data sources each take it once, when they are
   * first created.
   */
  private RepositoryModule_ProvideCompanyServiceFactory provideCompanyServiceProvider;

  private Provider<BackupDataSource> provideBackupLocalDataSourceProvider;

  private Provider<GoogleAccountCredential> provideCredentialProvider;

  private Provider<BackupDataSource> provideBackupRemoteDataSourceProvider;

  /**
   * Not cached: each get() builds a new BackupRepository around the same two cached backup data
   * sources.
   */
  private Provider<BackupRepository> getBackupRepositoryProvider;

  /**
   * Not cached: each get() asks DatabaseModule for the context again. getBackupViewModel and the
   * ViewModel methods skip this field and call proxyProvideContext on the stored databaseModule
   * instead.
   */
  private DatabaseModule_ProvideContextFactory provideContextProvider;

  /**
   * Not cached: each get() constructs a new BackupViewModel, with a new BackupRepository inside.
   * Both worker factories hold this provider rather than an instance.
   */
  private Provider<BackupViewModel> getBackupViewModelProvider;

  /**
   * Factory for BackupWorker, stored under BackupWorker.class in the worker map.
   * restoreWorkerFactoryProvider fills the same role for RestoreWorker.class.
   */
  private BackupWorker_Factory_Factory backupWorkerFactoryProvider;

  private RestoreWorker_Factory_Factory restoreWorkerFactoryProvider;

  /**
   * Each get() returns a new MainActivitySubcomponentBuilder, so every MainActivity injection
   * builds its own subcomponent with its own fragment map.
   */
  private Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * Each get() returns a new ViewModelSubComponentBuilder. This field is read only once, as the
   * input to the cached ViewModelProvider.Factory.
   */
  private Provider<ViewModelSubComponent.Builder> viewModelSubComponentBuilderProvider;

  /**
   * The single ViewModelProvider.Factory given to every fragment that has a viewModelFactory
   * member. Fourteen fragment subcomponents inject it; the preview, politica and extra-settings
   * fragments do not.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * The adapters are cached as well. The same adapter object therefore goes to every fragment
   * instance injected with it during the component's life, not one adapter per fragment.
   */
  private Provider<NoteArticleAdapter> provideNoteArticleAdapterProvider;

  private Provider<ArticleAdapter> provideArticleAdapterProvider;

  private Provider<CustomerAdapter> provideCustomerAdapterProvider;

  private Provider<CatalogAdapter> provideCatalogAdapterProvider;

  private Provider<FontAdapter> provideFontAdapterProvider;

  private Provider<ColorAdapter> provideColorAdapterProvider;

  private Provider<PagesAdapter> providePagesAdapterProvider;

  private Provider<HistoryAdapter> provideHistoryAdapterProvider;

  private Provider<GoogleSignInClient> provideGoogleSignInClientProvider;

  private Provider<AppsRepository> providesAppsRepositoryProvider;

  /**
   * Room database, created once by DatabaseModule. Every DAO provider below is derived from it,
   * and the note, history, catalog-list and configurator ViewModels also receive it directly.
   */
  private Provider<NoteDatabase> providesRoomDatabaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<NoteApiService> provideNoteServiceProvider;

  private Provider<NoteDAO> providesNoteDAOProvider;

  /**
   * Regular, bold and oblique font bytes. Each is loaded once through the context and passed with
   * the other two to the note local data source.
   */
  private Provider<byte[]> provideRegularFontProvider;

  private Provider<byte[]> provideBoldFontProvider;

  private Provider<byte[]> provideObliqueFontProvider;

  /**
   * Each entity has a remote and a local data source. Repositories take one of each, remote first,
   * in ViewModelSubComponentImpl.
   */
  private Provider<NoteDataSource> provideNoteLocalDataSourceProvider;

  private Provider<NoteDataSource> provideNoteRemoteDataSourceProvider;

  private Provider<NoteArticleDataSource> provideNoteArticleRemoteDataSourceProvider;

  private Provider<NoteArticleDAO> providesNoteArticleDAOProvider;

  private Provider<NoteArticleDataSource> provideNoteArticleLocalDataSourceProvider;

  private Provider<CompanyDataSource> provideCompanyRemoteDataSourceProvider;

  private Provider<CompanyDAO> providesCompanyDAOProvider;

  private Provider<CompanyDataSource> provideCompanyLocalDataSourceProvider;

  private Provider<ArticleDataSource> provideArticleRemoteDataSourceProvider;

  private Provider<ArticleDAO> providesArticleDAOProvider;

  private Provider<ArticleDataSource> provideArticleLocalDataSourceProvider;

  private Provider<CustomerDataSource> provideCustomerRemoteDataSourceProvider;

  private Provider<CustomerDAO> providesCustomerDAOProvider;

  private Provider<CustomerDataSource> provideCustomerLocalDataSourceProvider;

  private Provider<CatalogDataSource> provideCatalogRemoteDataSourceProvider;

  private Provider<CatalogDAO> providesCatalogDAOProvider;

  private Provider<CatalogDataSource> provideCatalogLocalDataSourceProvider;

  /**
   * Copied from the Builder in initialize. It is read only when moreAppViewModel constructs a
   * MoreAppViewModel.
   */
  private Application application;

  /**
   * Copied from the Builder so getBackupViewModel and the ViewModel methods can ask it for a
   * context directly, each time they run.
   */
  private DatabaseModule databaseModule;

  /**
   * Private, so instances come only from Builder.build, after its null checks have passed.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point. Returns a new Builder; application, moreAppsModule and databaseModule must be set
   * on it before build(), or build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each worker class to the provider of its factory. The raw Map cast lets the concrete
   * factory providers fill the Provider<ChildWorkerFactory> value type. A new two-entry map is
   * built on every call. A worker class other than BackupWorker or RestoreWorker has no entry
   * here.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>
      getMapOfClassOfAndProviderOfChildWorkerFactory() {
    return (Map)
        ImmutableMap.of(
            BackupWorker.class, backupWorkerFactoryProvider,
            RestoreWorker.class, restoreWorkerFactoryProvider);
  }

  /**
   * Activity map with one entry, MainActivity. The raw Provider cast lets the subcomponent builder
   * provider stand in as a Provider<AndroidInjector.Factory>. An activity of any other class finds
   * no factory in this map.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.of(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider);
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector. That injector looks up the activity's
   * class, takes a new builder from the matching provider, seeds it with the activity, builds the
   * subcomponent and calls its inject. For example, MainActivity leads to a
   * MainActivitySubcomponentImpl that sets the fragment injector on it.
   */
  @SuppressWarnings("unchecked")
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Constructs the repository directly rather than through getBackupRepositoryProvider. Arguments
   * are remote first and local second, the same order BackupRepository_Factory receives in
   * initialize.
   */
  private BackupRepository getBackupRepository() {
    return new BackupRepository(
        provideBackupRemoteDataSourceProvider.get(), provideBackupLocalDataSourceProvider.get());
  }

  /**
   * Each call builds a new BackupViewModel with a fresh repository and the cached date format and
   * Gson. The context comes from the stored databaseModule, not from provideContextProvider.
   */
  private BackupViewModel getBackupViewModel() {
    return new BackupViewModel(
        DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
        getBackupRepository(),
        provideSimpleDateFormatProvider.get(),
        provideGsonProvider.get());
  }

  /**
   * Creates every provider in dependency order. Each factory keeps the provider objects handed to
   * it at create time. If an assignment moved below the line that first passes that field on, the
   * factory would receive the still-null field value, and it would fail only when it is first
   * used.
   */
  private void initialize(final Builder builder) {

    // Context comes first because the credential, file, preference, adapter, sign-in and font
    // providers all take it.
    this.provideContextProvider = DatabaseModule_ProvideContextFactory.create(builder.databaseModule);
    // The Google account credential is created once. It must exist before the backup remote data
    // source, which is built on it.
    this.provideCredentialProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideCredentialFactory.create(
                builder.utilsModule, provideContextProvider));
    // The backup remote data source depends only on the module and the credential provider above.
    this.provideBackupRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideBackupRemoteDataSourceFactory.create(
                builder.repositoryModule, provideCredentialProvider));
    // The three File providers, the date format, the preferences and Gson below all feed the
    // backup local data source, so each is assigned before it.
    this.provideFilesDirProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideFilesDirFactory.create(
                builder.utilsModule, provideContextProvider));
    this.provideFileDatabaseProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideFileDatabaseFactory.create(
                builder.utilsModule, provideContextProvider));
    this.provideFileNotesProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideFileNotesFactory.create(
                builder.utilsModule, provideContextProvider));
    this.provideSimpleDateFormatProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideSimpleDateFormatFactory.create(builder.utilsModule));
    this.provideSharedPrefencesProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideSharedPrefencesFactory.create(
                builder.utilsModule, provideContextProvider));
    this.provideGsonProvider =
        DoubleCheck.provider(UtilsModule_ProvideGsonFactory.create(builder.utilsModule));
    // The backup local data source receives six cached providers in a fixed order: files
    // directory, database file, notes file, date format, preferences and Gson.
    this.provideBackupLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideBackupLocalDataSourceFactory.create(
                builder.repositoryModule,
                provideFilesDirProvider,
                provideFileDatabaseProvider,
                provideFileNotesProvider,
                provideSimpleDateFormatProvider,
                provideSharedPrefencesProvider,
                provideGsonProvider));
    // Uncached provider taking remote then local, the same order as getBackupRepository. Two get()
    // calls produce two repositories sharing the same two data sources.
    this.getBackupRepositoryProvider =
        BackupRepository_Factory.create(
            provideBackupRemoteDataSourceProvider, provideBackupLocalDataSourceProvider);
    // Uncached BackupViewModel provider. It reaches DatabaseModule through provideContextProvider,
    // while getBackupViewModel calls the module directly; both paths build an equivalent view
    // model.
    this.getBackupViewModelProvider =
        BackupViewModel_Factory.create(
            provideContextProvider,
            getBackupRepositoryProvider,
            provideSimpleDateFormatProvider,
            provideGsonProvider);
    // Both worker factories share this same BackupViewModel provider, and both are later placed in
    // the worker map by getMapOfClassOfAndProviderOfChildWorkerFactory.
    this.backupWorkerFactoryProvider =
        BackupWorker_Factory_Factory.create(getBackupViewModelProvider);
    this.restoreWorkerFactoryProvider =
        RestoreWorker_Factory_Factory.create(getBackupViewModelProvider);
    // Anonymous provider that returns a new builder on each call, so no MainActivity subcomponent
    // is shared between activities or across recreations.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Same pattern for ViewModels. ViewModelSubComponentImpl reads the outer component's fields,
    // so it needs no state of its own.
    this.viewModelSubComponentBuilderProvider =
        new Provider<ViewModelSubComponent.Builder>() {
          @Override
          public ViewModelSubComponent.Builder get() {
            return new ViewModelSubComponentBuilder();
          }
        };
    // AppModule turns the builder provider into a ViewModelProvider.Factory. DoubleCheck keeps
    // that factory as the single instance injected into fragments.
    this.provideViewModelFactoryProvider =
        DoubleCheck.provider(
            AppModule_ProvideViewModelFactoryFactory.create(
                builder.appModule, viewModelSubComponentBuilderProvider));
    // The note-article, article, customer, catalog and history adapters come from AdapterModule
    // alone. The font, color and pages adapters below also take the context.
    this.provideNoteArticleAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideNoteArticleAdapterFactory.create(builder.adapterModule));
    this.provideArticleAdapterProvider =
        DoubleCheck.provider(AdapterModule_ProvideArticleAdapterFactory.create(builder.adapterModule));
    this.provideCustomerAdapterProvider =
        DoubleCheck.provider(AdapterModule_ProvideCustomerAdapterFactory.create(builder.adapterModule));
    this.provideCatalogAdapterProvider =
        DoubleCheck.provider(AdapterModule_ProvideCatalogAdapterFactory.create(builder.adapterModule));
    this.provideFontAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideFontAdapterFactory.create(
                builder.adapterModule, provideContextProvider));
    this.provideColorAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideColorAdapterFactory.create(
                builder.adapterModule, provideContextProvider));
    this.providePagesAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvidePagesAdapterFactory.create(
                builder.adapterModule, provideContextProvider));
    this.provideHistoryAdapterProvider =
        DoubleCheck.provider(
            AdapterModule_ProvideHistoryAdapterFactory.create(builder.adapterModule));
    // The Google sign-in client is created once and injected only into BackupFragment.
    this.provideGoogleSignInClientProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideGoogleSignInClientFactory.create(
                builder.utilsModule, provideContextProvider));
    // build() throws if no MoreAppsModule was set, because it does not create one. This repository
    // is read only by MoreAppViewModel.
    this.providesAppsRepositoryProvider =
        DoubleCheck.provider(
            MoreAppsModule_ProvidesAppsRepositoryFactory.create(builder.moreAppsModule));
    // Plain references rather than providers. They are kept for calls that happen long after
    // initialize returns.
    this.application = builder.application;
    this.databaseModule = builder.databaseModule;
    // The database must come before any DAO provider, because each DAO is derived from it.
    this.providesRoomDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesRoomDatabaseFactory.create(builder.databaseModule));
    // Start of the network chain: the logging interceptor, then the OkHttp client that uses it,
    // then Retrofit combining Gson and that client.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideHttpLoggingInterceptorFactory.create(builder.utilsModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideOkHttpClientFactory.create(
                builder.utilsModule, provideHttpLoggingInterceptorProvider));
    // Retrofit is the shared root of both the note service and the company service.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideRetrofitFactory.create(
                builder.utilsModule, provideGsonProvider, provideOkHttpClientProvider));
    // Note service built from Retrofit. The note and note-article remote data sources both take
    // it.
    this.provideNoteServiceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNoteServiceFactory.create(
                builder.repositoryModule, provideRetrofitProvider));
    this.provideNoteRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNoteRemoteDataSourceFactory.create(
                builder.repositoryModule, provideNoteServiceProvider));
    // The note DAO comes from the cached database, so every DAO shares one database instance.
    this.providesNoteDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesNoteDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    // Font bytes are read through the context. There are three separate providers, so the note
    // local source gets each style as its own array.
    this.provideRegularFontProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideRegularFontFactory.create(
                builder.utilsModule, provideContextProvider));
    this.provideBoldFontProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideBoldFontFactory.create(builder.utilsModule, provideContextProvider));
    this.provideObliqueFontProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideObliqueFontFactory.create(
                builder.utilsModule, provideContextProvider));
    // The note local data source combines the DAO, preferences, Gson and the three font arrays.
    // All six providers are assigned above.
    this.provideNoteLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNoteLocalDataSourceFactory.create(
                builder.repositoryModule,
                providesNoteDAOProvider,
                provideSharedPrefencesProvider,
                provideGsonProvider,
                provideRegularFontProvider,
                provideBoldFontProvider,
                provideObliqueFontProvider));
    // The note-article remote source shares the same cached note service as the note remote
    // source.
    this.provideNoteArticleRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNoteArticleRemoteDataSourceFactory.create(
                builder.repositoryModule, provideNoteServiceProvider));
    // DAO for note articles, derived from the same cached database as the note DAO.
    this.providesNoteArticleDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesNoteArticleDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    this.provideNoteArticleLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideNoteArticleLocalDataSourceFactory.create(
                builder.repositoryModule, providesNoteArticleDAOProvider));
    // The company service is not cached. Each of the three DoubleCheck-wrapped remote sources that
    // take it asks the module for its own copy once, when first created. That can mean up to three
    // calls, one each for company, article and customer.
    this.provideCompanyServiceProvider =
        RepositoryModule_ProvideCompanyServiceFactory.create(
            builder.repositoryModule, provideRetrofitProvider);
    // Company remote from the service, and company local from the DAO. The same pairing repeats
    // for articles and customers below.
    this.provideCompanyRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCompanyRemoteDataSourceFactory.create(
                builder.repositoryModule, provideCompanyServiceProvider));
    this.providesCompanyDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesCompanyDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    this.provideCompanyLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCompanyLocalDataSourceFactory.create(
                builder.repositoryModule, providesCompanyDAOProvider));
    // The article remote source is also built on the company service, not on the note service.
    this.provideArticleRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideArticleRemoteDataSourceFactory.create(
                builder.repositoryModule, provideCompanyServiceProvider));
    this.providesArticleDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesArticleDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    this.provideArticleLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideArticleLocalDataSourceFactory.create(
                builder.repositoryModule, providesArticleDAOProvider));
    // The customer remote source is likewise built on the company service.
    this.provideCustomerRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCustomerRemoteDataSourceFactory.create(
                builder.repositoryModule, provideCompanyServiceProvider));
    this.providesCustomerDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesCustomerDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    this.provideCustomerLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCustomerLocalDataSourceFactory.create(
                builder.repositoryModule, providesCustomerDAOProvider));
    // The catalog remote source takes only the module; no service or other provider feeds it.
    this.provideCatalogRemoteDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCatalogRemoteDataSourceFactory.create(builder.repositoryModule));
    this.providesCatalogDAOProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvidesCatalogDAOFactory.create(
                builder.databaseModule, providesRoomDatabaseProvider));
    // Last provider assigned. No later line in initialize depends on it; it is read only when a
    // catalog repository is built.
    this.provideCatalogLocalDataSourceProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCatalogLocalDataSourceFactory.create(
                builder.repositoryModule, providesCatalogDAOProvider));
  }

  /**
   * Builds a new SimpleWorkerFactory around a freshly made worker map on each call.
   * NoteApplication receives one through injectNoteApplication.
   */
  @Override
  public SimpleWorkerFactory factory() {
    return new SimpleWorkerFactory(getMapOfClassOfAndProviderOfChildWorkerFactory());
  }

  /**
   * Delegates to the private helper, which performs every member injection for the application.
   */
  @Override
  public void inject(NoteApplication noteApplication) {
    injectNoteApplication(noteApplication);
  }

  /**
   * Sets the activity injector first and the worker factory second. Each call creates a new
   * injector, map and worker factory, but the providers they point to are the component's shared
   * ones.
   */
  private NoteApplication injectNoteApplication(NoteApplication instance) {
    // The activity injector is built from the single-entry MainActivity map.
    NoteApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // factory() is called once per application injection, so the application holds its own worker
    // factory instance.
    NoteApplication_MembersInjector.injectSimpleWorkerFactory(instance, factory());
    return instance;
  }

  /**
   * Builder for the MainActivity subcomponent. build() requires a seeded activity, but
   * MainActivitySubcomponentImpl does not read it.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Calling build() before seedInstance() fails here with an IllegalStateException that names
      // the MainActivity class.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    /**
     * checkNotNull throws a NullPointerException on null, so a seeded builder always holds an
     * activity.
     */
    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Needs no inputs: build() wraps this builder in a new ViewModelSubComponentImpl on each call.
   */
  private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
    @Override
    public ViewModelSubComponent build() {
      return new ViewModelSubComponentImpl(this);
    }
  }

  /**
   * Each method constructs a fresh ViewModel. The repositories are new on every call, but the data
   * sources, DAOs, database, preferences and Gson inside them are the outer component's cached
   * instances.
   */
  private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    /**
     * Remote source first, local second; every repository helper in this class uses that order.
     */
    private NoteRepository getNoteRepository() {
      return new NoteRepository(
          provideNoteRemoteDataSourceProvider.get(), provideNoteLocalDataSourceProvider.get());
    }

    /**
     * Two calls give two NoteArticleRepository objects that wrap the same two cached note-article
     * data sources.
     */
    private NoteArticleRepository getNoteArticleRepository() {
      return new NoteArticleRepository(
          provideNoteArticleRemoteDataSourceProvider.get(),
          provideNoteArticleLocalDataSourceProvider.get());
    }

    /**
     * Shared by homeViewModel, settingsViewModel and historyViewModel, though each of them gets
     * its own instance.
     */
    private CompanyRepository getCompanyRepository() {
      return new CompanyRepository(
          provideCompanyRemoteDataSourceProvider.get(), provideCompanyLocalDataSourceProvider.get());
    }

    private ArticleRepository getArticleRepository() {
      return new ArticleRepository(
          provideArticleRemoteDataSourceProvider.get(), provideArticleLocalDataSourceProvider.get());
    }

    private CustomerRepository getCustomerRepository() {
      return new CustomerRepository(
          provideCustomerRemoteDataSourceProvider.get(), provideCustomerLocalDataSourceProvider.get());
    }

    private CatalogRepository getCatalogRepository() {
      return new CatalogRepository(
          provideCatalogRemoteDataSourceProvider.get(), provideCatalogLocalDataSourceProvider.get());
    }

    /**
     * Uses the Application stored from the Builder together with the cached apps repository.
     */
    @Override
    public MoreAppViewModel moreAppViewModel() {
      return new MoreAppViewModel(providesAppsRepositoryProvider.get(), application);
    }

    /**
     * Home screen ViewModel. It gets the context, the database, new note, note-article and company
     * repositories, and the shared preferences.
     */
    @Override
    public NoteViewModel homeViewModel() {
      return new NoteViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          providesRoomDatabaseProvider.get(),
          getNoteRepository(),
          getNoteArticleRepository(),
          getCompanyRepository(),
          provideSharedPrefencesProvider.get());
    }

    /**
     * ArticleViewModel and ArticleListViewModel each get their own ArticleRepository, though both
     * wrap the same article data sources.
     */
    @Override
    public ArticleViewModel articleViewModel() {
      return new ArticleViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          getArticleRepository());
    }

    @Override
    public ArticleListViewModel articleListViewModel() {
      return new ArticleListViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          getArticleRepository());
    }

    /**
     * Takes only a customer repository and no context, unlike the customer list ViewModel.
     */
    @Override
    public CustomerViewModel customerViewModel() {
      return new CustomerViewModel(getCustomerRepository());
    }

    @Override
    public CustomerListViewModel customerListViewModel() {
      return new CustomerListViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          getCustomerRepository());
    }

    /**
     * Constructor order is Gson, then context, company repository and preferences.
     */
    @Override
    public SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(
          provideGsonProvider.get(),
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          getCompanyRepository(),
          provideSharedPrefencesProvider.get());
    }

    /**
     * No dependencies; built with the no-argument constructor.
     */
    @Override
    public AddressViewModel addressViewModel() {
      return new AddressViewModel();
    }

    /**
     * The largest graph here: context, Gson and database plus five new repositories. Each call
     * builds all five, and all of them wrap the same cached data sources.
     */
    @Override
    public HistoryViewModel historyViewModel() {
      return new HistoryViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          provideGsonProvider.get(),
          providesRoomDatabaseProvider.get(),
          getNoteRepository(),
          getNoteArticleRepository(),
          getCustomerRepository(),
          getCompanyRepository(),
          getArticleRepository());
    }

    /**
     * Report data reaches this ViewModel only through a new note repository.
     */
    @Override
    public ReportsViewModel reportsViewModel() {
      return new ReportsViewModel(getNoteRepository());
    }

    /**
     * The catalog list and the configurator both receive the database and a catalog repository;
     * only the list also receives a context.
     */
    @Override
    public CatalogListViewModel catalogListViewModel() {
      return new CatalogListViewModel(
          DatabaseModule_ProvideContextFactory.proxyProvideContext(databaseModule),
          providesRoomDatabaseProvider.get(),
          getCatalogRepository());
    }

    @Override
    public ConfiguratorViewModel configuratorViewModel() {
      return new ConfiguratorViewModel(providesRoomDatabaseProvider.get(), getCatalogRepository());
    }

    /**
     * Delegates to the outer getBackupViewModel, so each call returns a new instance with its own
     * repository.
     */
    @Override
    public BackupViewModel backupViewModel() {
      return getBackupViewModel();
    }

    /**
     * The builder carries no state, so the constructor ignores it.
     */
    private ViewModelSubComponentImpl(ViewModelSubComponentBuilder builder) {}
  }

  /**
   * Per-activity subcomponent. It holds one builder provider per fragment type and injects
   * MainActivity with a fragment injector built from them.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * One of seventeen builder providers, each matching one fragment class in the map below. Every
     * one is assigned in initialize and returns a new builder on each get().
     */
    private Provider<FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent.Builder>
        noteFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder>
        addressFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent.Builder>
        articleListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent.Builder>
        articleFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent.Builder>
        customerDetailFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCustomerListFragment.CustomerListFragmentSubcomponent.Builder>
        customerListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent.Builder>
        catalogListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent.Builder>
        configuratorFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>
        settingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Builder>
        reportsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent.Builder>
        moreAppFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder>
        historyFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Builder>
        previewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent.Builder>
        politicaFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent.Builder>
        backupFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeExtraSettingsFragment.ExtraSettingsFragmentSubcomponent.Builder>
        extraSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>
        commentFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs before inject can be called, which matters because the fragment map reads
     * every provider field.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps fragment class to builder provider, sized for its seventeen entries. Keys must stay
     * distinct: ImmutableMap's build() throws IllegalArgumentException on a duplicate key. A
     * fragment whose class is not listed gets no injector from this map.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts let each specific builder provider fill the generic
      // Provider<AndroidInjector.Factory> value slot.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builderWithExpectedSize(17)
              .put(NoteFragment.class, (Provider) noteFragmentSubcomponentBuilderProvider)
              .put(AddressFragment.class, (Provider) addressFragmentSubcomponentBuilderProvider)
              .put(ArticleListFragment.class, (Provider) articleListFragmentSubcomponentBuilderProvider)
              .put(ArticleFragment.class, (Provider) articleFragmentSubcomponentBuilderProvider)
              .put(
                  CustomerDetailFragment.class,
                  (Provider) customerDetailFragmentSubcomponentBuilderProvider)
              .put(CustomerListFragment.class, (Provider) customerListFragmentSubcomponentBuilderProvider)
              .put(CatalogListFragment.class, (Provider) catalogListFragmentSubcomponentBuilderProvider)
              .put(
                  ConfiguratorFragment.class, (Provider) configuratorFragmentSubcomponentBuilderProvider)
              .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
              .put(ReportsFragment.class, (Provider) reportsFragmentSubcomponentBuilderProvider)
              .put(MoreAppFragment.class, (Provider) moreAppFragmentSubcomponentBuilderProvider)
              .put(HistoryFragment.class, (Provider) historyFragmentSubcomponentBuilderProvider)
              .put(PreviewFragment.class, (Provider) previewFragmentSubcomponentBuilderProvider)
              .put(PoliticaFragment.class, (Provider) politicaFragmentSubcomponentBuilderProvider)
              .put(BackupFragment.class, (Provider) backupFragmentSubcomponentBuilderProvider)
              .put(
                  ExtraSettingsFragment.class,
                  (Provider) extraSettingsFragmentSubcomponentBuilderProvider)
              .put(CommentFragment.class, (Provider) commentFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Wraps the fragment map. For example, injecting a HistoryFragment selects
     * historyFragmentSubcomponentBuilderProvider, whose get() makes a new builder; once seeded,
     * build() returns a HistoryFragmentSubcomponentImpl, which sets the ViewModel factory and the
     * history adapter.
     */
    @SuppressWarnings("unchecked")
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Assigns the seventeen anonymous providers. None depends on another, so their order here is
     * free.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Like each provider below, it returns a new builder on every call, so every fragment
      // instance gets its own subcomponent.
      this.noteFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent.Builder get() {
              return new NoteFragmentSubcomponentBuilder();
            }
          };
      this.addressFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder
                get() {
              return new AddressFragmentSubcomponentBuilder();
            }
          };
      this.articleListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent
                    .Builder
                get() {
              return new ArticleListFragmentSubcomponentBuilder();
            }
          };
      this.articleFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent.Builder
                get() {
              return new ArticleFragmentSubcomponentBuilder();
            }
          };
      this.customerDetailFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent
                    .Builder
                get() {
              return new CustomerDetailFragmentSubcomponentBuilder();
            }
          };
      this.customerListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCustomerListFragment.CustomerListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCustomerListFragment
                    .CustomerListFragmentSubcomponent.Builder
                get() {
              return new CustomerListFragmentSubcomponentBuilder();
            }
          };
      this.catalogListFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent
                    .Builder
                get() {
              return new CatalogListFragmentSubcomponentBuilder();
            }
          };
      this.configuratorFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent
                    .Builder
                get() {
              return new ConfiguratorFragmentSubcomponentBuilder();
            }
          };
      this.settingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent.Builder
                get() {
              return new SettingsFragmentSubcomponentBuilder();
            }
          };
      this.reportsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent.Builder
                get() {
              return new ReportsFragmentSubcomponentBuilder();
            }
          };
      this.moreAppFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent.Builder
                get() {
              return new MoreAppFragmentSubcomponentBuilder();
            }
          };
      this.historyFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent.Builder
                get() {
              return new HistoryFragmentSubcomponentBuilder();
            }
          };
      this.previewFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent.Builder
                get() {
              return new PreviewFragmentSubcomponentBuilder();
            }
          };
      this.politicaFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent.Builder
                get() {
              return new PoliticaFragmentSubcomponentBuilder();
            }
          };
      this.backupFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent.Builder
                get() {
              return new BackupFragmentSubcomponentBuilder();
            }
          };
      this.extraSettingsFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeExtraSettingsFragment.ExtraSettingsFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeExtraSettingsFragment
                    .ExtraSettingsFragmentSubcomponent.Builder
                get() {
              return new ExtraSettingsFragmentSubcomponentBuilder();
            }
          };
      this.commentFragmentSubcomponentBuilderProvider =
          new Provider<FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder>() {
            @Override
            public FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent.Builder
                get() {
              return new CommentFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Delegates to the helper, which sets the activity's single injected member.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Injects only the fragment dispatcher. A new map and injector are built for each MainActivity
     * injection.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builder for the NoteFragment subcomponent. Like every fragment builder below, build()
     * requires a seeded fragment and seedInstance rejects null, though the subcomponent it creates
     * does not read the seed.
     */
    private final class NoteFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent.Builder {
      private NoteFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent build() {
        // Fails with an IllegalStateException naming NoteFragment if seedInstance was never
        // called.
        if (seedInstance == null) {
          throw new IllegalStateException(NoteFragment.class.getCanonicalName() + " must be set");
        }
        return new NoteFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NoteFragment instance) {
        // checkNotNull throws a NullPointerException on null, so a stored seed is never null.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for AddressFragment: the seed is required before build(), and a null seed
     * is rejected.
     */
    private final class AddressFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent.Builder {
      private AddressFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent build() {
        // An unseeded builder stops here with an IllegalStateException naming AddressFragment.
        if (seedInstance == null) {
          throw new IllegalStateException(AddressFragment.class.getCanonicalName() + " must be set");
        }
        return new AddressFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AddressFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for ArticleListFragment.
     */
    private final class ArticleListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent
            .Builder {
      private ArticleListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeArticleListFragment.ArticleListFragmentSubcomponent build() {
        // An unseeded build names ArticleListFragment in its IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(
              ArticleListFragment.class.getCanonicalName() + " must be set");
        }
        return new ArticleListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArticleListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for ArticleFragment.
     */
    private final class ArticleFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent.Builder {
      private ArticleFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ArticleFragment.class.getCanonicalName() + " must be set");
        }
        return new ArticleFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArticleFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for CustomerDetailFragment, which the map registers under that class.
     */
    private final class CustomerDetailFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent
            .Builder {
      private CustomerDetailFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCustomerFragment.CustomerDetailFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CustomerDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomerDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomerDetailFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for CustomerListFragment.
     */
    private final class CustomerListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCustomerListFragment.CustomerListFragmentSubcomponent
            .Builder {
      private CustomerListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCustomerListFragment.CustomerListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CustomerListFragment.class.getCanonicalName() + " must be set");
        }
        return new CustomerListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CustomerListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for CatalogListFragment.
     */
    private final class CatalogListFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent
            .Builder {
      private CatalogListFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CatalogListFragment.class.getCanonicalName() + " must be set");
        }
        return new CatalogListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CatalogListFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for ConfiguratorFragment.
     */
    private final class ConfiguratorFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent
            .Builder {
      private ConfiguratorFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeConfiguratorFragment.ConfiguratorFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ConfiguratorFragment.class.getCanonicalName() + " must be set");
        }
        return new ConfiguratorFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ConfiguratorFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for SettingsFragment.
     */
    private final class SettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent
            .Builder {
      private SettingsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for ReportsFragment.
     */
    private final class ReportsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent
            .Builder {
      private ReportsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportsFragment.class.getCanonicalName() + " must be set");
        }
        return new ReportsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for MoreAppFragment.
     */
    private final class MoreAppFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent
            .Builder {
      private MoreAppFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              MoreAppFragment.class.getCanonicalName() + " must be set");
        }
        return new MoreAppFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MoreAppFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for HistoryFragment.
     */
    private final class HistoryFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent
            .Builder {
      private HistoryFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              HistoryFragment.class.getCanonicalName() + " must be set");
        }
        return new HistoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HistoryFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for PreviewFragment, even though its subcomponent injects nothing.
     */
    private final class PreviewFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent
            .Builder {
      private PreviewFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new PreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PreviewFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for PoliticaFragment.
     */
    private final class PoliticaFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent
            .Builder {
      private PoliticaFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              PoliticaFragment.class.getCanonicalName() + " must be set");
        }
        return new PoliticaFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PoliticaFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for BackupFragment.
     */
    private final class BackupFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent.Builder {
      private BackupFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BackupFragment.class.getCanonicalName() + " must be set");
        }
        return new BackupFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BackupFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for ExtraSettingsFragment.
     */
    private final class ExtraSettingsFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeExtraSettingsFragment
            .ExtraSettingsFragmentSubcomponent.Builder {
      private ExtraSettingsFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeExtraSettingsFragment.ExtraSettingsFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              ExtraSettingsFragment.class.getCanonicalName() + " must be set");
        }
        return new ExtraSettingsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ExtraSettingsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same guard pattern for CommentFragment, the last of the seventeen builders.
     */
    private final class CommentFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent
            .Builder {
      private CommentFragment seedInstance;

      @Override
      public FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CommentFragment.class.getCanonicalName() + " must be set");
        }
        return new CommentFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CommentFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * ExtraSettingsFragment receives Gson and preferences but no ViewModel factory.
     */
    private final class ExtraSettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeExtraSettingsFragment
            .ExtraSettingsFragmentSubcomponent {
      private ExtraSettingsFragmentSubcomponentImpl(ExtraSettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ExtraSettingsFragment fragment) {
        injectExtraSettingsFragment(fragment);
      }

      /**
       * Gson first, then preferences; both are the component's cached instances.
       */
      private ExtraSettingsFragment injectExtraSettingsFragment(ExtraSettingsFragment instance) {
        ExtraSettingsFragment_MembersInjector.injectGson(
            instance, provideGsonProvider.get());
        ExtraSettingsFragment_MembersInjector.injectMSharedPreferences(
            instance, provideSharedPrefencesProvider.get());
        return instance;
      }
    }

    /**
     * PoliticaFragment receives only the shared preferences.
     */
    private final class PoliticaFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePoliticaFragment.PoliticaFragmentSubcomponent {
      private PoliticaFragmentSubcomponentImpl(PoliticaFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PoliticaFragment fragment) {
        injectPoliticaFragment(fragment);
      }

      private PoliticaFragment injectPoliticaFragment(PoliticaFragment instance) {
        PoliticaFragment_MembersInjector.injectMSharedPreferences(
            instance, provideSharedPrefencesProvider.get());
        return instance;
      }
    }

    /**
     * PreviewFragment's subcomponent: its inject sets no members, so the fragment gets nothing
     * from this graph.
     */
    private final class PreviewFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributePreviewFragment.PreviewFragmentSubcomponent {
      private PreviewFragmentSubcomponentImpl(PreviewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(PreviewFragment fragment) {}
    }

    /**
     * HistoryFragment receives the ViewModel factory, plus the cached HistoryAdapter as its note
     * adapter.
     */
    private final class HistoryFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHistoryFragment.HistoryFragmentSubcomponent {
      private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(HistoryFragment fragment) {
        injectHistoryFragment(fragment);
      }

      private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
        HistoryFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        HistoryFragment_MembersInjector.injectNoteAdapter(
            instance, provideHistoryAdapterProvider.get());
        return instance;
      }
    }

    /**
     * MoreAppFragment receives only the ViewModel factory.
     */
    private final class MoreAppFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeMoreAppFragment.MoreAppFragmentSubcomponent {
      private MoreAppFragmentSubcomponentImpl(MoreAppFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MoreAppFragment fragment) {
        injectMoreAppFragment(fragment);
      }

      private MoreAppFragment injectMoreAppFragment(MoreAppFragment instance) {
        MoreAppFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * ReportsFragment receives the ViewModel factory, Gson and preferences.
     */
    private final class ReportsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeReportsFragment.ReportsFragmentSubcomponent {
      private ReportsFragmentSubcomponentImpl(ReportsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ReportsFragment fragment) {
        injectReportsFragment(fragment);
      }

      private ReportsFragment injectReportsFragment(ReportsFragment instance) {
        ReportsFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        ReportsFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        ReportsFragment_MembersInjector.injectMSharedPreferences(
            instance, provideSharedPrefencesProvider.get());
        return instance;
      }
    }

    /**
     * SettingsFragment receives the same three members as the reports fragment.
     */
    private final class SettingsFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeSettingsFragment.SettingsFragmentSubcomponent {
      private SettingsFragmentSubcomponentImpl(SettingsFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
      }

      private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        SettingsFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        SettingsFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        SettingsFragment_MembersInjector.injectMSharedPreferences(
            instance, provideSharedPrefencesProvider.get());
        return instance;
      }
    }

    /**
     * ConfiguratorFragment receives the ViewModel factory, the three context-built adapters (font,
     * color, pages) and Gson.
     */
    private final class ConfiguratorFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeConfiguratorFragment
            .ConfiguratorFragmentSubcomponent {
      private ConfiguratorFragmentSubcomponentImpl(ConfiguratorFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ConfiguratorFragment fragment) {
        injectConfiguratorFragment(fragment);
      }

      private ConfiguratorFragment injectConfiguratorFragment(ConfiguratorFragment instance) {
        ConfiguratorFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        ConfiguratorFragment_MembersInjector.injectFontAdapter(
            instance, provideFontAdapterProvider.get());
        ConfiguratorFragment_MembersInjector.injectColorAdapter(
            instance, provideColorAdapterProvider.get());
        ConfiguratorFragment_MembersInjector.injectPagesAdapter(
            instance, providePagesAdapterProvider.get());
        ConfiguratorFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * CatalogListFragment receives the ViewModel factory, Gson and the cached catalog adapter.
     */
    private final class CatalogListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCatalogListFragment.CatalogListFragmentSubcomponent {
      private CatalogListFragmentSubcomponentImpl(CatalogListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CatalogListFragment fragment) {
        injectCatalogListFragment(fragment);
      }

      private CatalogListFragment injectCatalogListFragment(CatalogListFragment instance) {
        CatalogListFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        CatalogListFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        CatalogListFragment_MembersInjector.injectCatalogAdapter(
            instance, provideCatalogAdapterProvider.get());
        return instance;
      }
    }

    /**
     * CustomerListFragment receives the ViewModel factory, the cached customer adapter and Gson.
     */
    private final class CustomerListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCustomerListFragment
                .CustomerListFragmentSubcomponent {
      private CustomerListFragmentSubcomponentImpl(CustomerListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomerListFragment fragment) {
        injectCustomerListFragment(fragment);
      }

      private CustomerListFragment injectCustomerListFragment(CustomerListFragment instance) {
        CustomerListFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        CustomerListFragment_MembersInjector.injectCustomerAdapter(
            instance, provideCustomerAdapterProvider.get());
        CustomerListFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * CustomerDetailFragment receives the ViewModel factory and Gson, with no adapter.
     */
    private final class CustomerDetailFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCustomerFragment
                .CustomerDetailFragmentSubcomponent {
      private CustomerDetailFragmentSubcomponentImpl(
          CustomerDetailFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CustomerDetailFragment fragment) {
        injectCustomerDetailFragment(fragment);
      }

      private CustomerDetailFragment injectCustomerDetailFragment(CustomerDetailFragment instance) {
        CustomerDetailFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        CustomerDetailFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * ArticleFragment receives the ViewModel factory and Gson.
     */
    private final class ArticleFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeArticleFragment.ArticleFragmentSubcomponent {
      private ArticleFragmentSubcomponentImpl(ArticleFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ArticleFragment fragment) {
        injectArticleFragment(fragment);
      }

      private ArticleFragment injectArticleFragment(ArticleFragment instance) {
        ArticleFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        ArticleFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * ArticleListFragment receives the ViewModel factory, the cached article adapter and Gson.
     */
    private final class ArticleListFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeArticleListFragment
                .ArticleListFragmentSubcomponent {
      private ArticleListFragmentSubcomponentImpl(ArticleListFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(ArticleListFragment fragment) {
        injectArticleListFragment(fragment);
      }

      private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
        ArticleListFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        ArticleListFragment_MembersInjector.injectArticleAdapter(
            instance, provideArticleAdapterProvider.get());
        ArticleListFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * AddressFragment receives the ViewModel factory and Gson.
     */
    private final class AddressFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeAddressFragment.AddressFragmentSubcomponent {
      private AddressFragmentSubcomponentImpl(AddressFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(AddressFragment fragment) {
        injectAddressFragment(fragment);
      }

      private AddressFragment injectAddressFragment(AddressFragment instance) {
        AddressFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        AddressFragment_MembersInjector.injectGson(instance, provideGsonProvider.get());
        return instance;
      }
    }

    /**
     * CommentFragment receives only the ViewModel factory.
     */
    private final class CommentFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeCommentFragment.CommentFragmentSubcomponent {
      private CommentFragmentSubcomponentImpl(CommentFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CommentFragment fragment) {
        injectCommentFragment(fragment);
      }

      private CommentFragment injectCommentFragment(CommentFragment instance) {
        CommentFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * BackupFragment receives the ViewModel factory and the cached Google sign-in client.
     */
    private final class BackupFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeBackupFragment.BackupFragmentSubcomponent {
      private BackupFragmentSubcomponentImpl(BackupFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(BackupFragment fragment) {
        injectBackupFragment(fragment);
      }

      private BackupFragment injectBackupFragment(BackupFragment instance) {
        BackupFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        BackupFragment_MembersInjector.injectMGoogleSignInClient(
            instance, provideGoogleSignInClientProvider.get());
        return instance;
      }
    }

    /**
     * NoteFragment receives the ViewModel factory, preferences and the cached note-article
     * adapter.
     */
    private final class NoteFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeHomeFragment.NoteFragmentSubcomponent {
      private NoteFragmentSubcomponentImpl(NoteFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(NoteFragment fragment) {
        injectNoteFragment(fragment);
      }

      private NoteFragment injectNoteFragment(NoteFragment instance) {
        NoteFragment_MembersInjector.injectViewModelFactory(
            instance, provideViewModelFactoryProvider.get());
        NoteFragment_MembersInjector.injectMSharedPreferences(
            instance, provideSharedPrefencesProvider.get());
        NoteFragment_MembersInjector.injectNoteArticleAdapter(
            instance, provideNoteArticleAdapterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects modules and the Application before build(). Only application, moreAppsModule and
   * databaseModule have setters, so the utils, repository, app and adapter modules are always
   * created inside build() with their no-argument constructors.
   */
  private static final class Builder implements AppComponent.Builder {
    private AdapterModule adapterModule;

    private MoreAppsModule moreAppsModule;

    private Application application;

    private DatabaseModule databaseModule;

    private UtilsModule utilsModule;

    private RepositoryModule repositoryModule;

    private AppModule appModule;

    /**
     * Checks and defaults run in a fixed order: databaseModule, then four defaults, then
     * moreAppsModule, then application. The first missing required input stops the build.
     */
    @Override
    public AppComponent build() {
      // A missing DatabaseModule fails before any default module is created.
      if (databaseModule == null) {
        throw new IllegalStateException(DatabaseModule.class.getCanonicalName() + " must be set");
      }
      // The utils, repository, app and adapter modules fall back to new instances; no setter
      // exists for them, so these branches always run.
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (adapterModule == null) {
        this.adapterModule = new AdapterModule();
      }
      // MoreAppsModule has no default and must be set by the caller.
      if (moreAppsModule == null) {
        throw new IllegalStateException(MoreAppsModule.class.getCanonicalName() + " must be set");
      }
      // Checked last. With nothing set at all, the error names DatabaseModule, not Application.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the private constructor, where initialize reads its module fields.
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull rejects null right away; the method returns this so calls can be chained.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Required, because build() refuses to create this module itself.
     */
    @Override
    public Builder moreAppsModule(MoreAppsModule moreAppsModule) {
      this.moreAppsModule = Preconditions.checkNotNull(moreAppsModule);
      return this;
    }

    /**
     * Required. Its context and database bindings feed most of the graph.
     */
    @Override
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }
  }
}
