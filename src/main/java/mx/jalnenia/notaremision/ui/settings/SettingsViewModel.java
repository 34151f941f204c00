/*
 * Loads, saves and reports on the company record behind the settings screen, and publishes the
 * results through LiveData that the UI observes. load() reads the first stored company into
 * currentCompany. saveUpdate() shrinks the logo to bytes through resizeBitmapToBytes(), then
 * inserts or updates the company and records first-run flags in SharedPreferences. Failures are
 * kept in mError so that buildReportError() can pack that stack trace with the company data into
 * an encrypted zip. Each chain runs its work on the io scheduler and delivers results on the main
 * thread; the subscriptions are collected in one CompositeDisposable and released in onCleared().
 */
package mx.jalnenia.notaremision.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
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
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Writer;

import javax.inject.Inject;

import mx.jalnenia.notaremision.data.source.repositories.CompanyRepository;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.util.FileUtils;
import mx.jalnenia.notaremision.util.ImageUtils;
import mx.jalnenia.notaremision.util.security.AesZipFileEncrypter;
import mx.jalnenia.notaremision.util.security.impl.AESEncrypterBC;

public class SettingsViewModel extends ViewModel {
    private static final String TAG = "SettingsViewModel";
    /**
     * Used only to locate the app cache directory for temporary image and log files.
     */
    private Context mContext;

    /**
     * Holds the subscriptions from load, the insert and update chains and is disposed in
     * onCleared; the report chain in buildReportError is not added to it.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private CompanyRepository mCompanyRepository;
    private SharedPreferences mSharedPreferences;
    private Gson mGson;


    private MutableLiveData<Company> currentCompany = new MutableLiveData<>();

    /**
     * Set true after a successful insert or update and false after a failure.
     */
    private MutableLiveData<Boolean> success = new MutableLiveData<>();
    private MutableLiveData<Boolean> successReportError;
    private MutableLiveData<File> reportError;
    /**
     * True while a save or report is running; every success and error path sets it back to false.
     */
    private MutableLiveData<Boolean> waitDialog = new MutableLiveData<>();
    /**
     * Last error from either branch of saveUpdate, kept so buildReportError can write its stack
     * trace.
     */
    private Throwable mError;


    @Inject
    public SettingsViewModel(Gson gson,
            Context context,
            CompanyRepository companyRepository,
            SharedPreferences sharedPreferences) {
        mCompanyRepository = companyRepository;
        mSharedPreferences = sharedPreferences;
        mContext = context;
        mGson = gson;
        reportError = new MutableLiveData<>();
        successReportError = new MutableLiveData<>();
    }

