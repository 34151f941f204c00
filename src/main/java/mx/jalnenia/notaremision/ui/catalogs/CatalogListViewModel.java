/*
 * Backs the catalog list screen with LiveData for the catalog list, a busy flag, the last
 * generated PDF file and success flags for generating and deleting. RxJava chains do the database
 * and file work on the io scheduler and set these values on the main thread. buildCatalog loads
 * one catalog with its articles, renders it with CatalogA4 into a PDF in the app's note folder and
 * publishes the file. deleteCatalog removes the catalog and its article links in one transaction,
 * and getAllCatalogs feeds the list. buildCatalog and deleteCatalog must be called on the main
 * thread, because they set the busy flag with setValue before subscribing.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.Render;
import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.enums.Format;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;
import mx.jalnenia.notaremision.report.CatalogA4;
import mx.jalnenia.notaremision.util.FileUtils;

public class CatalogListViewModel extends ViewModel {
    private static final String TAG = "CatalogListViewModel";
    private CatalogRepository mCatalogRepository;
    private NoteDatabase mNoteDatabase;
    private Context mContext;
    /**
     * Only deleteCatalog adds its subscription here, so that is the one onCleared disposes.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Last catalog list emitted by the repository through getAllCatalogs.
     */
    private MutableLiveData<List<Catalog>> mCatalogs;
    /**
     * PDF written by the last successful buildCatalog; observers read it when successGenerate
     * turns true.
     */
    private MutableLiveData<File> mCatalog;
    /**
     * True while a build or delete is running; both paths set it back to false on success and on
     * error.
     */
    private MutableLiveData<Boolean> waitDialog;
    private MutableLiveData<Boolean> successGenerate;
    /**
     * Result of the last deleteCatalog: true after both deletes, false on error.
     */
    private MutableLiveData<Boolean> successDelete;

    /**
     * Every LiveData starts without a value, so observers receive nothing until one of the
     * operations posts.
     */
    @Inject
    public CatalogListViewModel(Context context, NoteDatabase noteDatabase, CatalogRepository catalogRepository) {
        this.mCatalogRepository = catalogRepository;
        this.mNoteDatabase = noteDatabase;
        this.mCatalogs = new MutableLiveData<>();
        this.waitDialog = new MutableLiveData<>();
        this.successDelete = new MutableLiveData<>();
        this.mContext =context;
        this.mCatalog = new MutableLiveData<>();
        this.successGenerate = new MutableLiveData<>();
    }

    /**
     * take(1) keeps only the first emission of the repository stream, so later database changes to
     * this catalog do not rebuild the PDF, and the chain ends after one file.
     */
    public void buildCatalog(Catalog catalog, Format format){
        waitDialog.setValue(true);
        mCatalogRepository.getCatalogWithArticles(catalog.getCatalogId())
                .take(1)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .flatMapSingle(new Function<List<CatalogWithArticles>, SingleSource<File>>() {
                    @Override
                    public SingleSource<File> apply(List<CatalogWithArticles> catalogsWithArticles) throws Exception {
                        // The list is expected to hold the row for this id; an empty list makes
                        // get(0) throw, and that exception inside flatMapSingle reaches the error
                        // consumer, which sets successGenerate to false.
                        CatalogWithArticles catalogWithArticles = catalogsWithArticles.get(0);
                        List<Article> articleList = catalogWithArticles.articles;
                        for (Article article : articleList){
                            Log.d(TAG,":::: "+article.getTitle()+article.getDescripcion());
                        }
                        // The folder is created when missing; the file path depends only on the
                        // unaccented catalog name, so two catalogs with the same name write to the
                        // same path.
                        File rootFolder = FileUtils.getNoteRemisionFolder(mContext);
                        if (!rootFolder.exists()) rootFolder.mkdirs();
                        File file = new File(rootFolder, FileUtils.unaccent(catalog.getName())+".pdf");
                        Render render = new Render(
                                catalog,
                                articleList,
                                format,
                                mContext.getAssets().open("fonts/"+catalog.getFontType().replaceAll(" ","_")+".ttf"),
                                file);
                        // Rendering runs when flatMapSingle subscribes to this Single, on the io
                        // thread; any exception from CatalogA4 goes to onError and so to the same
                        // error consumer.
                        return Single.create(new SingleOnSubscribe<File>() {
                                                 @Override
                                                 public void subscribe(SingleEmitter<File> emitter) throws Exception {
                                                     try {
                                                         CatalogA4 catalogA4 = new CatalogA4();
                                                         catalogA4.catalog(render);
                                                         emitter.onSuccess(file);

                                                     }catch (Exception exception){
                                                         exception.printStackTrace();
                                                         emitter.onError(exception);
                                                     }
                                                 }
                                             }
                        );
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        // The file is set before successGenerate so an observer reacting to
                        // success can already read it from getmCatalog.
                        mCatalog.setValue(file);
                        waitDialog.setValue(false);
                        successGenerate.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure mCatalog keeps whatever file an earlier build left in it.
                        successGenerate.setValue(false);
                        waitDialog.setValue(false);
                        throwable.printStackTrace();
                    }
                });

    }
    /**
     * Both deletes run inside one Room transaction on the io scheduler. blockingAwait() makes each
     * delete finish inside the transaction before the next step, and the article links go before
     * the catalog row. A failure leaves the transaction, so both deletes roll back, and reaches the
     * error consumer.
     */
    public void deleteCatalog(Catalog catalog){
        waitDialog.setValue(true);
        disposable.add(Observable.create((ObservableEmitter<Boolean> emitter) -> {
           mNoteDatabase.runInTransaction(new Runnable() {
               @Override
               public void run() {
                   try {
                       mCatalogRepository.deleteCatalogWithArticles(catalog.getCatalogId()).blockingAwait();
                       mCatalogRepository.deleteCatalog(catalog).blockingAwait();
                       emitter.onNext(true);
                       emitter.onComplete();
                   } catch (Exception exception) {
                       throw exception;
                   }
               }
           });
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        waitDialog.setValue(false);
                        successDelete.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitDialog.setValue(false);
                        successDelete.setValue(false);
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Each list the repository stream emits replaces the value of mCatalogs; errors are only
     * printed, so the previous list stays.
     */
    public void getAllCatalogs(){
        mCatalogRepository.getCatalogs().
                observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<List<Catalog>>() {
                    @Override
                    public void accept(List<Catalog> catalogs) throws Exception {
                        mCatalogs.setValue(catalogs);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                });
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    public MutableLiveData<Boolean> getSuccessGenerate() {
        return successGenerate;
    }

    /**
     * Stays null until a build succeeds.
     */
    public MutableLiveData<File> getmCatalog() {
        return mCatalog;
    }

    public MutableLiveData<List<Catalog>> getCatalogs() {
        return mCatalogs;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops a delete subscription still open when the view model goes away, so its
        // consumers no longer run.
        if (disposable!=null) disposable.dispose();

    }
}
