/*
 * Child graph that produces the app's screen view models: it declares no modules, so each view
 * model here must be built from bindings of the parent graph it is installed in. Its builder needs
 * no input before build(). AppModule builds one and hands it to NoteViewModelFactory, which can
 * call these getters to get a view model of each listed type.
 */
package mx.jalnenia.notaremision.di;

import dagger.Subcomponent;

import mx.jalnenia.notaremision.ui.address.AddressViewModel;
import mx.jalnenia.notaremision.ui.articles.ArticleListViewModel;
import mx.jalnenia.notaremision.ui.articles.ArticleViewModel;
import mx.jalnenia.notaremision.ui.backup.BackupViewModel;
import mx.jalnenia.notaremision.ui.catalogs.CatalogListViewModel;
import mx.jalnenia.notaremision.ui.catalogs.ConfiguratorViewModel;
import mx.jalnenia.notaremision.ui.customers.CustomerListViewModel;
import mx.jalnenia.notaremision.ui.customers.detail.CustomerViewModel;
import mx.jalnenia.notaremision.ui.history.HistoryViewModel;
import mx.jalnenia.notaremision.ui.home.NoteViewModel;
import mx.jalnenia.notaremision.ui.mas.MoreAppViewModel;
import mx.jalnenia.notaremision.ui.reports.ReportsViewModel;
import mx.jalnenia.notaremision.ui.settings.SettingsViewModel;

@Subcomponent
public interface ViewModelSubComponent {
    NoteViewModel homeViewModel();

    MoreAppViewModel moreAppViewModel();

    CustomerListViewModel customerListViewModel();

    CustomerViewModel customerViewModel();

    ArticleListViewModel articleListViewModel();

    ArticleViewModel articleViewModel();

    ConfiguratorViewModel configuratorViewModel();

    CatalogListViewModel catalogListViewModel();

    SettingsViewModel settingsViewModel();

    AddressViewModel addressViewModel();

    HistoryViewModel historyViewModel();

    BackupViewModel backupViewModel();

    ReportsViewModel reportsViewModel();

    /**
     * Both AppModule and AdapterModule list this as a subcomponent, so the parent graph can inject
     * this Builder wherever it is asked for.
     */
    @Subcomponent.Builder
    interface Builder {
        ViewModelSubComponent build();
    }
}
