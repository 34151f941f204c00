/*
 * Plain holder for a Drive file's id, name, modification time (in the Google client's DateTime
 * type) and size. It has no logic, and Gson reads and writes its private fields directly by
 * reflection.
 */
package mx.jalnenia.notaremision.service;

import com.google.api.client.util.DateTime;

/**
 * The metadata of a Drive file that the backup keeps (Gson-serialised into the preferences).
 */
public class GoogleDriveFileHolder {
    private String id;
    private String name;
    private DateTime modifiedTime;
    private long size;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
