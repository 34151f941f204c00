/*
 * Backs the article list screen: it loads the articles from the repository into LiveData, deletes
 * single articles, and turns the current list into a PDF report file. Each job does its repository
 * work on the io scheduler and delivers results on the Android main thread. There it writes the
 * LiveData fields that the screen reads through the getters. All subscriptions go into one
 * CompositeDisposable, so onCleared cancels whatever is still running. waitDialog and success
 * carry the progress and outcome of a report, success also turns false when a delete fails, and
 * reportFile is set only after a report succeeds.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.util.FileUtils;

public class ArticleListViewModel extends ViewModel {

    private static final String TAG = "ArticleListViewModel";

    /**
     * Holds every subscription this view model starts, so one dispose call in onCleared ends them
     * all together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<List<Article>> articles;
    private MutableLiveData<File> reportFile;
    private MutableLiveData<Boolean> success;
    private MutableLiveData<Boolean> waitDialog;
    private ArticleRepository mArticleRepository;
    private Context mContext;

    @Inject
    public ArticleListViewModel(Context context,ArticleRepository articleRepository) {
        mArticleRepository=articleRepository;
        mContext=context;
        articles=new MutableLiveData<>();
        reportFile=new MutableLiveData<>();
        success=new MutableLiveData<>();
        waitDialog=new MutableLiveData<>();
    }

    public void buildReport(){
        // The report goes into the folder from FileUtils; mkdir creates only the last level of
        // that path, so its parent has to exist already for the folder to be made.
        File cacheFolder= FileUtils.getNoteRemisionFolder(mContext);
        if (!cacheFolder.exists()){
            cacheFolder.mkdir();
        }
        File caFile=new File(cacheFolder,"listado de articulos.pdf");

        // setValue has to run on the main thread, so buildReport must be called from it; the
        // dialog stays up until one of the two callbacks below clears it.
        waitDialog.setValue(true);
        // take(1) builds the report from the first list the repository emits and then completes,
        // so later changes to the articles do not trigger more reports.
        disposable.add(mArticleRepository.getArticles()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(new Function<List<Article>, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(List<Article> articles) throws Exception {
                        // Runs on the main thread because observeOn comes before flatMapSingle;
                        // the Boolean this Single yields picks the branch in the consumer below.
                        return mArticleRepository.generate(articles,caFile);
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Example: true hides the dialog, sets success to true and only then publishes
                // caFile; false hides the dialog and sets success to false, leaving reportFile
                // unchanged.
                if (aBoolean){
                    waitDialog.setValue(false);
                    success.setValue(true);
                    reportFile.setValue(caFile);
                }else{
                    waitDialog.setValue(false);
                    success.setValue(false);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // An error while reading the articles or generating the file ends the same way as
                // a false result.
                throwable.printStackTrace();
                waitDialog.setValue(false);
                success.setValue(false);
            }
        }));

    }
    /**
     * Unlike buildReport this keeps listening, so each list the repository emits replaces
     * articles; errors are only printed and leave the last list in place. Each call adds another
     * subscription, and all of them stay active until onCleared.
     */
    public void getAllArticles() {

        Disposable disposable = mArticleRepository.getArticles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                            articles.setValue(value);
                        }, err -> {
                            err.printStackTrace();
                        }
                );
        this.disposable.add(disposable);
    }
    /**
     * Success is only logged. A failure is logged with its cause and sets success to false, which
     * the screen shows as the failure message.
     */
    public void deleteArticle(Article article){
        mArticleRepository.deleteArticle(article).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                      // Registering the delete here lets onCleared cancel it while it is still
                      // running.
                      disposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                        Log.d(TAG,"Delete complete");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG,"Delete error", e);
                        success.setValue(false);
                    }
                });
    }

    /**
     * The getters return the mutable LiveData objects themselves, so the screen observes the same
     * instances that this class updates.
     */
    public MutableLiveData<List<Article>> getArticles() {
        return articles;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    public MutableLiveData<File> getReportFile() {
        return reportFile;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Once disposed, the composite also disposes anything added to it later, so no job started
        // after clearing keeps running.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
