package mx.jalnenia.notaremision.data.source;

import android.accounts.Account;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.service.GoogleDriveFileHolder;
import mx.jalnenia.notaremision.workers.ResumableUploadListener;

public interface BackupDataSource {
    /**
     * Blocking call that returns its result directly and reports failure by throwing. The
     * Observable methods below run differently.
     */
    String upload(File databaseFile, String token, boolean update, ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException;

    Observable<InfoDrive> search();

    Observable<InfoDrive> make(boolean doUpload);

    File getFile();

    String getSession(File file, boolean makeCache) throws IOException, GoogleAuthException;

    void saveSession(String fileName);

    Observable<List<GoogleDriveFileHolder>> getFiles(String mimeType, Account account, String token, String folder);

    /**
     * Holds the whole downloaded file in memory. restoreFromRemote takes this same stream type as
     * its input.
     */
    ByteArrayOutputStream download(String fileId, Account account, String rootId, MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException;

    void restoreFromRemote(ByteArrayOutputStream stream) throws IOException;

    GoogleDriveFileHolder getRemoteFromLocal();

    Observable<Boolean> saveRemoteToLocal(GoogleDriveFileHolder holder);

    /**
     * Also blocking and throwing. It takes the holder to act on and returns a
     * GoogleDriveFileHolder.
     */
    GoogleDriveFileHolder removeData(GoogleDriveFileHolder mRemoteDrive, Account account, String rootId) throws IOException;
}
