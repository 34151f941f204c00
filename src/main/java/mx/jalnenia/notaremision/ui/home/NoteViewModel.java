/*
 * Holds the state of the note being edited and saves it. The customer, chosen articles, running
 * total, discount and payment figures, comment and photo each live in a MutableLiveData the
 * fragment observes. addArticle and deleteArticle keep the article list and the total in step,
 * while the constructor loads the first company into mCompany in the background. save validates
 * the form, builds a Note, resizes the photo on an io thread, inserts the note and its articles in
 * one database transaction, and reports through waitDialog, success and warning; clearSave resets
 * for the next note.
 */
package mx.jalnenia.notaremision.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.WrapperImage;
import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.util.BitmapUtils;

public class NoteViewModel extends ViewModel {
    private static final String TAG = "NoteViewModel";

    /**
     * Accumulated article catalog; it starts null, so the first setPages call stores its list as
     * is.
     */
    private MutableLiveData<List<Article>> catalogPages;
    private MutableLiveData<Customer> customerSelected;
    private MutableLiveData<List<NoteArticle>> articleSelectedList;
    private MutableLiveData<Float> mImporte;
    private MutableLiveData<Float> mDiscount;
    private MutableLiveData<Float> mDiscountPercentage;
    private MutableLiveData<Float> mtoAmount;
    private MutableLiveData<Float> mtoRest;
    private MutableLiveData<String> warning;
    private MutableLiveData<Boolean> success;
    private MutableLiveData<Boolean> waitDialog;

    private MutableLiveData<String> comment;
    private MutableLiveData<String> currentPhotoPath;

    private MutableLiveData<Uri> icon;

    /**
     * Tracks whether articleSelectedList is empty. save checks this flag rather than the list, so
     * every method that replaces the list must also update the flag.
     */
    private boolean isEmptyArticle;

    private Context mContext;
    private NoteDatabase mNoteDatabase;

    private NoteRepository mNoteRepository;
    private SharedPreferences mSharedPreferences;
    private NoteArticleRepository mNoteArticleRepository;
    private CompositeDisposable disposable;
    /**
     * First company from the repository, set asynchronously by the constructor; it stays null
     * until a non-empty list arrives, and save refuses to run while it is null.
     */
    private Company mCompany;

    @Inject
    public NoteViewModel(Context context,
                         NoteDatabase noteDatabase,
                         NoteRepository noteRepository,
                         NoteArticleRepository noteArticleRepository,
                         CompanyRepository companyRepository,
                         SharedPreferences sharedPreferences) {
        this.disposable = new CompositeDisposable();
        isEmptyArticle = true;
        catalogPages = new MutableLiveData<>();
        customerSelected = new MutableLiveData<>();
        articleSelectedList = new MutableLiveData<>();
        // Starts as an empty list rather than null, so importUpdate and deleteArticle can iterate
        // and copy without a null check.
        articleSelectedList.setValue(new ArrayList<NoteArticle>());
        mContext = context;
        mNoteRepository = noteRepository;
        mNoteArticleRepository = noteArticleRepository;
        mNoteDatabase = noteDatabase;

        success = new MutableLiveData<>();
        waitDialog = new MutableLiveData<>();

        mImporte = new MutableLiveData<>();
        mImporte.setValue(0f);

        comment = new MutableLiveData<>();
        comment.setValue(null);

        currentPhotoPath = new MutableLiveData<>();
        currentPhotoPath.setValue(null);

        icon = new MutableLiveData<>();
        icon.setValue(null);

        mDiscount = new MutableLiveData<>();
        mDiscount.setValue(0f);

        mDiscountPercentage = new MutableLiveData<>();
        mDiscountPercentage.setValue(0f);

        mtoAmount = new MutableLiveData<>();
        mtoAmount.setValue(0f);

        mtoRest = new MutableLiveData<>();
        mtoRest.setValue(0f);

        warning = new MutableLiveData<>();

        mSharedPreferences = sharedPreferences;

        // Empty emissions are filtered out so list.get(0) cannot throw; if the source emits again,
        // mCompany is replaced by the new first element.
        Disposable companyDisposable = companyRepository.getCompanies()
                .filter(list -> !list.isEmpty())
                .map(list -> {
                    return list.get(0);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Company>() {
                    @Override
                    public void accept(Company company) throws Exception {
                        mCompany = company;
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "Loading the company failed", throwable);
                    }
                });

        // Tracked in the shared container, so onCleared stops the company stream along with any
        // pending save.
        disposable.add(companyDisposable);
    }

