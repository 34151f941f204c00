/*
 * Backs up to and restores from Google Drive. getFiles, download and removeData use the Drive
 * client library against the appDataFolder space, while getSession and upload speak the resumable
 * upload protocol over plain HttpURLConnection. The three client-library calls share one Drive
 * instance in mDrive, built lazily on first use from the account and app name passed to that call;
 * later calls reuse it. An upload needs getSession first, and the session URL it returns is passed
 * to upload as uploadLocation. Both paths read the root URL from the drive.root.url system
 * property, falling back to the library default.
 */
package mx.jalnenia.notaremision.data.source.remote;

import android.accounts.Account;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.data.source.BackupDataSource;
import mx.jalnenia.notaremision.service.GoogleDriveFileHolder;
import mx.jalnenia.notaremision.workers.ResumableUploadListener;

public class BackupRemoteDataSource implements BackupDataSource {
    private static final String TAG = "BackupRemoteDataSource";

    /**
     * Supplies the selected account to the Drive client and the bearer token for getSession;
     * getSession uses whichever account was selected before it runs.
     */
    private GoogleAccountCredential mGoogleAccountCredential;
    /**
     * Null until the first getFiles, download or removeData call builds it. After that, the
     * account and appName arguments of those methods no longer change which account or name is
     * used.
     */
    private Drive mDrive;
    /**
     * Chunk size in megabytes for both download and upload: 1 gives 1 * 1024 * 1024 = 1048576
     * bytes per chunk.
     */
    private int chunkSizeInMb = 1;

    @Inject
    public BackupRemoteDataSource(GoogleAccountCredential googleAccountCredential) {
        mGoogleAccountCredential = googleAccountCredential;
    }

    @Override
    public Observable<InfoDrive> search() {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public Observable<Boolean> saveRemoteToLocal(GoogleDriveFileHolder googleDriveFileHolder) {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public void saveSession(String sessionUri) {
        Log.d(TAG, "Not implemented");

    }

    @Override
    public Observable<InfoDrive> make(boolean includePDF) {
        Log.d(TAG, "Not implemented");

        return null;
    }

    @Override
    public void restoreFromRemote(ByteArrayOutputStream byteArrayOutputStream) {
        Log.d(TAG, "Not implemented");
    }

    @Override
    public java.io.File getFile() {
        Log.d(TAG, "Not implemented");
        return null;
    }

    @Override
    public Observable<List<GoogleDriveFileHolder>> getFiles(final String appName, final Account account, final String fileName, final String mimeType) {
        // Cold Observable: nothing reaches Drive until subscription. It then builds mDrive if
        // needed, runs one list query and emits a single list, possibly empty, followed by
        // completion. An IOException from execute arrives as onError, because RxJava routes
        // exceptions thrown in subscribe to the emitter.
        return Observable.create(new ObservableOnSubscribe<List<GoogleDriveFileHolder>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GoogleDriveFileHolder>> observableEmitter) throws Exception {
                if (mDrive == null) {
                    mGoogleAccountCredential.setSelectedAccount(account);
                    mDrive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), mGoogleAccountCredential)
                            .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL)).setApplicationName(appName).build();
                }

                List<GoogleDriveFileHolder> files = new ArrayList<>();

                // Name and mime type are embedded as quoted literals, so both are escaped first.
                // The fields mask cuts the response down to the listed properties, and the query
                // matches only exact name and type inside appDataFolder.
                FileList result = mDrive.files().list()
                        .setQ("name = '" + escapeQueryValue(fileName) + "' and mimeType ='" + escapeQueryValue(mimeType) + "'")
                        .setSpaces("appDataFolder")
                        .setFields("files(id, name,size,createdTime,modifiedTime,starred)")
                        .execute();

                // One holder per returned file, carrying id, name, modified time and size.
                // createdTime and starred are requested but not copied.
                for (int i = 0; i < result.getFiles().size(); i++) {
                    GoogleDriveFileHolder googleDriveFileHolder = new GoogleDriveFileHolder();

                    googleDriveFileHolder.setId(result.getFiles().get(i).getId());
                    googleDriveFileHolder.setName(result.getFiles().get(i).getName());
                    googleDriveFileHolder.setModifiedTime(result.getFiles().get(i).getModifiedTime());
                    googleDriveFileHolder.setSize(result.getFiles().get(i).getSize());
                    files.add(googleDriveFileHolder);
                }

