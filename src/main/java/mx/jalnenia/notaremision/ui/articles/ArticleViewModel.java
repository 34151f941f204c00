/*
 * Saves one article from the edit screen, either inserting it or updating an existing record. Both
 * paths first turn the article's bitmap into bytes and a path through BitmapUtils and copy them
 * onto the article. They then hand the article to the repository and report the outcome through
 * the waitDialog and success LiveData read via the getters. The subscriptions share one
 * CompositeDisposable that onCleared disposes.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.WrapperImage;
import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.util.BitmapUtils;

public class ArticleViewModel extends ViewModel {

    private static final String TAG = "ArticleViewModel";

    /**
     * Shared by both save paths; disposing it in onCleared stops a resize or a save that is still
     * in progress.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    public MutableLiveData<Article> article;
    private MutableLiveData<Boolean> waitDialog;
    private MutableLiveData<Boolean> success;
    private ArticleRepository mArticleRepository;

    private Context mContext;

    @Inject
    public ArticleViewModel(Context context,ArticleRepository articleRepository) {
        mArticleRepository=articleRepository;
        article=new MutableLiveData<>();
        waitDialog=new MutableLiveData<>();
        success=new MutableLiveData<>();
        mContext=context;
    }

    /**
     * The article passed in is changed in place: its icon bytes and image path are overwritten
     * before it is stored, so the caller's object shows the new values. Call on the main thread,
     * since waitDialog is set with setValue right away.
     */
    public void save(final Article article,boolean isUpdate){
        waitDialog.setValue(true);
        if(isUpdate){
            Log.d(TAG,"Update article");
            BitmapUtils.resizeBitmapToBytes(article.getIconoBmp(),mContext).flatMapCompletable(new Function<WrapperImage, CompletableSource>() {
                @Override
                public CompletableSource apply(WrapperImage bytesImages) throws Exception {
                    // An empty icon clears the stored image
                    if (bytesImages.imageIcon.length<=0){
                        article.setIcono(null);
                        article.setImagePath(null);
                    }else{
                        article.setImagePath(bytesImages.path);
                        article.setIcono(bytesImages.imageIcon);
                    }

                    // updateArticle yields a Completable, so success here means completion alone,
                    // with no value.
                    return mArticleRepository.updateArticle(article);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                          // Added on subscribe so onCleared can cancel an update that is still
                          // running.
                          disposable.add(d);
                        }

                        @Override
                        public void onComplete() {
                            Log.d(TAG,"complete update");
                            waitDialog.setValue(false);
                            success.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any error along the chain ends here, whether from the resize or from
                            // the update. That includes a null imageIcon, since reading its length
                            // throws. The dialog is hidden before success turns false.
                            Log.d(TAG,"failed update");
                            e.printStackTrace();
                            waitDialog.setValue(false);
                            success.setValue(false);
                        }
                    });
        }else{
            Log.d(TAG,"save article");
            // This local variable shadows the field, which is why the subscription is added
            // through this.disposable below.
            Disposable disposable = BitmapUtils.resizeBitmapToBytes(article.getIconoBmp(),mContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapSingle(new Function<WrapperImage, SingleSource<Long>>() {
                        @Override
                        public SingleSource<Long> apply(WrapperImage bytesImages) throws Exception {
                            // Same rule as the update path: a zero-length icon stores null for
                            // both the icon and the path, otherwise both come from the resize
                            // result.
                            if (bytesImages.imageIcon.length<=0){
                                article.setIcono(null);
                                article.setImagePath(null);
                            }else{
                                article.setIcono(bytesImages.imageIcon);
                                article.setImagePath(bytesImages.path);
                            }
                            // saveArticle yields a Long; the consumer below ignores its value and
                            // reacts only to its arrival.
                            return mArticleRepository.saveArticle(article);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(input -> {
                        Log.d(TAG,"INSERT success");
                        waitDialog.setValue(false);
                        success.setValue(true);
                    }, err -> {
                        err.printStackTrace();
                        waitDialog.setValue(false);
                        success.setValue(false);
                    });
            this.disposable.add(disposable);
        }
    }



    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }



    /**
     * Disposing cancels pending resizes and saves, so their callbacks no longer write to the
     * LiveData once the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
