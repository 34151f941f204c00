/*
 * Supplies the list and spinner adapters the screens use. Each is scoped @Singleton, so the
 * component creates one instance and every injection point gets that same object. Adapters with no
 * arguments start out empty, while the font, color and pages adapters need a Context to read
 * string arrays or a drawable from resources. The module also declares ViewModelSubComponent so
 * the parent can inject that subcomponent's builder.
 */
package mx.jalnenia.notaremision.di.module;

import android.content.Context;

import androidx.core.content.ContextCompat;

import dagger.Module;
import dagger.Provides;

import java.util.Arrays;

import javax.inject.Singleton;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.ArticleAdapter;
import mx.jalnenia.notaremision.adapter.CatalogAdapter;
import mx.jalnenia.notaremision.adapter.ColorAdapter;
import mx.jalnenia.notaremision.adapter.CustomerAdapter;
import mx.jalnenia.notaremision.adapter.FontAdapter;
import mx.jalnenia.notaremision.adapter.HistoryAdapter;
import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;
import mx.jalnenia.notaremision.adapter.PagesAdapter;
import mx.jalnenia.notaremision.di.ViewModelSubComponent;

@Module(subcomponents = ViewModelSubComponent.class)
public class AdapterModule {
    @Singleton
    @Provides
    public CustomerAdapter provideCustomerAdapter() {
        return new CustomerAdapter();
    }

    @Singleton
    @Provides
    public ArticleAdapter provideArticleAdapter() {
        return new ArticleAdapter();
    }

    @Singleton
    @Provides
    public NoteArticleAdapter provideNoteArticleAdapter() {
        return new NoteArticleAdapter();
    }

    @Singleton
    @Provides
    public HistoryAdapter provideHistoryAdapter() {
        return new HistoryAdapter();
    }

    @Singleton
    @Provides
    public CatalogAdapter provideCatalogAdapter() {
        return new CatalogAdapter();
    }

    @Singleton
    @Provides
    public FontAdapter provideFontAdapter(Context context) {
        // Rows use the platform simple_spinner_item layout; Arrays.asList gives a fixed-size list
        // over the resource array, so the list passed in cannot grow or shrink.
        return new FontAdapter(context, android.R.layout.simple_spinner_item, Arrays.asList(context.getResources().getStringArray(R.array.font_types)));
    }

    @Singleton
    @Provides
    public ColorAdapter provideColorAdapter(Context context) {
        return new ColorAdapter(context, android.R.layout.simple_spinner_item, Arrays.asList(context.getResources().getStringArray(R.array.catalog_colors)));
    }

    @Singleton
    @Provides
    public PagesAdapter providePagesAdapter(Context context) {
        // The delete-sweep icon is loaded once here and given to the adapter.
        return new PagesAdapter(ContextCompat.getDrawable(context, R.drawable.ic_delete_sweep));
    }
}
