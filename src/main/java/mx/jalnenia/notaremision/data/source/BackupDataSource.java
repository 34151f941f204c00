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

/**
 * Contract for backing up to and restoring from Google Drive. It builds and looks up backup info
 * as InfoDrive streams, uploads a local file through a session URI, and lists, downloads and
 * removes remote files for an account and app name. Local data is then restored from the
 * downloaded bytes.
 */
public interface BackupDataSource {
    String upload(File file, String sessionUri, boolean isResumable, ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException;

    Observable<InfoDrive> search();

    Observable<InfoDrive> make(boolean includePDF);

    File getFile();

    /**
     * getSession yields the session URI string that upload takes as sessionUri; saveSession stores
     * such a string.
     */
    String getSession(File mediaFile, boolean isRemote) throws IOException, GoogleAuthException;

    void saveSession(String sessionUri);

    Observable<List<GoogleDriveFileHolder>> getFiles(String appName, Account account, String fileName, String mimeType);

    /**
     * Returns the whole remote file in memory as a ByteArrayOutputStream, the form
     * restoreFromRemote takes, and reports progress through the downloader listener.
     */
    ByteArrayOutputStream download(String fileId, Account account, String appName, MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException;

    void restoreFromRemote(ByteArrayOutputStream stream) throws IOException;

    GoogleDriveFileHolder getRemoteFromLocal();

    Observable<Boolean> saveRemoteToLocal(GoogleDriveFileHolder holder);

    GoogleDriveFileHolder removeData(GoogleDriveFileHolder googleDriveFileHolder, Account account, String appName) throws IOException;
}