                observableEmitter.onNext(files);
                observableEmitter.onComplete();
            }
        });

    }

    // Escapes backslashes and single quotes for a Drive query string literal
    private static String escapeQueryValue(String value) {
        // A null value passes through, and string concatenation then puts the text null inside the
        // quotes. Backslashes are doubled before quotes are escaped; swapping the order would
        // double the backslash added for each quote. Example: O'Brien becomes O\'Brien.
        if (value == null) {
            return null;
        }
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Blocks the caller's thread until the whole file is in memory. With direct download off, the
     * downloader fetches ranged requests of chunkSizeInMb megabytes and calls the listener as
     * chunks arrive. A failed request throws IOException and returns nothing. The file is held in
     * a single ByteArrayOutputStream, so its size is limited by available heap.
     */
    @Override
    public ByteArrayOutputStream download(String fileId, Account account, String appName, MediaHttpDownloaderProgressListener mediaHttpDownloaderProgressListener) throws IOException {
        if (mDrive == null) {
            mGoogleAccountCredential.setSelectedAccount(account);
            mDrive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), mGoogleAccountCredential)
                    .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL)).setApplicationName(appName).build();
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Drive.Files.Get get = mDrive.files().get(fileId);
        get.getMediaHttpDownloader().setDirectDownloadEnabled(false);
        get.getMediaHttpDownloader().setChunkSize(chunkSizeInMb * 1024 * 1024);
        get.getMediaHttpDownloader().setProgressListener(mediaHttpDownloaderProgressListener);
        get.executeMediaAndDownloadTo(outputStream);

        return outputStream;
    }


    /**
     * Deletes the Drive file named by the holder's id, which must be set, and returns the same
     * holder so callers keep a reference to what was removed. A Drive error throws IOException
     * before the return.
     */
    @Override
    public GoogleDriveFileHolder removeData(GoogleDriveFileHolder googleDriveFileHolder, Account account, String appName) throws IOException {
        if (mDrive == null) {
            mGoogleAccountCredential.setSelectedAccount(account);
            mDrive = new Drive.Builder(AndroidHttp.newCompatibleTransport(), new GsonFactory(), mGoogleAccountCredential)
                    .setRootUrl(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL)).setApplicationName(appName).build();
        }
        mDrive.files().delete(googleDriveFileHolder.getId()).execute();

        return googleDriveFileHolder;
    }

    @Override
    public GoogleDriveFileHolder getRemoteFromLocal() {
        Log.d(TAG, "Not implemented");
        return null;
    }

    /**
     * Sends the file in chunks to a resumable session URL taken from getSession. The loop ends
     * when the server answers 200 or 201 or when nothing is left to read; another status than
     * those and 308 throws.
     */
    @Override
    public String upload(java.io.File mediaFile, String uploadLocation, boolean resume, ResumableUploadListener resumableUploadListener) throws IOException, GoogleAuthException {
        Log.d(TAG, "start upload file to GDrive");
        long start = 0;

        URL url = new URL(uploadLocation);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();


        if (resume) {
            //check if can be resumed
            Log.d(TAG, "Check.... last byte:" + uploadLocation);
            HttpURLConnection connection = (HttpURLConnection) new URL(uploadLocation).openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);

            Log.d(TAG, "Check.... last byte 2");

            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setRequestProperty("Content-Length", "0");
            connection.setRequestProperty("Content-Range", "bytes */" + mediaFile.length());

            Log.d(TAG, "Check.... last byte 3");

            connection.connect();


            Log.d(TAG, "Check.... last byte 4:" + connection.getResponseCode());


            String rangeResponse = connection.getHeaderField("range");
            // The Range header reads like "bytes=0-1048575". The text after the last '-' is the
            // last stored byte, so the upload resumes at 1048575 + 1 = 1048576. With no Range
            // header (nothing stored, or the check rejected) it starts again at 0.
            if (rangeResponse != null) {
                int lastIndex = rangeResponse.lastIndexOf("-");
                start = Long.parseLong(rangeResponse.substring(lastIndex + 1, rangeResponse.length())) + 1;
            }
            Log.d(TAG, "Response check:" + start);

        }

        // Each pass opens a fresh connection to the session URL and sends one chunk beginning at
        // start. The loop leaves through the 200/201 break, the end-of-file return or an
        // exception.
        while (true) {
            URL getUrl = new URL(uploadLocation);
            HttpURLConnection getConn = (HttpURLConnection) getUrl.openConnection();

            getConn.setRequestMethod("POST");
            Log.d(TAG, "1");
            getConn.setDoOutput(true);
            getConn.setConnectTimeout(5000);
            getConn.setReadTimeout(5000);
            getConn.setRequestProperty("Content-Type", getMimeType(mediaFile.getPath()));


            // Chunk length is 1048576 bytes, trimmed for the last chunk. Example: a 2500000-byte
            // file at start 2097152 sends 2500000 - 2097152 = 402848 bytes with Content-Range
            // bytes 2097152-2499999/2500000.
            long remaining = chunkSizeInMb * 1024 * 1024;

            if (start + remaining > mediaFile.length()) {
                remaining = (int) mediaFile.length() - start;
            }

            getConn.setRequestProperty("Content-Length", String.format(Locale.ENGLISH, "%d", remaining));
            getConn.setRequestProperty("Content-Range", "bytes " + start + "-" + (start + remaining - 1) + "/" + mediaFile.length());


            byte[] buffer = new byte[(int) remaining];
            // The file is reopened for every chunk and positioned at start through its channel.
            // The finally block closes it even when positioning or reading throws.
            final FileInputStream in = new FileInputStream(mediaFile);
            int bytesAhead;
            try {
                in.getChannel().position(start);
                bytesAhead = in.read(buffer, 0, buffer.length);
            } finally {
                in.close();
            }

            // read returns -1 only when the position is at end of file and the buffer is
            // non-empty; a zero-length buffer makes it return 0 instead.
            if (bytesAhead == -1) {
                return "ok";
            }

            // Writing the body through getOutputStream already opens the connection, so the
            // connect call after it has no further effect.
            final OutputStream out = getConn.getOutputStream();
            out.write(buffer);
            out.close();

            getConn.connect();

            Log.d(TAG, "::::--->" + getConn.getResponseCode());
            // 200 or 201 means the server has the whole file. 308 is partial, and the server's
            // Range header decides where the next chunk starts (none: nothing stored, start at 0).
            // Any other status is an error.
            if (getConn.getResponseCode() == 200 || getConn.getResponseCode() == 201) {
                break;
            } else if (getConn.getResponseCode() != 308) {
                throw new IOException("Upload failed: HTTP " + getConn.getResponseCode());
            } else {
                String rangeResponse = getConn.getHeaderField("range");
                start = 0;
                if (rangeResponse != null) {
                    int lastIndex = rangeResponse.lastIndexOf("-");
                    start = Long.parseLong(rangeResponse.substring(lastIndex + 1, rangeResponse.length())) + 1;
                }
                Log.d(TAG, "chunkStart :: " + start);

                // The listener receives the next start offset, which equals the number of bytes
                // the server reports stored. For example, it receives 1048576 after the first full
                // chunk.
                resumableUploadListener.progressChanged(start);

            }

        }


        return "ok";
    }


    /**
     * Starts a resumable session by POSTing JSON metadata that names the file backup.zip inside
     * appDataFolder. The X-Upload headers declare the file's mime type and byte length, and the
     * bearer token comes from the credential, which can block and can throw GoogleAuthException.
     * On 200 the session URL is read from the Location header. Any other status returns an empty
     * string, so callers must check the result before passing it to upload.
     */
    @Override
    public String getSession(java.io.File mediaFile, boolean resume) throws IOException, GoogleAuthException {
        Log.d(TAG, "create session from GDrive");
        // The resumable path is appended directly to the root URL, so a root given through
        // drive.root.url must end with a slash.
        URL url = new URL(System.getProperty("drive.root.url", Drive.DEFAULT_ROOT_URL) + "upload/drive/v3/files?uploadType=resumable");
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();

        conn.setRequestMethod("POST");
        conn.setDoInput(true);
        conn.setDoOutput(true);


        Log.d(TAG, ":.....:");


        conn.setRequestProperty("Authorization", "Bearer " + mGoogleAccountCredential.getToken());
        conn.setRequestProperty("X-Upload-Content-Type", getMimeType(mediaFile.getPath()));
        conn.setRequestProperty("X-Upload-Content-Length", String.format(Locale.ENGLISH, "%d", mediaFile.length()));
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");


        String text = "{\"name\": \"backup.zip\", \"parents\": [\"appDataFolder\"]}";
        // Content-Length counts the bytes from getBytes in the platform default charset, and the
        // same getBytes result is written below, so the header and the body agree.
        conn.setRequestProperty("Content-Length", String.format(Locale.ENGLISH, "%d", text.getBytes().length));


        final OutputStream out = conn.getOutputStream();
        out.write(text.getBytes());
        out.close();

        conn.connect();


        String uploadLocation = "";

        if (conn.getResponseCode() == 200) {

            uploadLocation = conn.getHeaderField("location");

        }
        return uploadLocation;
    }

    /**
     * Looks up the mime type from the path's extension in Android's MimeTypeMap. It returns null
     * when the extension is missing or unknown; for example, a name without a dot yields an empty
     * extension and then null.
     */
    private static String getMimeType(String url) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

        return type;
    }
}
