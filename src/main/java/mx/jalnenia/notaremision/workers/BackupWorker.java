/*
 * Runs a backup upload to Drive as a foreground WorkManager job. doWork publishes progress 0,
 * makes sure the notification channel exists, and promotes the worker to foreground with a start
 * notification. It then calls the view model's uploadToDrive with a listener whose progress
 * callbacks turn byte counts into a percentage, repost the ongoing notification through
 * showProgress, and publish the value as progress data. After the upload call returns, it
 * publishes 100 and posts a separate completion notice. An IOException or GoogleAuthException
 * raised inside the try block ends the work with a failure result. Because the constructor is
 * private, instances come only from the nested Factory.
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

import com.google.android.gms.auth.GoogleAuthException;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.ui.backup.BackupViewModel;

public class BackupWorker extends Worker {

    /**
     * Key for the integer progress value sent through setProgressAsync: 0 at start, once per
     * upload callback, and 100 when the upload call returns.
     */
    public static final String PROGRESS = "PROGRESS";
    private final String TAG = getClass().getSimpleName();
    /**
     * Used by both the foreground info and every progress update, so each update replaces the
     * notification the worker went foreground with.
     */
    private int NOTIFICATION_ID = 500;
    private int NOTIFICATION_COMPLETED_ID = 501;
    private String someField;
    private NotificationManager notificationManager;

    private BackupViewModel mBackupViewModel;

    /**
     * Only the nested Factory can call this, and it passes in the view model taken from its
     * Provider.
     */
    private BackupWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams, BackupViewModel backupViewModel) {
        super(appContext, workerParams);
        notificationManager = appContext.getSystemService(NotificationManager.class);
        mBackupViewModel = backupViewModel;
        this.someField = "just some work";
    }

    @Override
    public Result doWork() {
        Log.d(TAG, "Worker starts");

        try {

            setProgressAsync(new Data.Builder().putInt(PROGRESS, 0).build());

            // The builders below post to this channel id, so on API 26 and later the channel has
            // to exist before any notification is shown.
            createNotificationChannel();

            Notification notification = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getString(R.string.drive_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_backup)
                    .setContentTitle(getApplicationContext().getString(R.string.drive_notification_title_backup_start))
                    .build();

            setForegroundAsync(new ForegroundInfo(NOTIFICATION_ID, notification));


            // Runs synchronously on the worker thread, so the completion steps below run only
            // after this call returns without throwing.
            mBackupViewModel.uploadToDrive(new ResumableUploadListener() {

                // Total upload size, recorded by setTotalBytes; progressChanged divides by it, so
                // it has to be set before progress arrives.
                long mSize;

                @Override
                public void initiationStarted() { }

                @Override
                public void initiationCompleted(String uploadSessionUri) { }

                @Override
                public void mediaCompleted() { }

                @Override
                public void setTotalBytes(long bytes) {
                    mSize = bytes;
                }

                @Override
                public void progressChanged(long percent) {

                    // The argument is a byte count, as the interface names it. Multiplying by
                    // 100.0 keeps the math in double: for mSize 2,000,000 and 500,000 bytes,
                    // 50,000,000.0 / 2,000,000 = 25.0, which Math.round turns into 25.
                    Log.d(TAG, "mSize: " + mSize + " - " + percent + " ::: % : " + Math.round( (percent * 100.0 ) / mSize   ));
                    Log.d(TAG, "Progress: " + Math.round(( percent * 100.0 ) / mSize));

                    showProgress(Math.round( (percent * 100.0 ) / mSize ), "Subiendo respaldo a tu Drive");

                }
            });

            setProgressAsync(new Data.Builder().putInt(PROGRESS, 100).build());

            Notification notification1 = new NotificationCompat.Builder(getApplicationContext(), getApplicationContext().getString(R.string.drive_notification_channel_id))
                    .setSmallIcon(R.drawable.ic_file_download_done)
                    .setContentTitle(getApplicationContext().getString(R.string.drive_notification_title_backup_completed))
                    .build();

            // Its own id: the foreground notification's id is removed when WorkManager stops the
            // foreground service, and this completion notice must stay.
            notificationManager.notify(NOTIFICATION_COMPLETED_ID, notification1);

        } catch (IOException e) {
            // Failure rather than retry, so WorkManager does not run this job again on its own.
            return Result.failure();
        } catch (GoogleAuthException e) {
            return Result.failure();
        }

        Log.d(TAG, "Job done!");

        return Result.success();
    }

    /**
     * Builds an ongoing notification with a bar whose maximum is 100; the text shows two decimals,
     * so 25 appears as "25.00 %". The same value, truncated to int, is also published as progress
     * data.
     */
    private void showProgress(float progress, String s) {


        Notification notification = new NotificationCompat.Builder(getApplicationContext(),
                getApplicationContext().getString(R.string.drive_notification_channel_id))
                .setColor(getApplicationContext().getResources().getColor(R.color.colorPrimary))
                .setSmallIcon(R.drawable.ic_backup)
                .setOngoing(true)
                .setStyle(new androidx.core.app.NotificationCompat.DecoratedCustomViewStyle())
                .setContentTitle(s)
                .setContentText(  String.format("%.02f %%", progress) )
                .setProgress(100, (int) progress, false)
                .build();

        // The current notification is removed before the update is posted under the same id.
        notificationManager.cancel(NOTIFICATION_ID);
        notificationManager.notify(NOTIFICATION_ID, notification);

        setProgressAsync(new Data.Builder().putInt(PROGRESS, (int) progress).build());
    }

    @TargetApi(26)
    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = notificationManager.getNotificationChannel(getApplicationContext().getString(R.string.drive_notification_channel_id));

            // RestoreWorker creates a channel with the same id at IMPORTANCE_HIGH, so whichever
            // worker runs first on a device fixes the importance this check then keeps.
            if (channel == null) {
                String name = "ForegroundBackgroudWorker";
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel notificationChannel = new NotificationChannel(
                        getApplicationContext().getString(R.string.drive_notification_channel_id), name, importance);
                // Register the channel with the system; you can't change the importance
                // or other notification behaviors after this
                notificationManager.createNotificationChannel(notificationChannel);
            }

        }
    }

    /**
     * Turns the injected BackupViewModel provider into workers; each create call asks the provider
     * for the view model it passes in.
     */
    public static class Factory implements ChildWorkerFactory {

        private final Provider<BackupViewModel> modelProvider;

        @Inject
        public Factory(Provider<BackupViewModel> modelProvider) {
            this.modelProvider = modelProvider;
        }

        @Override
        public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
            return new BackupWorker(appContext, workerParameters, modelProvider.get());
        }
    }
}
