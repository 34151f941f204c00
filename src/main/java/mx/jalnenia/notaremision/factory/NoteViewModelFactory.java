/*
 * Creates ViewModel instances for ViewModelProvider by looking up the requested class in a map of
 * creators. The constructor fills that map once from ViewModelSubComponent methods. create first
 * tries an exact class match, then falls back to the first registered class that can be assigned
 * to the requested type. If a creator fails, create wraps the failure in a RuntimeException.
 */
package mx.jalnenia.notaremision.factory;

import androidx.collection.ArrayMap;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import mx.jalnenia.notaremision.di.ViewModelSubComponent;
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

@Singleton
public class NoteViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Keys are ViewModel classes, and values are method references that call the subcomponent only
     * when invoked. Each create call therefore gets whatever instance the subcomponent returns at
     * that moment.
     */
    private final ArrayMap<Class, Callable<? extends ViewModel>> creators;

    @Inject
    public NoteViewModelFactory(final ViewModelSubComponent viewModelSubComponent) {
        creators = new ArrayMap<>();
        creators.put(MoreAppViewModel.class, viewModelSubComponent::moreAppViewModel);
        // NoteViewModel is served by the subcomponent's homeViewModel method.
        creators.put(NoteViewModel.class, viewModelSubComponent::homeViewModel);
        creators.put(ArticleViewModel.class, viewModelSubComponent::articleViewModel);
        creators.put(ArticleListViewModel.class, viewModelSubComponent::articleListViewModel);
        creators.put(CustomerViewModel.class, viewModelSubComponent::customerViewModel);
        creators.put(CustomerListViewModel.class, viewModelSubComponent::customerListViewModel);
        creators.put(SettingsViewModel.class, viewModelSubComponent::settingsViewModel);
        creators.put(AddressViewModel.class, viewModelSubComponent::addressViewModel);
        creators.put(HistoryViewModel.class, viewModelSubComponent::historyViewModel);
        creators.put(ReportsViewModel.class, viewModelSubComponent::reportsViewModel);
        creators.put(CatalogListViewModel.class, viewModelSubComponent::catalogListViewModel);
        creators.put(ConfiguratorViewModel.class, viewModelSubComponent::configuratorViewModel);
        creators.put(BackupViewModel.class, viewModelSubComponent::backupViewModel);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        // This is the exact lookup. For example, a request for SettingsViewModel.class finds its
        // entry directly.
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        // if the ViewModel has not been added above, the above creator will be null
        if (creator == null) {
            // The fallback picks the first registered class that is the requested type or a
            // subtype of it, in ArrayMap iteration order. For example, a request for
            // ViewModel.class would match whichever entry comes first.
            for (Map.Entry<Class, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // This is reached only when no registered class can be assigned to the requested type.
            throw new IllegalArgumentException("Unknown model class " + modelClass);
        }
        try {
            return (T) creator.call();
        } catch (Exception e) {
            // Checked exceptions from Callable.call are rethrown unchecked, with the original
            // exception as the cause.
            throw new RuntimeException(e);
        }
    }

}
