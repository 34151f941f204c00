/*
 * Makes, describes and restores a local backup of the app's data. make zips the shared_prefs
 * folder, the database folder and, on request, the notes folder into an AES-encrypted backup.zip,
 * then records its date. search reports the date of an existing archive. restoreFromRemote unpacks
 * downloaded zip bytes, wipes the current preferences, database files and notes, and copies the
 * extracted folders back. SharedPreferences hold the upload session URI and the JSON of the last
 * remote file holder. make and removeData both clear the stored session.
 */
package mx.jalnenia.notaremision.data.source.local;

import android.accounts.Account;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.CRC32;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.data.scopes.BackupDirFile;
import mx.jalnenia.notaremision.data.scopes.DatabaseFile;
import mx.jalnenia.notaremision.data.scopes.NotesFile;
import mx.jalnenia.notaremision.data.source.BackupDataSource;
import mx.jalnenia.notaremision.service.GoogleDriveFileHolder;
import mx.jalnenia.notaremision.workers.ResumableUploadListener;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

public class BackupLocalDataSource implements BackupDataSource {

    private static final String TAG = BackupLocalDataSource.class.getSimpleName();

    /**
     * Holds backup.zip; its parent is used as the app data root that contains shared_prefs and the
     * restore scratch paths.
     */
    private File mFilesDir;
    /**
     * Only its parent folder is used: make zips that whole folder, and restore deletes every file
     * in it.
     */
    private File dbFile;
    /**
     * Notes folder; make zips it when includePDF is set, and restore empties and recreates it.
     */
    private File directoryPdf;
    /**
     * Formats archive timestamps into InfoDrive.localDate in both search and make.
     */
    private SimpleDateFormat mSimpleDateFormat;
    /**
     * Stores two keys: UPLOAD_SESSION_DRIVE for the session URI and BACKUP_INFO_OBJECT for the
     * JSON form of a GoogleDriveFileHolder.
     */
    private SharedPreferences mSharedPreferences;
    private Gson mGson;

    @Inject
    public BackupLocalDataSource(@BackupDirFile File filesDir,
                                 @DatabaseFile File fileDatabase,
                                 @NotesFile File fileNotes,
                                 SimpleDateFormat simpleDateFormat,
                                 SharedPreferences sharedPreferences,
                                 Gson gson) {
        this.mFilesDir = filesDir;
        this.dbFile = fileDatabase;
        this.directoryPdf = fileNotes;
        this.mSimpleDateFormat = simpleDateFormat;
        this.mSharedPreferences = sharedPreferences;
        this.mGson = gson;
    }

    @Override
    public Observable<InfoDrive> search() {
        // Runs on subscribe and emits exactly one InfoDrive, then completes; localDate stays unset
        // when no backup.zip exists.
        return Observable.create(new ObservableOnSubscribe<InfoDrive>() {
            @Override
            public void subscribe(ObservableEmitter<InfoDrive> emitter) throws Exception {
                // Same path as getFile and make, so the three must stay in step.
                String path = mFilesDir.getPath() + "/backup.zip";
                File toBackup = new File(path);
                InfoDrive infoDrive = new InfoDrive();

                if (toBackup.exists()) {
                    Log.d(TAG, "Backup found");

                    // lastModified is in milliseconds since the epoch, so this is the archive's
                    // last write time.
                    Date date = new Date(toBackup.lastModified());
                    Log.d(TAG, "date:" + date);

                    String simpleDateFormat = mSimpleDateFormat.format(date);
                    Log.d(TAG, "simpleDateFormat:" + simpleDateFormat);
                    infoDrive.localDate = simpleDateFormat;
                } else {
                    Log.d(TAG, "Backup not found");
                }
                emitter.onNext(infoDrive);
                emitter.onComplete();
            }
        });
    }

    @Override
    public String getSession(File mediaFile, boolean isRemote)
            throws IOException, GoogleAuthException {
            // Both parameters are unused; the result is the stored session URI, or null when the
            // key is absent.
            if (mSharedPreferences.contains("UPLOAD_SESSION_DRIVE")) {
                return mSharedPreferences.getString("UPLOAD_SESSION_DRIVE", null);
            } else {
                return null;
            }
    }

