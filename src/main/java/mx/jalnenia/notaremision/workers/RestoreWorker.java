/*
 * Restores a backup from Drive as a foreground WorkManager job. doWork publishes progress 0, makes
 * sure the shared notification channel exists, and goes foreground with a start notification. It
 * then calls the view model's restoreFromDrive with a MediaHttpDownloader progress listener that
 * forwards only in-progress updates to showProgress, which reposts the ongoing notification and
 * publishes the value as progress data. After the call returns, it publishes 100 and posts a
 * completion notice under a separate id. An IOException is printed and ends the work with a
 * failure result. Instances come only from the nested Factory.
 */
package mx.jalnenia.notaremision.workers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Data;
import androidx.work.ForegroundInfo;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.backup.BackupViewModel;

public class RestoreWorker extends Worker {

    public static final String PROGRESS = "PROGRESS";
    private final String TAG = getClass().getSimpleName();
    /**
     * Shared by the foreground info and the progress updates, so each update replaces the start
     * notification.
     */
    private int NOTIFICATION_ID = 500;
    private int NOTIFICATION_COMPLETED_ID = 501;
    private NotificationManager notificationManager;

    private BackupViewModel mBackupViewModel;

    /**
     * Private, so the nested Factory is the only way to build a worker with its view model.
     */
    private RestoreWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams, BackupViewModel backupViewModel) {
        super(appContext, workerParams);
        notificationManager = appContext.getSystemService(NotificationManager.class);
        mBackupViewModel = backupViewModel;
    }

    @Override
    public Result doWork() {
        Log.d(TAG, "Worker Restore starts");

        try {
            setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());

            createNotificationChannel();

            Notification notification = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getString(R.string.drive_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_download)
                    .setContentTitle(getApplicationContext().getString(R.string.drive_notification_title_backup_start))
                    .build();

            // Runs the worker as a foreground service showing this notification.
            setForegroundAsync(new ForegroundInfo(NOTIFICATION_ID, notification));

            // Blocks until the download finishes; the listener receives each MediaHttpDownloader
            // state change along the way.
            mBackupViewModel.restoreFromDrive(new MediaHttpDownloaderProgressListener() {
                @Override
                public void progressChanged(MediaHttpDownloader downloader) throws IOException {

                    Log.d(TAG, "_----__progressChanged:");

                    // Only MEDIA_IN_PROGRESS updates the notification; the end of the download is
                    // handled after restoreFromDrive returns.
                    switch (downloader.getDownloadState()) {
                        case MEDIA_IN_PROGRESS:

                            Log.d(TAG, "::::: " + downloader.getProgress());
                            // getProgress is the downloaded fraction from 0.0 to 1.0. For 0.375,
                            // the cast of 37.5 gives 37, which is displayed as "37.00 %".
                            showProgress((int) (downloader.getProgress() * 100), "Descargando respaldo desde tu Drive");

                            break;
                        default:
                            break;
                    }
                }
            });

            setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());

            Notification notification1 = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getString(R.string.drive_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_file_download_done)
                    .setContentTitle(getApplicationContext().getString(R.string.drive_notification_title_backup_completed))
                    .setAutoCancel(false)
                    .build();

            // Its own id, so it stays when WorkManager stops the foreground service and removes
            // the progress notification.
            notificationManager.notify(NOTIFICATION_COMPLETED_ID, notification1);

        } catch (IOException e) {
            e.printStackTrace();
            // Failure rather than retry, so WorkManager does not rerun the restore on its own.
            return Result.failure();
        }

        Log.d(TAG, "Job done!");

        return Result.success();
    }

    /**
     * Posts an ongoing notification with a progress bar out of 100 and the value with two
     * decimals, then publishes the truncated int value under PROGRESS.
     */
    private void showProgress(float percent, String s) {

        Notification notification = new NotificationCompat.Builder(getApplicationContext(),
                getApplicationContext().getString(R.string.drive_notification_channel_id))
                .setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                .setSmallIcon(R.drawable.ic_download)
                .setOngoing(true)
                .setStyle(new androidx.core.app.NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(s)
                .setContentText(  String.format("%.02f %%", percent) )
                .setProgress(100, (int) percent, false)
                .build();

        // The old notification is removed before the update is posted under the same id.
        notificationManager.cancel(NOTIFICATION_ID);
        notificationManager.notify(NOTIFICATION_ID, notification);

        setProgressAsync(new Data.Builder().putInt(PROGRESS, (int) percent).build());

    }

    @TargetApi(26)
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = notificationManager.getNotificationChannel(getApplicationContext().getString(R.string.drive_notification_channel_id));

            // The channel is created only when none exists with this id, which BackupWorker also
            // uses; the importance set here applies only if this worker runs first.
            if (channel == null) {
                String name = "ForegroundBackgroudWorker";

                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(getApplicationContext().getString(R.string.drive_notification_channel_id), name, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }
    }

    /**
     * Gives WorkManager RestoreWorker instances, taking the view model from the injected provider
     * on each create call.
     */
    public static class Factory implements ChildWorkerFactory {

        private final Provider<BackupViewModel> modelProvider;

        @Inject
        public Factory(Provider<BackupViewModel> modelProvider) {
            this.modelProvider = modelProvider;
        }

        @Override
        public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
            return new RestoreWorker(appContext, workerParameters, modelProvider.get());
        }
    }
}