    /**
     * Appends a page while skipping articles already loaded, by equals: existing [A,B] plus
     * incoming [B,C] becomes [A,B,C]. removeAll modifies the caller's list, and the result is a
     * new list object.
     */
    public void setPages(List<Article> articleList) {
        if (catalogPages.getValue() == null) {
            catalogPages.setValue(articleList);
        } else {
            List<Article> temp = new ArrayList<>();
            temp.addAll(catalogPages.getValue());
            articleList.removeAll(temp);
            temp.addAll(articleList);
            catalogPages.setValue(temp);
        }
    }

    public MutableLiveData<List<Article>> getCatalogPages() {
        return catalogPages;
    }

    public void setCustomerSelected(Customer c) {
        customerSelected.setValue(c);
    }

    public MutableLiveData<Customer> getCustomerSelected() {
        return customerSelected;
    }

    //2 update importe total
    public void importUpdate() {
        // Sums each line's stored importe from scratch, e.g. lines worth 30.0 and 8.5 give 38.5.
        // addArticle and deleteArticle adjust mImporte by a delta instead.
        float valorTotal = 0;
        for (NoteArticle a : articleSelectedList.getValue()) {
            valorTotal += a.getImporte();
        }
        mImporte.setValue(valorTotal);
    }

    //1 remover articulo y despues actualizar
    public void deleteArticle(NoteArticle noteArticle) {
        // Works on a copy; remove drops only the first element equal to noteArticle, so a
        // duplicate line stays.
        List<NoteArticle> temp = new ArrayList<>();
        temp.addAll(articleSelectedList.getValue());
        temp.remove(noteArticle);

        // The amount subtracted is quantity times unit price, recomputed rather than read from
        // importe; quantity 3 at 12.5 lowers the total by 37.5.
        float total = mImporte.getValue() - (noteArticle.getQuantity() * noteArticle.getArticle().getPrecioUnitario());
        mImporte.setValue(total);

        articleSelectedList.setValue(temp);
        isEmptyArticle = temp.isEmpty();
    }

    //agregar el articulo y sumar su importe
    public void addArticle(Article article) {

        // Guards against a null list, which a caller holding the LiveData could have set; the
        // constructor itself starts with an empty one.
        if (articleSelectedList.getValue() == null) {
            articleSelectedList.setValue(new ArrayList<>());
        }

        List<NoteArticle> temp = new ArrayList<>();
        temp.addAll(articleSelectedList.getValue());

        // Each call adds a new line with quantity 1, even for an article already on the note, so
        // adding it twice gives two lines.
        NoteArticle noteArticle = new NoteArticle();
        noteArticle.setArticle(article);
        noteArticle.setQuantity(1);
        noteArticle.setImporte(noteArticle.getQuantity() * article.getPrecioUnitario());
        noteArticle.setArticleId(article.getId());

        if (mImporte.getValue() == null) {
            mImporte.setValue(0f);
        }

        // Adds the same amount as the line's importe, so a 12.5 article raises the total by 12.5.
        float total = mImporte.getValue() + (noteArticle.getQuantity() * article.getPrecioUnitario());
        mImporte.setValue(total);

        temp.add(noteArticle);

        articleSelectedList.setValue(temp);
        isEmptyArticle = temp.isEmpty();
    }

    public MutableLiveData<Float> getImporte() {
        return mImporte;
    }

    public MutableLiveData<Float> getDiscountPercentage() {
        return mDiscountPercentage;
    }

    public MutableLiveData<Float> getDiscount() {
        return mDiscount;
    }

    public MutableLiveData<Float> getToAmount() {
        return mtoAmount;
    }

    public MutableLiveData<Float> getToRest() {
        return mtoRest;
    }


