/*
 * Holds three text values (local date, remote date and file size) that the backup source emits
 * from search and make; toString prints all three.
 */
package mx.jalnenia.notaremision.bean;

public class InfoDrive {
    public String localDate;
    public String remoteDate;
    public String fileSize;

    @Override
    public String toString() {
        return "InfoDrive{" +
                "localDate='" + localDate + '\'' +
                ", remoteDate='" + remoteDate + '\'' +
                ", fileSize='" + fileSize + '\'' +
                '}';
    }
}
