/*
 * Backup repository that splits work between a remote store and a local store. Listing, upload and
 * download go to the remote source. Building, searching and restoring backups, file lookup and
 * session persistence go to the local source. getSession picks a side from a flag, and removeData
 * chains local then remote. The ByteArrayOutputStream returned by download is the same type
 * restoreFromRemote consumes, so a restore can feed one straight into the other.
 */
package mx.jalnenia.notaremision.data.source.repositories;

import android.accounts.Account;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.data.scopes.Local;
import mx.jalnenia.notaremision.data.scopes.Remote;
import mx.jalnenia.notaremision.data.source.BackupDataSource;
import mx.jalnenia.notaremision.service.GoogleDriveFileHolder;
import mx.jalnenia.notaremision.workers.ResumableUploadListener;

public class BackupRepository implements BackupDataSource {
    private static final String TAG = "BackupRepository";

    /**
     * Used by getFiles, upload, download, the true branch of getSession and the second step of
     * removeData.
     */
    private final BackupDataSource mBackupRemoteDataSource;
    /**
     * Used by every other operation and by the first step of removeData.
     */
    private final BackupDataSource mBackupLocalDataSource;

    @Inject
    public BackupRepository(@Remote BackupDataSource backupRemoteDataSource,
                            @Local BackupDataSource backupLocalDataSource) {
        mBackupRemoteDataSource = backupRemoteDataSource;
        mBackupLocalDataSource = backupLocalDataSource;
    }


    @Override
    public Observable<InfoDrive> search() {
        return mBackupLocalDataSource.search();
    }

    /**
     * Passes all four arguments through unchanged to the remote source.
     */
    @Override
    public Observable<List<GoogleDriveFileHolder>> getFiles(String appName, Account account, String fileName, String mimeType) {
        return mBackupRemoteDataSource.getFiles(appName, account, fileName, mimeType);
    }

    @Override
    public Observable<InfoDrive> make(boolean includePDF) {
        return mBackupLocalDataSource.make(includePDF);
    }

    @Override
    public Observable<Boolean> saveRemoteToLocal(GoogleDriveFileHolder googleDriveFileHolder) {
        return mBackupLocalDataSource.saveRemoteToLocal(googleDriveFileHolder);
    }

    @Override
    public File getFile() {
        return mBackupLocalDataSource.getFile();
    }

    /**
     * The IOException and GoogleAuthException declared here propagate from whichever source is
     * chosen, with no handling in this class.
     */
    @Override
    public String getSession(File mediaFile, boolean isRemote) throws IOException, GoogleAuthException {
        // The flag only selects a source: false reaches the local source and true the remote one.
        if (!isRemote) {
            return mBackupLocalDataSource.getSession(mediaFile, false);
        } else {
            return mBackupRemoteDataSource.getSession(mediaFile, false);
        }
    }

    /**
     * Two steps: the local source acts first, and its returned holder, not the caller's, is what
     * the remote source receives.
     */
    @Override
    public GoogleDriveFileHolder removeData(GoogleDriveFileHolder googleDriveFileHolder, Account account, String appName) throws IOException {
        // Account and app name are withheld from the local step and go only to the remote call.
        GoogleDriveFileHolder gDriveRemove = mBackupLocalDataSource.removeData(googleDriveFileHolder, null, null);
        // A null from the local step stops the chain, so the remote call is skipped and null is
        // returned. An IOException from the remote call propagates after the local step has
        // already run.
        if (gDriveRemove != null) {
            gDriveRemove = mBackupRemoteDataSource.removeData(gDriveRemove, account, appName);
        }
        return gDriveRemove;
    }

    @Override
    public GoogleDriveFileHolder getRemoteFromLocal() {
        return mBackupLocalDataSource.getRemoteFromLocal();
    }

    /**
     * The URI is stored through the local source, where a later getSession with isRemote false
     * reads it.
     */
    @Override
    public void saveSession(String sessionUri) {
        mBackupLocalDataSource.saveSession(sessionUri);
    }

    /**
     * The session URI, resumable flag and progress listener pass through unchanged, and the remote
     * source's returned string comes back as-is.
     */
    @Override
    public String upload(File file, String sessionUri, boolean isResumable, ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException {
        return mBackupRemoteDataSource.upload(file, sessionUri, isResumable, resumableUploadListener);
    }

    /**
     * Downloads the whole file into memory. The listener receives progress from the remote source.
     */
    @Override
    public ByteArrayOutputStream download(String fileId, Account account, String appName, MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException {
        return mBackupRemoteDataSource.download(fileId, account, appName, mediaHttpDownloaderProgressListener);
    }

    /**
     * Takes a buffer such as the one returned by download and hands it to the local source, which
     * applies it.
     */
    @Override
    public void restoreFromRemote(ByteArrayOutputStream outputStream) throws IOException {
        mBackupLocalDataSource.restoreFromRemote(outputStream);
    }
}
