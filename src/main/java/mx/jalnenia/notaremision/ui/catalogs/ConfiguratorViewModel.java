/*
 * Loads one catalog with its articles, and saves a catalog together with its article links,
 * reporting progress and outcome to the screen through LiveData. infoCatalog reads through
 * CatalogRepository on the io scheduler and publishes the first result. save builds the cover
 * image, writes the catalog and rewrites its article links inside one database transaction, then
 * reports back on the main thread. The screen observes waitDialog, successSearch, successSave and
 * the loaded catalog, and every subscription joins one CompositeDisposable that is cleared with
 * the ViewModel.
 */
package mx.jalnenia.notaremision.ui.catalogs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.repositories.CatalogRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Catalog;
import mx.jalnenia.notaremision.persistence.model.CatalogArticleCrossRef;
import mx.jalnenia.notaremision.persistence.model.CatalogWithArticles;
import mx.jalnenia.notaremision.util.BitmapUtils;

public class ConfiguratorViewModel extends ViewModel {

    /**
     * Set to true after a save commits, and to false if any step of the save fails.
     */
    private MutableLiveData<Boolean> successSave;
    private MutableLiveData<Boolean> successSearch;
    /**
     * Set to true when a save starts, and back to false when a load or save finishes either way.
     */
    private MutableLiveData<Boolean> waitDialog;
    private MutableLiveData<CatalogWithArticles> mCatalogWithArticles;
    private CatalogRepository mCatalogRepository;
    private NoteDatabase mNoteDatabase;
    /**
     * Collects every subscription so that onCleared can stop pending work before it posts to a
     * screen that is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Inject
    public ConfiguratorViewModel(NoteDatabase noteDatabase, CatalogRepository catalogRepository) {
        mCatalogRepository = catalogRepository;
        mNoteDatabase = noteDatabase;
        successSave = new MutableLiveData<>();
        successSearch = new MutableLiveData<>();
        waitDialog = new MutableLiveData<>();
        mCatalogWithArticles = new MutableLiveData<>();
    }

    public void infoCatalog(int idCatalog){
        // take(1) ends after the first emitted list, so any later emission for the same catalog
        // does not overwrite the loaded value.
        Disposable dispoSearch = mCatalogRepository.getCatalogWithArticles(idCatalog)
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CatalogWithArticles>>() {
                    @Override
                    public void accept(List<CatalogWithArticles> catalogWithArticles) throws Exception {
                        // Only the first element is kept. An empty list makes get(0) throw, the
                        // subscriber routes that to the error consumer, and successSearch becomes
                        // false.
                        mCatalogWithArticles.setValue(catalogWithArticles.get(0));
                        waitDialog.setValue(false);
                        successSearch.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitDialog.setValue(false);
                        successSearch.setValue(false);
                    }
                });
        disposable.add(dispoSearch);
    }

    public void save(Catalog catalog, List<Article> pages, boolean isUpdate, Rect rect) {

        // setValue must run on the main thread, so save has to be called from there. The dialog
        // flag is set before the work is scheduled.
        waitDialog.setValue(true);

        Disposable dispoSaveCatalog = Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

                        // The cover, the catalog row and the links are written together, so if any
                        // step fails, none of them is kept.
                        mNoteDatabase.runInTransaction(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // With the cover flag on, the first page's icon becomes the
                                    // cover. This needs pages to be non-empty, because otherwise
                                    // get(0) throws and the save fails.
                                    if(catalog.isUseCover()) {
                                        catalog.setPortada(pages.get(0).getIcono());
                                    }else{

                                        // Cover is built from the icons of up to four articles
                                        List<Bitmap> articles = new ArrayList<>();
                                        for (Article article: pages) {

                                            // Articles whose icon is null or zero-length are
                                            // skipped and don't count toward the four.
                                            if(article.getIcono()!= null && article.getIcono().length > 0) {
                                                articles.add(BitmapFactory.decodeByteArray(article.getIcono(), 0, article.getIcono().length));
                                            }

                                            // The size is checked after adding, so the loop stops
                                            // once four bitmaps are collected. With six articles
                                            // that have icons, only the first four are decoded.
                                            if(articles.size() > 3){
                                                break;
                                            }
                                        }

                                        // If no article had an icon, setPortada is not called and
                                        // the catalog keeps whatever cover it already held.
                                        if(!articles.isEmpty()){

                                            Bitmap coverBitmap = BitmapUtils.joinBitmap(articles, rect);

                                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                            // Quality 100 is the top of the JPEG scale, keeping
                                            // the most detail at the cost of a larger array.
                                            coverBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                                            byte[] byteArray = stream.toByteArray();

                                            catalog.setPortada(byteArray);
                                        }
                                    }

                                    long catalogId;
                                    // An update keeps the existing id and deletes the old article
                                    // links before the new set is inserted, so the links end up
                                    // matching pages exactly. A new catalog takes the id returned
                                    // by the insert.
                                    if(isUpdate){
                                        catalogId = catalog.getCatalogId();
                                        mCatalogRepository.updateCatalog(catalog).blockingAwait();
                                        mCatalogRepository.deleteCatalogWithArticles(catalogId).blockingAwait();
                                    }else{
                                        catalogId = mCatalogRepository.save(catalog).blockingGet();
                                    }

                                    List<CatalogArticleCrossRef> catalogArticles = new ArrayList<>();
                                    for (Article article: pages) {
                                        CatalogArticleCrossRef catalogArticle = new CatalogArticleCrossRef();
                                        // The link row stores the catalog id as an int, so the
                                        // long id from the update or the insert is cast.
                                        catalogArticle.setCatalogId((int) catalogId);
                                        catalogArticle.setId(article.getId());
                                        catalogArticles.add(catalogArticle);
                                    }

                                    // saveCatalogArticle takes an array, so the links are copied
                                    // into one sized to the list.
                                    CatalogArticleCrossRef[] catalogsArray = catalogArticles.toArray(new CatalogArticleCrossRef[catalogArticles.size()]);
                                    mCatalogRepository.saveCatalogArticle(catalogsArray).blockingAwait();

                                    // Emitted inside the transaction block, only after every write
                                    // has returned.
                                    emitter.onNext(true);
                                    emitter.onComplete();

                                }catch (Exception e){
                                    // Any failure, including a bad decode or a repository error,
                                    // leaves the transaction, so nothing of this save is kept, and
                                    // ends in the error consumer.
                                    throw e;
                                }
                            }
                        });
                    }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Runs on the main thread after the io work has finished, which is why
                        // setValue is allowed here.
                        waitDialog.setValue(false);
                        successSave.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitDialog.setValue(false);
                        successSave.setValue(false);
                    }
        });
        disposable.add(dispoSaveCatalog);
    }

    /**
     * Returned as the mutable type, so observers can also write to it.
     */
    public MutableLiveData<CatalogWithArticles> getCatalogWithArticles() {
        return mCatalogWithArticles;
    }

    public MutableLiveData<Boolean> getSuccessSave() {
        return successSave;
    }

    public MutableLiveData<Boolean> getSuccessSearch() {
        return successSearch;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every pending load and save but leaves the container usable.
        if(disposable != null){
            disposable.clear();
        }
    }
}