    //Flujo lee todos los datos y hace el bulk insert
    public void save() {
        // Checks run in this order, and each stops the save after posting one message to warning:
        // customer, at least one article, company loaded, then amounts.
        if (getCustomerSelected().getValue() == null) {
            warning.setValue("Selecciona un cliente");
            Log.d(TAG, "Customer selected is null");
            return;
        }

        if (isEmptyArticle) {
            warning.setValue("Agrega uno o más articulos");
            Log.d(TAG, "article selected is null");
            return;
        }

        if (mCompany == null) {
            warning.setValue("Algo salio mal, no puedo cargar tus datos");
            Log.d(TAG, "mCompany is null");
            return;
        }

        // Total after discount: importe 100 with discount 15 gives 85. A discount above the
        // importe makes this negative and blocks the save, as does a negative remaining balance in
        // mtoRest.
        float totalPagarDescuento = getImporte().getValue() - getDiscount().getValue();

        if(getToRest().getValue() < 0 || totalPagarDescuento < 0){
            warning.setValue("Revisa los datos de ( A liquidar o Valor total )");
            Log.d(TAG, "mCompany is null");
            return;
        }

        final Note note = new Note();
        note.setCustomerId(getCustomerSelected().getValue().getId());
        note.setFecha(new Date());
        note.setDiscount(mDiscount.getValue());
        note.setDiscountPercentage(mDiscountPercentage.getValue());
        note.setToAccount(mtoAmount.getValue());
        note.setToPay(mtoRest.getValue());


        note.setCompanyId(mCompany.getId());
        note.setImporte(mImporte.getValue());

        note.setComment(getComment().getValue());
        // Counts lines, not units: lines with quantities 3 and 1 store 2.
        note.setNumItems(articleSelectedList.getValue().size());


        // Only when "initial_note" is stored and first_insert is still true does the note get that
        // id. first_insert is then written false with commit(), which writes synchronously, so
        // later notes do not have their id set here.
        if (mSharedPreferences.contains("initial_note")
                && mSharedPreferences.getBoolean("first_insert", true)) {
            note.setId(mSharedPreferences.getInt("initial_note", 1));

            final SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean("first_insert", false);
            editor.commit();
        }

        // Raised before the background work starts; both subscriber callbacks below lower it
        // again.
        waitDialog.setValue(true);

        //insert in two different tables
        Disposable saveDisposable = BitmapUtils.resizeUriToBytes(getIcon().getValue(), mContext)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<WrapperImage, ObservableSource<Boolean>>() {
                    // Runs on the io thread chosen by subscribeOn. It puts the image bytes and
                    // path on the note, then returns an Observable that performs the insert when
                    // subscribed.
                    @Override
                    public ObservableSource<Boolean> apply(WrapperImage wrapperImage) throws Exception {

                        // An empty byte array means no photo; the path is cleared with it, so both
                        // fields are null together.
                        if (wrapperImage.imageIcon.length <= 0) { // No hay imagenes dejar todo en null
                            note.setExtraPhoto(null);
                            note.setExtraImagePath(null);
                        } else {
                            note.setExtraImagePath(wrapperImage.path);
                            note.setExtraPhoto(wrapperImage.imageIcon);
                        }

                        return Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // runInTransaction groups both inserts, and blockingGet makes each
                                // insert finish inside it, in order, before the next step.
                                mNoteDatabase.runInTransaction(new Runnable() {
                                    @Override
                                    public void run() {


                                        try {

                                            // The note goes in first because each article line is
                                            // stamped with the id this insert returns.
                                            Long noteId = mNoteRepository.saveNote(note)
                                                    .blockingGet();

                                            for (NoteArticle notaArticle : getArticleSelectedList().getValue()) {
                                                notaArticle.setNotaId(noteId.intValue());
                                            }
                                            mNoteArticleRepository.saveNoteArticles(getArticleSelectedList().getValue())
                                                    .blockingGet();

                                            // A successful save emits one true, which the first
                                            // subscriber turns into success = true; a caught
                                            // exception goes to onError, and the second subscriber
                                            // sets success = false.
                                            emitter.onNext(true);
                                            emitter.onComplete();
                                        } catch (Exception e) {
                                            emitter.onError(e);
                                            emitter.onComplete();
                                        }
                                    }
                                });
                            }
                        });
                    }
                })
                // The transaction above runs on the io thread; only the results reach the main one.
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        waitDialog.setValue(false);
                        success.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitDialog.setValue(false);
                        success.setValue(false);
                    }
                });

        // Tracked so onCleared disposes a save still in flight; after disposal neither callback
        // runs.
        disposable.add(saveDisposable);
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    public MutableLiveData<List<NoteArticle>> getArticleSelectedList() {
        return articleSelectedList;
    }

    public MutableLiveData<String> getWarning() {
        return warning;
    }

    /**
     * Resets the form to empty values with totals at 0. success goes back to null and waitDialog
     * to false on the same objects, so the view keeps observing them and does not replay a save.
     */
    public void clearSave() {

        mImporte.setValue(0f);
        mDiscountPercentage.setValue(0f);
        mDiscount.setValue(0f);
        mtoAmount.setValue(0f);
        mtoRest.setValue(0f);

        // Resetting the flag along with the list keeps the next save blocked until an article is
        // added again.
        isEmptyArticle = true;
        articleSelectedList.setValue(new ArrayList<>());
        customerSelected.setValue(null);
        comment.setValue(null);
        currentPhotoPath.setValue(null);
        icon.setValue(null);
        success.setValue(null);
        waitDialog.setValue(false);

    }

    public MutableLiveData<String> getComment() {
        return comment;
    }

    public MutableLiveData<String> getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public MutableLiveData<Uri> getIcon() {
        return icon;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every tracked subscription, including a pending save, and leaves the
        // container usable.
        if (disposable != null) {
            disposable.clear();
        }
    }
}
