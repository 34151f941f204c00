/*
 * Holds the backup screen's state and drives Drive backups through a BackupRepository.
 * searchBackup and createBackup run asynchronously with RxJava: repository work runs on the io
 * scheduler and results are written to LiveData on the main thread, where the fragment observes
 * them. createBackup's localFileCreated signal is what leads the fragment to queue the upload.
 * uploadToDrive and restoreFromDrive block the calling thread and let IOException reach the
 * caller. The Drive file found by a search or an upload is saved through the repository and read
 * back by getRemoteBackup and restoreFromDrive, which links these separate calls.
 */
package mx.jalnenia.notaremision.ui.backup;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

import android.accounts.Account;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.data.source.repositories.BackupRepository;
import mx.jalnenia.notaremision.service.GoogleDriveFileHolder;
import mx.jalnenia.notaremision.workers.ResumableUploadListener;

public class BackupViewModel extends ViewModel {

    private static final String TAG = "BackupViewModel";
    private Context mContext;
    private BackupRepository mBackupRepository;
    private SimpleDateFormat mSimpleDateFormat;
    private MutableLiveData<InfoDrive> infoDriveLive;
    /**
     * Set to true once createBackup has produced the local file; the fragment's observer writes
     * false back after queuing the upload.
     */
    private MutableLiveData<Boolean> localFileCreated;
    private MutableLiveData<Integer> monitorProgress;
    /**
     * Holds View.VISIBLE or View.GONE rather than a boolean, so the fragment can apply the value
     * to the restore button directly.
     */
    private MutableLiveData<Integer> existRemoteBackup;
    /**
     * Collects the subscriptions from searchBackup and createBackup so onCleared can cancel them
     * together.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private Gson mGson;

    @Inject
    public BackupViewModel(
            Context context,
            BackupRepository backupRepository,
            SimpleDateFormat simpleDateFormat,
            Gson gson) {
        this.mContext = context;
        this.mBackupRepository = backupRepository;
        this.mSimpleDateFormat = simpleDateFormat;
        this.mGson = gson;
        infoDriveLive = new MutableLiveData<>();
        localFileCreated = new MutableLiveData<>();
        monitorProgress = new MutableLiveData<>();
        existRemoteBackup = new MutableLiveData<>();
    }

    /**
     * search() supplies an InfoDrive, then getFiles looks up "backup.zip" of type zip for appName
     * and account. Each stage observes on the main thread, so the flatMap bodies that call
     * setValue run there, as LiveData.setValue requires.
     */
    public void searchBackup(String appName, Account account) {
        disposable.add(mBackupRepository.search()
                .subscribeOn(io())
                .observeOn(mainThread())
                .flatMap(new Function<InfoDrive, ObservableSource<InfoDrive>>() {
                    @Override
                    public ObservableSource<InfoDrive> apply(InfoDrive infoDrive) throws Exception {
                        Log.d(TAG, "::::::------>");
                        return mBackupRepository.getFiles(appName, account, "backup.zip", "application/zip")
                                .subscribeOn(io())
                                .observeOn(mainThread())
                                .flatMap(new Function<List<GoogleDriveFileHolder>, ObservableSource<InfoDrive>>() {
                                    @Override
                                    public ObservableSource<InfoDrive> apply(List<GoogleDriveFileHolder> googleDriveFileHolders) throws Exception {
                                        Log.d(TAG, "<<<-----");
                                        // A null list and an empty list are treated alike: the
                                        // date and size get the placeholder text and the restore
                                        // button is hidden.
                                        if (googleDriveFileHolders == null) {
                                            infoDrive.remoteDate = mContext.getString(R.string.drive_without_information);
                                            infoDrive.fileSize = mContext.getString(R.string.drive_without_information);
                                            existRemoteBackup.setValue(View.GONE);
                                            return Observable.just(infoDrive);
                                        } else if(googleDriveFileHolders.isEmpty()) {
                                            infoDrive.remoteDate = mContext.getString(R.string.drive_without_information);
                                            infoDrive.fileSize = mContext.getString(R.string.drive_without_information);
                                            existRemoteBackup.setValue(View.GONE);
                                            return Observable.just(infoDrive);
                                        } else {
                                            Log.d(TAG, "onSuccess: " + mGson.toJson(googleDriveFileHolders));
                                            // Only the first file in the list is used, so with
                                            // several matches the choice follows getFiles' order.
                                            // The modified time is taken as epoch milliseconds and
                                            // formatted with the injected SimpleDateFormat.
                                            GoogleDriveFileHolder googleDriveFileHolder = googleDriveFileHolders.get(0);
                                            infoDrive.remoteDate = mSimpleDateFormat.format(new Date(googleDriveFileHolder.getModifiedTime().getValue()));
                                            infoDrive.fileSize = formatSize(googleDriveFileHolder.getSize());
                                            existRemoteBackup.setValue(View.VISIBLE);
                                            // The found file is saved locally before the InfoDrive
                                            // is emitted, so getRemoteBackup and restoreFromDrive
                                            // can see it by the time the screen updates; the
                                            // Boolean result is not used.
                                            return mBackupRepository.saveRemoteToLocal(googleDriveFileHolder)
                                                    .subscribeOn(io())
                                                    .observeOn(mainThread())
                                                    .flatMap(new Function<Boolean, ObservableSource<InfoDrive>>() {
                                                        @Override
                                                        public ObservableSource<InfoDrive> apply(Boolean aBoolean) throws Exception {
                                                            return Observable.just(infoDrive);
                                                        }
                                                    });
                                        }
                                    }
                                });
                    }
                })
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Consumer<InfoDrive>() {
                    @Override
                    public void accept(InfoDrive infoDrive) throws Exception {
                        Log.d(TAG, "InfoDrive: " + infoDrive);
                        infoDriveLive.setValue(infoDrive);
                    }
                }, new Consumer<Throwable>() {
                    // An error consumer keeps RxJava from sending the failure to its global
                    // handler. A failed search leaves all LiveData unchanged; the user is told.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Toast.makeText(mContext, R.string.failed_message, Toast.LENGTH_LONG).show();
                    }
                })
        );
    }

    public MutableLiveData<Integer> getExistRemoteBackup() {
        return existRemoteBackup;
    }

    /**
     * make receives includePDF and builds the local file, and the identity flatMap passes its
     * InfoDrive on. infoDriveLive is set before localFileCreated, so the screen shows the new
     * local info before the upload is queued.
     */
    public void createBackup(String appName, Account account, boolean includePDF) {
        disposable.add(mBackupRepository.make(includePDF)
                .subscribeOn(io())
                .observeOn(mainThread())
                .flatMap(new Function<InfoDrive, ObservableSource<InfoDrive>>() {
                    @Override
                    public ObservableSource<InfoDrive> apply(InfoDrive infoDriveVO) throws Exception {
                        return Observable.just(infoDriveVO);
                    }
                })
                .subscribe(new Consumer<InfoDrive>() {
                    @Override
                    public void accept(InfoDrive infoDriveVO) throws Exception {
                        infoDriveLive.setValue(infoDriveVO);
                        localFileCreated.setValue(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // No backup file, so no upload is queued; the user is told.
                        Toast.makeText(mContext, R.string.failed_message, Toast.LENGTH_LONG).show();
                    }
                })
        );
    }

    /**
     * Downloads the file saved by the last search or upload into memory, reporting progress to the
     * listener, then passes the bytes to restoreFromRemote. It needs both a signed-in account and
     * a saved Drive file; if either is null, the dereference throws NullPointerException.
     */
    public void restoreFromDrive(MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(mContext);
        GoogleDriveFileHolder googleDriveFileHolder = mBackupRepository.getRemoteFromLocal();
        ByteArrayOutputStream output = mBackupRepository.download(
                googleDriveFileHolder.getId(),
                account.getAccount(),
                mContext.getString(R.string.app_name),
                mediaHttpDownloaderProgressListener
        );
        mBackupRepository.restoreFromRemote(output);
    }

    public void uploadToDrive(ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException {

        Log.d(TAG, "Starting worker to upload file to GDrive");
        File file = mBackupRepository.getFile();

        Log.d(TAG, "File BKP exist? " + file.exists());

        Log.d(TAG, "Getting session from local...");
        // A session stored by an earlier run is tried first so that an interrupted upload can
        // continue. Only when none exists is a new one requested from remote, and
        // isSessionFromLocal tells upload which case applies.
        String session = mBackupRepository.getSession(file, false);
        Boolean isSessionFromLocal = true;

        if (session == null) {
            Log.d(TAG, "Session dosen't exist on local, create one from remote");
            session = mBackupRepository.getSession(file, true);
            isSessionFromLocal = false;
        } else {
            Log.d(TAG, "Session exist on local");
        }

        Log.d(TAG, "Guardando sesi\u00f3n de GDrive");
        // Saving the session before the upload means that if upload throws, the next run finds
        // this session locally.
        mBackupRepository.saveSession(session);

        Log.d(TAG, "Estableciendo tama\u00f1o de archivo");
        // The listener receives the full file size before the upload starts, so progress can be
        // measured against it.
        resumableUploadListener.setTotalBytes(file.length());

        Log.d(TAG, "Cargando archivo a GDrive");
        mBackupRepository.upload(file, session, isSessionFromLocal, resumableUploadListener);

        Log.d(TAG, "Eliminado respaldo anterior de GDrive");
        GoogleSignInAccount mAccount = GoogleSignIn.getLastSignedInAccount(mContext);
        // This runs only after the upload returns. The uploaded file is then looked up with the
        // same name and type that the search uses.
        mBackupRepository.removeData(null, mAccount.getAccount(), mContext.getString(R.string.app_name));

        Log.d(TAG, "Busncado informaci\u00f3n del archivo cargado");
        // blockingSingle waits for the single emitted list. If that list is empty, get(0) throws
        // IndexOutOfBoundsException and the saved record is not updated.
        List<GoogleDriveFileHolder> driveFileHolderList = mBackupRepository.getFiles(mContext.getString(R.string.app_name), mAccount.getAccount(), "backup.zip", "application/zip")
                .blockingSingle();

        GoogleDriveFileHolder googleDriveFileHolder = driveFileHolderList.get(0);

        Log.d(TAG, "Guardando nueva informaci\u00f3n de forma local");
        mBackupRepository.saveRemoteToLocal(googleDriveFileHolder)
                .blockingSingle();
    }

    /**
     * The Drive backup saved by the last search or upload, or null when none was found yet.
     */
    public GoogleDriveFileHolder getRemoteBackup() {
        return mBackupRepository.getRemoteFromLocal();
    }

    public MutableLiveData<InfoDrive> getInfoDriveLive() {
        return infoDriveLive;
    }

    public MutableLiveData<Boolean> getLocalFileCreated() {
        return localFileCreated;
    }

    /**
     * Any size below 1024, negatives included, is shown as a raw byte count. Otherwise the index
     * of the highest set bit divided by 10 picks the unit: 1536 has its highest bit at 10, so z =
     * 1 and 1536 / 1024 gives "1.5 KB"; 5000000 has its highest bit at 22, so z = 2 and it gives
     * "4.8 MB". The decimal separator follows the default locale.
     */
    private static String formatSize(long size) {
        if (size < 1024) {
            return size + " B";
        } else {
            int z = (63 - Long.numberOfLeadingZeros(size)) / 10;
            return String.format("%.1f %sB", (double)size / (1L << (z*10)), " KMGTPE".charAt(z));
        }
    }

    public MutableLiveData<Integer> getMonitorProgress() {
        return monitorProgress;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if(disposable != null) {
            disposable.clear();
        }
    }
}
