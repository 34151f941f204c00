/*
 * Holds no state; the constructor only lets the injector build it.
 */
package mx.jalnenia.notaremision.ui.articles;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class ArticleDetailViewModel extends ViewModel {
    private final static String TAG = "ArticleDetailViewModel";

    @Inject
    public ArticleDetailViewModel() {
    }
}
