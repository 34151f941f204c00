/*
 * Lists, through one abstract method each, the seventeen fragment types that can receive field
 * injection. For every @ContributesAndroidInjector method, Dagger's Android extension supplies a
 * subcomponent for that fragment type and puts its injector factory into a map keyed by the
 * fragment class, as FragmentBuildersModule_ContributeAddressFragment shows for AddressFragment.
 * Only the return types matter: the method names are never referred to, and the methods are never
 * called. A fragment missing from this list has no injector bound, so asking to inject it fails at
 * runtime.
 */
package mx.jalnenia.notaremision.di.module;

import dagger.android.ContributesAndroidInjector;

import mx.jalnenia.notaremision.ui.address.AddressFragment;
import mx.jalnenia.notaremision.ui.articles.ArticleFragment;
import mx.jalnenia.notaremision.ui.articles.ArticleListFragment;
import mx.jalnenia.notaremision.ui.backup.BackupFragment;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListFragment;
import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorFragment;
import mx.jalnenia.notaremision.ui.customers.CustomerListFragment;
import mx.jalnenia.notaremision.ui.customers.detail.CustomerDetailFragment;
import mx.jalnenia.notaremision.ui.history.HistoryFragment;
import mx.jalnenia.notaremision.ui.history.PreviewFragment;
import mx.jalnenia.notaremision.ui.home.CommentFragment;
import mx.jalnenia.notaremision.ui.home.NoteFragment;
import mx.jalnenia.notaremision.ui.mas.MoreAppFragment;
import mx.jalnenia.notaremision.ui.politica.PoliticaFragment;
import mx.jalnenia.notaremision.ui.reports.ReportsFragment;
import mx.jalnenia.notaremision.ui.settings.ExtraSettingsFragment;
import mx.jalnenia.notaremision.ui.settings.SettingsFragment;

@dagger.Module
public abstract class FragmentBuildersModule {
    /**
     * The name says Home but the return type is NoteFragment, and the return type is what becomes
     * the map key.
     */
    @ContributesAndroidInjector
    abstract NoteFragment contributeHomeFragment();

    @ContributesAndroidInjector
    abstract ReportsFragment contributeReportsFragment();

    @ContributesAndroidInjector
    abstract CustomerListFragment contributeCustomerListFragment();

    @ContributesAndroidInjector
    abstract CustomerDetailFragment contributeCustomerFragment();

    @ContributesAndroidInjector
    abstract ArticleListFragment contributeArticleListFragment();

    @ContributesAndroidInjector
    abstract ArticleFragment contributeArticleFragment();

    @ContributesAndroidInjector
    abstract AddressFragment contributeAddressFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsFragment();

    @ContributesAndroidInjector
    abstract ExtraSettingsFragment contributeExtraSettingsFragment();

    @ContributesAndroidInjector
    abstract CatalogListFragment contributeCatalogListFragment();

    @ContributesAndroidInjector
    abstract ConfiguratorFragment contributeConfiguratorFragment();

    @ContributesAndroidInjector
    abstract PreviewFragment contributePreviewFragment();

    @ContributesAndroidInjector
    abstract BackupFragment contributeBackupFragment();

    @ContributesAndroidInjector
    abstract MoreAppFragment contributeMoreAppFragment();

    @ContributesAndroidInjector
    abstract PoliticaFragment contributePoliticaFragment();

    @ContributesAndroidInjector
    abstract HistoryFragment contributeHistoryFragment();

    @ContributesAndroidInjector
    abstract CommentFragment contributeCommentFragment();
}