    @Override
    public void saveSession(String sessionUri) {
        // commit writes synchronously, so the next getSession sees this value at once.
        mSharedPreferences.edit().putString("UPLOAD_SESSION_DRIVE", sessionUri).commit();
    }

    @Override
    public File getFile() {
        // Only builds the path; the file exists only after make has run.
        String path = mFilesDir.getPath() + "/backup.zip";
        File toBackup = new File(path);
        return toBackup;
    }

    @Override
    public Observable<Boolean> saveRemoteToLocal(GoogleDriveFileHolder googleDriveFileHolder) {

        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // Replaces any earlier holder, which getRemoteFromLocal and removeData read back.
                // Nothing is stored until the Observable is subscribed.
                mSharedPreferences.edit().putString("BACKUP_INFO_OBJECT",
                        mGson.toJson(googleDriveFileHolder)).commit();

                emitter.onNext(true);
                emitter.onComplete();
            }
        });
    }

    @Override
    public GoogleDriveFileHolder getRemoteFromLocal() {
        // With nothing stored, Gson parses the empty default string and returns null.
        GoogleDriveFileHolder googleDriveFileHolder =
                mGson.fromJson(mSharedPreferences.getString("BACKUP_INFO_OBJECT", ""), GoogleDriveFileHolder.class);

        return googleDriveFileHolder;
    }

    @Override
    public GoogleDriveFileHolder removeData(GoogleDriveFileHolder ignored, Account ignoredAccount, String ignoredApp) throws IOException {
        // The holder is read before the keys are removed so it can still be returned; all three
        // parameters are unused.
        GoogleDriveFileHolder googleDriveFileHolder =
                mGson.fromJson(mSharedPreferences.getString("BACKUP_INFO_OBJECT", ""), GoogleDriveFileHolder.class);
        // Clears the holder and the upload session together, so a later getSession returns null.
        mSharedPreferences.edit().remove("BACKUP_INFO_OBJECT")
                .remove("UPLOAD_SESSION_DRIVE").commit();
        return googleDriveFileHolder;
    }

    @Override
    public void restoreFromRemote(ByteArrayOutputStream outputStream) throws IOException {
        // The scratch zip and scratch folder sit beside the backup directory, in the same parent
        // that holds shared_prefs.
        File parentDirOfFilesDir = mFilesDir.getParentFile();
        File toBeRestoredDir = new File(parentDirOfFilesDir.getAbsolutePath() + "/toBeRestoredDir");
        File toBeRestoredZip = new File(parentDirOfFilesDir.getAbsolutePath() + "/toBeRestored.zip");
        // Leftovers from an earlier run are removed so that only this download's entries get
        // copied back.
        if (toBeRestoredDir.exists()) {
            deleteRecursively(toBeRestoredDir);
        }
        if (toBeRestoredZip.exists()) {
            deleteRecursively(toBeRestoredZip);
        }
        File dbParentFolder = dbFile.getParentFile();
        Log.d(TAG, "ToBe Restored: " + toBeRestoredZip.getAbsolutePath());
        Log.d(TAG, "Byte Array: " + outputStream.size());
        // The zip library opens archives by path, so the in-memory bytes are written to disk
        // first.
        FileOutputStream fileOutputStream = new FileOutputStream(toBeRestoredZip);
        fileOutputStream.write(outputStream.toByteArray());
        fileOutputStream.close();

        toBeRestoredDir.mkdir();

        // make encrypts with this same fixed password, so the two strings have to match for
        // extraction to work.
        ZipFile zipFile = new ZipFile(toBeRestoredZip.getAbsolutePath(), "BACKUP_ZIP_PASSWORD_PLACEHOLDER".toCharArray());
        zipFile.extractAll(toBeRestoredDir.getAbsolutePath());


//        Delete the current database and sharedPreference
        String sharedPrefDirPath = parentDirOfFilesDir.getAbsolutePath() + "/shared_prefs";
        // The current preferences and database files are deleted before copying, so the restored
        // set replaces them instead of merging with them.
        File sharedPrefDir = new File(sharedPrefDirPath);
        deleteRecursively(sharedPrefDir);
        // Requires the database folder to exist; otherwise listFiles returns null and this loop
        // throws a NullPointerException.
        for (File file :
                dbParentFolder.listFiles()) {
            deleteRecursively(file);
        }
        Log.d(TAG, "Eliminando archivos de notas previas ");
        deleteRecursively(directoryPdf);
        Log.d(TAG, "Eliminando directorio ");
        // deleteRecursively has usually removed the folder already, so this delete may return
        // false; mkdir then recreates the folder empty.
        directoryPdf.delete();
        Log.d(TAG, "Creando nuevamente el directorio directorio ");
        directoryPdf.mkdir();

        if (toBeRestoredDir.exists()) {
            for (File file : toBeRestoredDir.listFiles()) {
                Log.d(TAG, "File: " + file.getName());
                // Each top-level extracted folder goes to the same name under the data root; for
                // example, an extracted shared_prefs folder is copied into the app's shared_prefs.
                File toWriteFile = new File(parentDirOfFilesDir.getAbsolutePath() + "/" + file.getName());
                // The notes entry is copied into directoryPdf instead. A failure there is only
                // logged, so the preferences and database still get restored.
                if ("nota_remision".equals(file.getName())) {
                    try {
                        copyDirectory(file, directoryPdf);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e(TAG, "Upss PDF and IMG cant restore");
                    }
                    continue;
                }
                if (!toWriteFile.exists()) {
                    toWriteFile.mkdir();
                }
                // Expects each top-level entry to be a folder; for a plain file, list returns null
                // and copyDirectory throws.
                copyDirectory(file, toWriteFile);
            }
        }

        // These cleanups run only when nothing above threw; if they are skipped, the next restore
        // deletes the leftovers first.
        if (toBeRestoredDir.exists()) {
            deleteRecursively(toBeRestoredDir);
        }
        if (toBeRestoredZip.exists()) {
            deleteRecursively(toBeRestoredZip);
        }
    }

    /**
     * Deletes children depth-first, because File.delete fails on a non-empty folder, and returns
     * whether the given path itself was deleted. Plain files also work, since listFiles returns
     * null for them.
     */
    private boolean deleteRecursively(File directoryToBeDeleted) {
        File[] allContents = directoryToBeDeleted.listFiles();
        if (allContents != null) {
            for (File file : allContents) {
                // A child's result is only logged, never checked.
                Log.d(TAG, file.getAbsolutePath() + ":::---::" + deleteRecursively(file));
            }
        }
        return directoryToBeDeleted.delete();
    }

    /**
     * Mirrors a folder tree into the target, creating missing folders and overwriting files that
     * have the same name.
     */
    private static void copyDirectory(File sourceLocation, File targetLocation)
            throws IOException {

        if (!targetLocation.exists()) {
            targetLocation.mkdir();
        }
        Log.d(TAG, sourceLocation.getAbsolutePath() + " to " + targetLocation.getAbsolutePath());
        String[] children = sourceLocation.list();
        for (int i = 0; i < children.length; i++) {
            File sourceFile = new File(sourceLocation, children[i]);
            File destinationFile = new File(targetLocation, children[i]);

            if (sourceFile.isDirectory()) {
                copyDirectory(sourceFile, destinationFile);
            } else {
                copyFile(sourceFile, destinationFile);
            }
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at end of file.
     */
    private static void copyFile(File sourceFile, File destinationFile) throws IOException {
        Log.d(TAG, sourceFile.getAbsolutePath() + " file to " + destinationFile.getAbsolutePath());
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        FileOutputStream fileOutputStream = new FileOutputStream(destinationFile);
        byte[] temp = new byte[1024];
        int i;

        while ((i = fileInputStream.read(temp)) > 0) {
            fileOutputStream.write(temp, 0, i);
        }

        fileInputStream.close();
        fileOutputStream.close();
    }

    @Override
    public Observable<List<GoogleDriveFileHolder>> getFiles(String appName, Account account, String fileName, String mimeType) {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public ByteArrayOutputStream download(String fileId, Account account, String appName, MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public String upload(File file, String sessionUri, boolean isResumable, ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException {
        Log.d(TAG, "Not implemented");
        return null;
    }

    /**
     * Rebuilds backup.zip from scratch on subscribe, then emits one InfoDrive holding the
     * archive's formatted modification date.
     */
    @Override
    public Observable<InfoDrive> make(boolean includePDF) {
        return Observable.create(new ObservableOnSubscribe<InfoDrive>() {
            @Override
            public void subscribe(ObservableEmitter<InfoDrive> emitter) throws Exception {
                File rootDir = dbFile.getParentFile();
                String path = mFilesDir.getPath() + "/backup.zip";
                File toBackup = new File(path);

                // The old archive is deleted first, so zip4j writes a new file instead of adding
                // entries to the existing one.
                if (toBackup.exists()) {
                    toBackup.delete();
                }

                File parentDir = mFilesDir.getParentFile();
                // If the backup directory has no parent, no archive is written. The CRC read below
                // then fails with a logged IOException, and lastModified returns 0, so localDate
                // shows the epoch start.
                if (parentDir != null) {
                    String sharedPrefDirPath = parentDir.getAbsolutePath() + "/shared_prefs";


                    ZipFile zipFile = new ZipFile(toBackup.getAbsolutePath(), "BACKUP_ZIP_PASSWORD_PLACEHOLDER".toCharArray());
                    ZipParameters zipParameters = new ZipParameters();
                    // Every entry added with these parameters is AES-encrypted.
                    zipParameters.setEncryptFiles(true);
                    zipParameters.setEncryptionMethod(EncryptionMethod.AES);

                    try {
//                Add shared preference file
                        File sharedPref = new File(sharedPrefDirPath);
                        // Each folder becomes a top-level entry under its own name;
                        // restoreFromRemote relies on this to map entries back: shared_prefs, then
                        // the notes folder, then the database folder.
                        zipFile.addFolder(sharedPref, zipParameters);
                        if (includePDF) {
                            Log.d(TAG, "add PDF...." + directoryPdf.getAbsolutePath());
                            // The notes folder exists only once a note PDF was written.
                            directoryPdf.mkdirs();
                            for (File pdfFile : directoryPdf.listFiles()) {
                                Log.d(TAG, "F: " + pdfFile.getName());
                            }
                            zipFile.addFolder(directoryPdf, zipParameters);
                        }
                        // The whole database folder is added, so every file in it is backed up,
                        // not only dbFile.
                        zipFile.addFolder(rootDir, zipParameters);
                        zipFile.close();
                    } catch (ZipException e) {
                        e.printStackTrace();
                        // Rethrowing inside subscribe makes Observable.create pass the error to
                        // the subscriber.
                        throw e;
                    } catch (IOException e) {
                        e.printStackTrace();
                        throw e;
                    }
                }


                try {
                    // Reads the finished archive once to compute a CRC32 that is only logged; a
                    // failure here does not stop the emission.
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(new File(path)));
                    CRC32 crc32 = new CRC32();
                    int cnt;
                    byte[] bytes = new byte[1024];
                    while ((cnt = bufferedInputStream.read(bytes)) != -1) {
                        crc32.update(bytes, 0, cnt);
                    }
                    bufferedInputStream.close();
                    Log.d(TAG, "CRC32 of your zip is: "+ crc32.getValue());
                } catch (IOException e) {
                    e.printStackTrace();
                }

                InfoDrive infoDrive = new InfoDrive();

                Date date = new Date(toBackup.lastModified());
                Log.d(TAG, "date:" + date);

                String simpleDateFormat = mSimpleDateFormat.format(date);
                Log.d(TAG, "simpleDateFormat:" + simpleDateFormat);
                infoDrive.localDate = simpleDateFormat;

                // Each rebuild drops the stored upload session, so the next getSession returns
                // null.
                mSharedPreferences.edit().remove("UPLOAD_SESSION_DRIVE").commit();

                emitter.onNext(infoDrive);
                emitter.onComplete();
            }
        });
    }

}
