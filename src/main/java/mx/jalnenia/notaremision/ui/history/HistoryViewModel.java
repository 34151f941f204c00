/*
 * Backs the note history screen: it loads saved notes, renders a chosen note into PDF and JPEG
 * files, exports a sales spreadsheet, packs a note into an encrypted zip for error reports, and
 * deletes notes together with their files. Each operation is an RxJava chain that reads through
 * the repositories on the io scheduler and posts its outcome to a MutableLiveData on the main
 * thread, which the screen observes through the getters. buildNote and reportError load a note the
 * same way: the note's articles by note id, each article filled in by a blocking lookup, then the
 * customer and the company, all set onto the Note object passed in. The pdf flag, set through
 * setPdf, chooses whether buildNote publishes the PDF or the JPEG. Every subscription goes into
 * one CompositeDisposable that onCleared clears.
 */
package mx.jalnenia.notaremision.ui.history;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.NoteWrapper;
import mx.jalnenia.notaremision.data.source.repositories.ArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.data.source.repositories.CustomerRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteArticleRepository;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.number2words.Converter;
import mx.jalnenia.notaremision.number2words.IConverter;
import mx.jalnenia.notaremision.persistence.config.NoteDatabase;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.util.FileUtils;
import mx.jalnenia.notaremision.util.security.AesZipFileEncrypter;
import mx.jalnenia.notaremision.util.security.impl.AESEncrypterBC;

public class HistoryViewModel extends ViewModel {
    private static final String TAG = "HistoryViewModel";
    private MutableLiveData<List<Note>> mNotes;
    /**
     * Shared by every instance and built for the Spanish locale; buildNote uses it to spell the
     * peso and centavo counts of a total as words.
     */
    static final IConverter converter = Converter.getMaleConverter(new Locale("es"));

    private NoteDatabase mNoteDatabase;
    /**
     * Receives the generated PDF or JPEG after buildNote succeeds, picked by the pdf flag at the
     * moment of publishing.
     */
    private MutableLiveData<File> noteFile;
    /**
     * Set to true when buildNote or buildSalesReport starts, and back to false on each of their
     * exits, whether success, failure or error.
     */
    private MutableLiveData<Boolean> waitDialog;
    /**
     * Outcome of buildNote: true once noteFile holds a file, false when generation or rendering
     * failed.
     */
    private MutableLiveData<Boolean> success;
    /**
     * Base name of the zip written by reportError, or null when building it failed.
     */
    private MutableLiveData<String> successFix;

    /**
     * Holds every chain started here, so onCleared can stop them all at once.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private NoteRepository mNoteRepository;
    private NoteArticleRepository mNoteArticleRepository;
    private ArticleRepository mArticleRepository;
    private CustomerRepository mCustomerRepository;
    private CompanyRepository mCompanyRepository;
    private Context mContext;
    private Gson mGson;
    /**
     * Starts as false, so buildNote publishes the JPEG unless setPdf(true) was called first.
     */
    private boolean pdf;
    /**
     * The spreadsheet file from buildSalesReport, or null when the report could not be generated.
     */
    private MutableLiveData<File> reporteVentas;

    @Inject
    public HistoryViewModel(Context contex,
                            Gson gson,
                            NoteDatabase noteDatabase,
                            NoteRepository noteRepository,
                            NoteArticleRepository noteArticleRepository,
                            CustomerRepository customerRepository,
                            CompanyRepository companyRepository,
                            ArticleRepository articleRepository) {
        // Every LiveData starts empty, so an observer sees no value until an operation posts one.
        mNotes = new MutableLiveData<>();
        this.mNoteRepository = noteRepository;
        this.mNoteArticleRepository = noteArticleRepository;
        this.mCompanyRepository = companyRepository;
        this.mCustomerRepository = customerRepository;
        this.mArticleRepository = articleRepository;
        this.mNoteDatabase = noteDatabase;
        noteFile = new MutableLiveData<>();
        success = new MutableLiveData<>();
        waitDialog = new MutableLiveData<>();
        successFix = new MutableLiveData<>();
        this.mGson = gson;
        this.mContext = contex;
        reporteVentas = new MutableLiveData<>();
    }