    /**
     * Emits nothing when the repository returns an empty list, so currentCompany keeps its
     * previous value.
     */
    public void load() {
        final Disposable disposable = mCompanyRepository.getCompanies()
                .filter(companies -> !companies.isEmpty())
                .map(companies -> {
                    // Only the first company is used; any further rows are ignored.
                    final Company company = companies.get(0);
                    Log.d(TAG, "::::::::" + company.toString());
                    return company;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(company -> {
                    Log.d(TAG, "Company:" + company);
                    currentCompany.setValue(company);
                }, Throwable::printStackTrace);
        this.disposable.add(disposable);

    }


    /**
     * update chooses updateCompany (Completable) or saveCompany (Single with the inserted id);
     * both paths share the logo handling and the preference writes.
     */
    public void saveUpdate(final Company company, boolean update) {

        waitDialog.setValue(true);

        // flag -> update
        if (update) {

            Log.d(TAG, "::::update:" + company.toString());
            resizeBitmapToBytes(company.getLogoBmp(), 300, 300)
                    .flatMapCompletable(new Function<byte[], CompletableSource>() {
                        @Override
                        public CompletableSource apply(byte[] compressImageStream) throws Exception {
                            // A zero-length array is the marker resizeBitmapToBytes emits for a
                            // null bitmap, so the stored logo is cleared rather than set to empty
                            // bytes.
                            if (compressImageStream.length <= 0)
                                company.setLogo(null);
                            else
                                company.setLogo(compressImageStream);

                            return mCompanyRepository.updateCompany(company);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onComplete() {

                            Log.d(TAG, "complete update");

                            SharedPreferences.Editor editor = mSharedPreferences.edit();
                            // Recorded only after the write succeeds, so a failed save leaves the
                            // first-run state and initial note unchanged.
                            editor.putBoolean("first_time", false);
                            editor.putInt("initial_note", company.getInitialNote());
                            // commit() writes synchronously on the main thread, so the preferences
                            // are stored before success is published.
                            editor.commit();

                            waitDialog.setValue(false);
                            success.setValue(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            mError = e;
                            Log.d(TAG, "failed update");
                            waitDialog.setValue(false);
                            success.setValue(false);
                        }
                    });

        }
        else {
            Log.d(TAG, "Save::");

            // Insert path: the Long emitted by saveCompany is received but not used.
            final Disposable disposable = resizeBitmapToBytes(company.getLogoBmp(), 300, 300)
                    .flatMapSingle((Function<byte[], SingleSource<Long>>) compressImageStream -> {
                        if (compressImageStream.length <= 0)
                            company.setLogo(null);
                        else
                            company.setLogo(compressImageStream);
                        return mCompanyRepository.saveCompany(company);
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        Log.d(TAG, "INSERT success");

                        SharedPreferences.Editor editor = mSharedPreferences.edit();
                        editor.putBoolean("first_time", false);
                        editor.putInt("initial_note", company.getInitialNote());
                        editor.commit();


                        waitDialog.setValue(false);
                        success.setValue(true);
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mError = throwable;
                            waitDialog.setValue(false);
                            success.setValue(false);
                        }
                    });
            this.disposable.add(disposable);
        }

    }


    /**
     * Emits exactly one byte array: empty when bitmapToResize is null, otherwise the bitmap saved
     * as a full-quality JPEG in the cache and passed through ImageUtils.compressImage with the
     * given width and height.
     */
    public Observable resizeBitmapToBytes(Bitmap bitmapToResize, final int width, final int height) {
        return Observable.create((ObservableOnSubscribe<File>) emitter -> {
            // Files go under a "tmp" directory in the cache, created on first use.
            File temporal = new File(FileUtils.getCache(mContext), "tmp");

            if (!temporal.exists())
                temporal.mkdirs();

            if (bitmapToResize == null) {
                // The "empty.jpg" file is never written; its name only tells the next stage that
                // there is no bitmap.
                emitter.onNext(new File(temporal, "empty." + "jpg"));
                emitter.onComplete();
            } else {
                try {
                    // A timestamp name such as "1700000000000.jpg" never contains "empty", so the
                    // check below can tell the two cases apart.
                    final File f = new File(temporal, System.currentTimeMillis() + "." + "jpg");
                    final OutputStream stream = new FileOutputStream(f);
                    bitmapToResize.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    emitter.onNext(f);
                    emitter.onComplete();
                }
                catch (Exception e) {
                    emitter.onError(e);
                }
            }

        }).flatMap((Function<File, ObservableSource<byte[]>>) image -> Observable.create(emitter -> {
            // Matches the marker file from the null-bitmap case and emits an empty array instead
            // of reading an image.
            if (image.getName().contains("empty"))
                emitter.onNext(new byte[] {});
            else {
                emitter.onNext(ImageUtils.compressImage(image.getAbsolutePath(),
                        width,
                        height, 100).toByteArray());
                // The temporary JPEG is removed once its compressed bytes have been taken.
                image.delete();
            }
            emitter.onComplete();
        }));
    }



    public MutableLiveData<Company> getCurrentCompany() {
        return currentCompany;
    }


    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.dispose();
    }


    /**
     * Builds an encrypted zip with the last error, the company data and its logo.
     */
    public void buildReportError(Company company) {
        waitDialog.setValue(true);
        Single.create((SingleOnSubscribe<File>) emitter -> {
            // One nanoTime value prefixes every file, e.g. 123 gives 123.log, 123_company.json,
            // 123_logo.json and 123_error.zip in the cache "logs" directory.
            String name = "" + System.nanoTime();
            File tmpDir = new File(FileUtils.getCache(mContext), "logs");
            if (!tmpDir.exists())
                tmpDir.mkdirs();

            File errorLog = new File(tmpDir, name + ".log");
            PrintStream ps = null;
            try {
                ps = new PrintStream(errorLog);
                // The log file receives the stack trace saved in mError by the last failed save.
                mError.printStackTrace(ps);
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
            } finally {
                // The stream is closed even when opening failed, so the log file is not left
                // locked before it is zipped.
                if (ps != null) ps.close();
            }

            try {

                Log.d(TAG, ":::::4->" + mGson.toJson(company));

                File errorZip = new File(tmpDir, name + "_error.zip");
                File companyData = new File(tmpDir, name + "_company.json");
                File companyLogo = null;

                Writer output = null;
                // The company is written as its Gson JSON form, the same text logged above.
                output = new BufferedWriter(new FileWriter(companyData));
                output.write(mGson.toJson(company));
                output.close();

                // The logo entry is optional; it is written only when the company carries a
                // bitmap, encoded as lossless PNG.
                if (company.getLogoBmp() != null) {
                    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    company.getLogoBmp().compress(Bitmap.CompressFormat.PNG, 100, bos);
                    final byte[] array = bos.toByteArray();
                    // Wrapping the bytes in DebugLogo lets Gson write them as a JSON object with a
                    // numeric "logo" array.
                    final DebugLogo logo = new DebugLogo();
                    logo.logo = array;
                    companyLogo = new File(tmpDir, name + "_logo.json");
                    output = new BufferedWriter(new FileWriter(companyLogo));
                    output.write(mGson.toJson(logo));
                    output.close();
                }

                final AESEncrypterBC encripter = new AESEncrypterBC();
                final AesZipFileEncrypter encrypterFileZip = new AesZipFileEncrypter(errorZip, encripter);
                // Each file is added under an entry name that may differ from its disk name; the
                // log stored as 123.log appears in the zip as 123_error.log.
                encrypterFileZip.add(companyData,name + "_company.json", "<ZIP_PASSWORD>");
                encrypterFileZip.add(errorLog,name + "_error.log", "<ZIP_PASSWORD>");
                if(companyLogo!=null)
                    encrypterFileZip.add(companyLogo,name + "_logo.json", "<ZIP_PASSWORD>");
                // The zip is closed before the source files are deleted so every entry has been
                // read and written.
                encrypterFileZip.close();
                companyData.delete();
                errorLog.delete();

                if(companyLogo!=null)
                    companyLogo.delete();

                // Only the encrypted zip remains on disk and is handed to the subscriber.
                emitter.onSuccess(errorZip);

            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File o) throws Exception {
                        // The success flag is set before reportError, so observers of the file see
                        // the flag already updated.
                        successReportError.setValue(true);
                        waitDialog.setValue(false);
                        reportError.setValue(o);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure reportError keeps its previous value and only the flag and
                        // the wait dialog change.
                        successReportError.setValue(false);
                        waitDialog.setValue(false);
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Holder whose only field is serialized by Gson as the logo entry of the error report.
     */
    class DebugLogo {
        public byte[] logo;
    }

    /**
     * True after a report zip is built, false when building it failed.
     */
    public MutableLiveData<Boolean> getSuccessReportError() {
        return successReportError;
    }


    /**
     * Emits the finished encrypted zip file so the UI can share or attach it.
     */
    public MutableLiveData<File> getReportError() {
        return reportError;
    }
}
