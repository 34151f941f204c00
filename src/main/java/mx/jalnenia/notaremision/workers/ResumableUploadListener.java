/*
 * Callbacks for the stages of a resumable upload; BackupWorker uses setTotalBytes and
 * progressChanged to work out a percentage.
 */
package mx.jalnenia.notaremision.workers;

public interface ResumableUploadListener {

    void initiationStarted();

    void initiationCompleted(String uploadSessionUri);

    void mediaCompleted();

    void setTotalBytes(long bytes);

    void progressChanged(long bytes);
}