    /**
     * Removes the note's generated files, then its article rows, then the note row, all inside
     * mNoteDatabase.runInTransaction on the io scheduler. The files go first and are not restored
     * if a later step fails; buildNote simply writes them again on its next call. The outcome is
     * only logged, and errors go to Crashlytics.
     */
    public void deleteNote(Note note){
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The repository calls inside block with blockingAwait, so each delete finishes
                // before the next one starts and before true is emitted.
                mNoteDatabase.runInTransaction(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            File remisionFolder = FileUtils.getNoteRemisionFolder(mContext);
                            // The id is zero-padded to eight digits, so id 42 removes every
                            // "00000042_<format>.pdf" and ".jpeg" that buildNote wrote.
                            String prefix = String.format("%08d", note.getId()) + "_";
                            // listFiles returns null when the folder is missing or cannot be read,
                            // so the loop below swaps in an empty array and deletes nothing.
                            File[] files = remisionFolder.listFiles((dir, name) -> name.startsWith(prefix));
                            for (File file : files != null ? files : new File[0]) {
                                file.delete();
                            }
                            Log.d(TAG,"Delete Note article");
                            // The article rows found by the note id are removed before the note
                            // row they point to.
                            mNoteArticleRepository.deleteByForeignKey(note.getId()).blockingAwait();
                            Log.d(TAG,"Delete Note");
                            mNoteRepository.deleteNote(note).blockingAwait();
                            emitter.onNext(true);
                            emitter.onComplete();
                        }catch (Exception e){
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean success) throws Exception {
                Log.d(TAG,"Success:"+success);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(throwable);
            }
        });

        // Kept so that onCleared can dispose the delete if it is still running.
        this.disposable.add(disposable);

    }

    /**
     * Loads the note the same way buildNote does, serialises it with its format as JSON, packs the
     * JSON into an AES-encrypted zip in the cache "logs" folder, deletes the plain JSON and posts
     * the shared base name to successFix.
     */
    public void reportError(Note note, String format){
        Disposable disposable = mNoteArticleRepository.getNoteArticlesByFk(note.getId())
                .flatMap(new Function<List<NoteArticle>, SingleSource<List<NoteArticle>>>() {
                    @Override
                    public SingleSource<List<NoteArticle>> apply(List<NoteArticle> articles) throws Exception {
                        return Single.create(new SingleOnSubscribe<List<NoteArticle>>() {
                            @Override
                            public void subscribe(SingleEmitter<List<NoteArticle>> emitter) throws Exception {
                                // The articles are looked up one by one with blockingGet, so a
                                // note with n articles makes n queries in sequence on the io
                                // thread.
                                for(NoteArticle noteArticle: articles){
                                    Article article = mArticleRepository.getArticle(noteArticle.getArticleId()).blockingGet();
                                    noteArticle.setArticle(article);
                                }
                                emitter.onSuccess(articles);
                            }
                        });
                    }
                })
                .flatMap(new Function<List<NoteArticle>, SingleSource<Customer>>() {
                    @Override
                    public SingleSource<Customer> apply(List<NoteArticle> articles) throws Exception {
                        // The loaded data is stored on the caller's Note object itself, so the
                        // caller sees the articles, customer and company after this runs.
                        note.setArticles(articles);
                        return mCustomerRepository.getCustomer(note.getCustomerId());
                    }
                })
                .flatMap(new Function<Customer, SingleSource<Company>>() {
                    @Override
                    public SingleSource<Company> apply(Customer customer) throws Exception {
                        note.setCustomer(customer);
                        return mCompanyRepository.getCompany(note.getCompanyId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Company, SingleSource<String>>() {
                    @Override
                    public SingleSource<String> apply(Company company) throws Exception {
                        note.setCompany(company);
                        NoteWrapper wrapper = new NoteWrapper();
                        wrapper.setFormat(format);
                        wrapper.setNote(note);

                        // mkdirs also creates any missing parent of the logs folder.
                        File dir = new File(FileUtils.getCache(mContext), "logs");
                        if(!dir.exists()){
                            dir.mkdirs();
                        }

                        // The nanosecond clock gives each report its own name, which the zip, the
                        // JSON file and the entry inside the zip all share. For example, the name
                        // 123456789 gives 123456789.zip holding the entry 123456789.json.
                        String name = ""+System.nanoTime();

                        // Write the note as JSON and pack it into an encrypted zip
                        try {
                            File zipFile = new File(dir,name+".zip");
                            File jsonFile = new File(dir,name + ".json");
                            Writer writer = new BufferedWriter(new FileWriter(jsonFile));
                            Log.d(TAG,":::::4->"+mGson.toJson(wrapper));
                            writer.write(mGson.toJson(wrapper));
                            // The writer is closed before the zip step reads the file, so all
                            // buffered text is on disk by then.
                            writer.close();
                            AESEncrypterBC encrypter = new AESEncrypterBC();
                            AesZipFileEncrypter zipFileEncrypter = new AesZipFileEncrypter(zipFile, encrypter);
                            zipFileEncrypter.add(jsonFile, name + ".json", "ZIP_PASSWORD_PLACEHOLDER");
                            zipFileEncrypter.close();
                            // Only the zip stays in the logs folder once the JSON has been packed
                            // into it.
                            jsonFile.delete();
                        }catch (Exception e){
                            FirebaseCrashlytics.getInstance().recordException(e);
                            e.printStackTrace();
                            // The failure becomes an error signal, which the error consumer turns
                            // into a null successFix.
                            return Single.error(e);
                        }

                        return Single.just(name);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // The screen receives the base name, not a File; the zip is that name plus
                        // ".zip" in the cache logs folder.
                        successFix.setValue(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        // Null tells observers that no zip was produced.
                        successFix.setValue(null);
                    }
                });
        // Tracked so onCleared can stop an unfinished report.
        this.disposable.add(disposable);
    }

    /**
     * Writes a spreadsheet of all notes to "resumen de notas.xls" in the remision folder and posts
     * that file to reporteVentas, or null on failure, showing the wait dialog meanwhile.
     */
    public void buildSalesReport(){
        File dir = FileUtils.getNoteRemisionFolder(mContext);
        if(!dir.exists()){
            // mkdir creates only the last level of the path, so it needs the parent folder to
            // exist already.
            dir.mkdir();
        }
        File reportFile = new File(dir, "resumen de notas.xls");
        waitDialog.setValue(true);
        disposable.add(
                mNoteRepository.getNote().take(1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .flatMapSingle(new Function<List<Note>, SingleSource<Boolean>>() {
                            @Override
                            public SingleSource<Boolean> apply(List<Note> lst) throws Exception {
                                return mNoteRepository.generateReport(lst, reportFile);
                            }
                        }).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The dialog closes on both paths; a false result posts null, just as an
                        // error does.
                        if(aBoolean){
                            waitDialog.setValue(false);
                            reporteVentas.setValue(reportFile);
                        }else{
                            waitDialog.setValue(false);
                            reporteVentas.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        waitDialog.setValue(false);
                        reporteVentas.setValue(null);
                    }
                })
        );

    }

    /**
     * When both the PDF and the JPEG for this id and format already exist, they are published at
     * once with no queries. Otherwise the chain loads the note, sums the total, spells it as
     * words, asks the repository to write the PDF, then renders the PDF pages into one JPEG.
     */
    public void buildNote(Note note, final String format) {
        waitDialog.setValue(true);
        Log.d(TAG,"Note:"+note);
        File remisionFolder = FileUtils.getNoteRemisionFolder(mContext);
        // For example, id 42 with format "X" gives "00000042_X.pdf" and "00000042_X.jpeg", the
        // names deleteNote matches by their "00000042_" prefix.
        String filename = String.format("%08d", note.getId()) + "_" + format + ".pdf";
        String fileNameImage = String.format("%08d", note.getId()) + "_" + format + ".jpeg";

        Log.d(TAG,"File exist:" + filename + " or " + fileNameImage);

        if(!remisionFolder.exists()){
            boolean isCreate = remisionFolder.mkdir();
            Log.d(TAG,"Android 10 can't create directory...."+isCreate);
        }

        final File file = new File(remisionFolder,filename);
        final File fileImage = new File(remisionFolder, fileNameImage);
        // Both files must exist for the shortcut; if only one does, both are written again.
        // Existing files are reused even if the note's data has changed since they were made,
        // until deleteNote removes them.
        if(file.exists() && fileImage.exists()){
            Log.d(TAG,"return file: " + pdf);
            waitDialog.setValue(false);
            // pdf is read here, at publishing time, so a later setPdf does not change a file
            // already posted.
            if(pdf)
                noteFile.setValue(file);
            else
                noteFile.setValue(fileImage);
            success.setValue(true);
            return;
        }

        Disposable disposable = mNoteArticleRepository.getNoteArticlesByFk(note.getId())
                .flatMap(new Function<List<NoteArticle>, SingleSource<List<NoteArticle>>>() {
                    @Override
                    public SingleSource<List<NoteArticle>> apply(List<NoteArticle> articles) throws Exception {
                        return Single.create(new SingleOnSubscribe<List<NoteArticle>>() {
                            @Override
                            public void subscribe(SingleEmitter<List<NoteArticle>> emitter) throws Exception {
                                for(NoteArticle noteArticle: articles){
                                    Article article = mArticleRepository.getArticle(noteArticle.getArticleId()).blockingGet();
                                    noteArticle.setArticle(article);
                                }
                                emitter.onSuccess(articles);
                            }
                        });
                    }
                })
                .flatMap(new Function<List<NoteArticle>, SingleSource<Customer>>() {
                    @Override
                    public SingleSource<Customer> apply(List<NoteArticle> articles) throws Exception {
                        Log.d(TAG,"Articles:"+articles);
                        note.setArticles(articles);
                        return mCustomerRepository.getCustomer(note.getCustomerId());
                    }
                })
                .flatMap(new Function<Customer, SingleSource<Company>>() {
                    @Override
                    public SingleSource<Company> apply(Customer customer) throws Exception {
                        Log.d(TAG,"Customer:"+customer);
                        note.setCustomer(customer);
                        return mCompanyRepository.getCompany(note.getCompanyId());
                    }
                })
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Company, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Company company) throws Exception {
                        Log.d(TAG,"Company:"+company);
                        note.setCompany(company);
                        NoteWrapper wrapper = new NoteWrapper();
                        wrapper.setFormat(format);
                        wrapper.setNote(note);
                        byte[] logo = null;

                        // The stored logo is decoded and re-encoded as JPEG at quality 100 before
                        // it goes to generate; a note whose company has no logo passes null.
                        if(company.getLogo() != null){
                            Bitmap origin = BitmapFactory.decodeByteArray(company.getLogo(), 0, company.getLogo().length);
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            origin.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                            logo = baos.toByteArray();
                        }


                        // The total is recomputed from each article's importe and overwrites the
                        // note's own importe; a note with no articles gets 0.
                        float total = 0.0f;
                        for (NoteArticle noteArticle: wrapper.getNote().getArticles()){
                            total += noteArticle.getImporte();
                        }
                        wrapper.getNote().setImporte(total);

                        // The total is rounded to whole cents first, then split into pesos and
                        // centavos. For example, 10.5 gives 1050 cents: 10 pesos and 50 centavos,
                        // and 9.9975 gives 1000 cents: 10 pesos. The centavos part is added only
                        // when it is above zero.
                        long cents = Math.round(total * 100d);
                        // cents / 100 is integer division, so it yields only the whole pesos.
                        String word = converter.convert(cents / 100) + " pesos ";
                        long decimals = cents % 100;
                        if(decimals > 0){
                            word += " con "+ converter.convert(decimals) + " centavos";
                        }
                        wrapper.getNote().setImportWord(word);
                        // generate writes the PDF to file and signals with a Boolean whether that
                        // worked.
                        return mNoteRepository.generate(logo, file, wrapper);
                    }
                }).flatMap(new Function<Boolean, SingleSource<Boolean>>() {
                    @Override
                    public SingleSource<Boolean> apply(Boolean successPDF) throws Exception {
                        return Single.create(new SingleOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(SingleEmitter<Boolean> emitter) throws Exception {
                                // A failed PDF skips rendering and reaches the consumer as false.
                                if (!successPDF) {
                                    emitter.onSuccess(false);
                                    return;
                                }
                                Log.d(TAG,"Success PDF");

                                ParcelFileDescriptor fd = null;


                                try {
                                    // The PDF is opened read-only because it is only rendered from
                                    // here.
                                    fd = ParcelFileDescriptor.open(file,ParcelFileDescriptor.MODE_READ_ONLY);
                                } catch (FileNotFoundException e) {
                                    emitter.onSuccess(false);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                }
                                // A null descriptor means the open failed, and the chain ends with
                                // false.
                                if(fd == null) {
                                    emitter.onSuccess(false);
                                    return;
                                }

                                PdfRenderer renderer = null;
                                try {
                                    // PdfRenderer needs a seekable descriptor of a complete PDF;
                                    // if it refuses the file, the result is false and nothing is
                                    // drawn.
                                    renderer = new PdfRenderer(fd);
                                } catch (SecurityException e){
                                    emitter.onSuccess(false);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    return;
                                } catch (IOException e) {
                                    emitter.onSuccess(false);
                                    FirebaseCrashlytics.getInstance().recordException(e);
                                    return;
                                }

                                int pages = renderer.getPageCount();
                                PdfRenderer.Page page;
                                OutputStream os = null;
                                Bitmap bitmapPDF = null;
                                Log.d(TAG,"Convert PDF to image");
                                // Render each page at screen density, one below the other, into
                                // the JPEG image
                                for(int i=0;i<pages;i++){
                                    page = renderer.openPage(i);

                                    // PDF page sizes are in points, 72 to the inch, so they are
                                    // scaled by the screen dpi; the multiplication comes before
                                    // the integer division. For example, a page 792 points high at
                                    // 480 dpi gives 792*480/72 = 5280 pixels.
                                    int pageHeight = page.getHeight()*mContext.getResources().getDisplayMetrics().densityDpi/72;
                                    // One bitmap, as tall as all the pages, is allocated at the
                                    // first page and holds every page.
                                    if(bitmapPDF == null) {
                                        // Width is the first page's scaled width, and height is
                                        // its scaled height times the page count; for example, 3
                                        // pages of 5280 pixels give a bitmap 15840 pixels high.
                                        bitmapPDF = Bitmap.createBitmap(page.getWidth()*mContext.getResources().getDisplayMetrics().densityDpi/72,pageHeight*pages,Bitmap.Config.ARGB_8888);
                                        Canvas canvas = new Canvas(bitmapPDF);
                                        // A new ARGB_8888 bitmap starts transparent, which JPEG
                                        // would store as black, so it is filled white before any
                                        // page is drawn on it.
                                        canvas.drawColor(Color.WHITE);
                                        canvas.drawBitmap(bitmapPDF, 0, 0, null);
                                    }

                                    // The page fills its own band of the bitmap.
                                    page.render(bitmapPDF,new Rect(0,i*pageHeight,bitmapPDF.getWidth(),(i+1)*pageHeight),null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);

                                    os = null;
                                    try {
                                        // Same path as fileImage, so the cache check at the top
                                        // finds this JPEG next time.
                                        File outFile = new File(remisionFolder, fileNameImage);
                                        Log.d(TAG,":::::->"+outFile.getAbsolutePath());
                                        os = new FileOutputStream(outFile);
                                    } catch (FileNotFoundException e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }
                                    // Written after each page, so the last write holds them all.
                                    bitmapPDF.compress(Bitmap.CompressFormat.JPEG, 100, os);
                                    try {
                                        os.close();
                                    } catch (IOException e) {
                                        FirebaseCrashlytics.getInstance().recordException(e);
                                        e.printStackTrace();
                                    }

                                    // PdfRenderer allows only one page open at a time, so each
                                    // page is closed before the next openPage.
                                    page.close();
                                }
                                renderer.close();
                                // True is emitted only after every page has been drawn and
                                // written.
                                emitter.onSuccess(true);
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // Publishes exactly as the cached path at the top does, choosing the PDF
                        // or the JPEG by pdf.
                        if(aBoolean){
                            waitDialog.setValue(false);
                            if(pdf)
                                noteFile.setValue(file);
                            else
                                noteFile.setValue(fileImage);
                            success.setValue(true);
                        }else{
                            waitDialog.setValue(false);
                            success.setValue(false);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from any step, including the repository queries and PDF
                        // generation, end here and close the wait dialog.
                        throwable.printStackTrace();
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        waitDialog.setValue(false);
                        success.setValue(false);
                    }
                });
        this.disposable.add(disposable);
    }

    /**
     * Unlike buildSalesReport, this subscription is not limited by take(1), so each list getNote
     * emits replaces mNotes; errors are ignored and leave the last list in place. Each call adds
     * one more subscription.
     */
    public void loadNotes(){
        
        Disposable disposable = mNoteRepository.getNote().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Note>>() {
                    @Override
                    public void accept(List<Note> notes) throws Exception {
                        mNotes.setValue(notes);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        this.disposable.add(disposable);
    }

    /**
     * The LiveData objects are returned as they are, so the screen observes the same instances
     * these methods post to.
     */
    public MutableLiveData<String> getSuccessFix(){
        return successFix;
    }

    public MutableLiveData<Boolean> getSuccess(){
        return success;
    }

    public MutableLiveData<Boolean> getWaitDialog(){
        return waitDialog;
    }

    public MutableLiveData<File> getNoteFile(){
        return noteFile;
    }

    public MutableLiveData<List<Note>> getNotes(){
        return mNotes;
    }

    /**
     * Only buildNote reads the flag, when it publishes, so it must be set before that result
     * arrives.
     */
    public void setPdf(boolean pdf){
        this.pdf = pdf;
    }

    public boolean isPdf(){
        return this.pdf;
    }

    public MutableLiveData<File> getReporteVentas() {
        return reporteVentas;
    }

    /**
     * clear disposes every chain still running, so no callback posts to the LiveData after the
     * ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if(disposable != null) {
            disposable.clear();
            disposable = null;
        }
    }
}
