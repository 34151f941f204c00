package mx.jalnenia.notaremision.bean;

import mx.jalnenia.notaremision.persistence.model.Note;

/**
 * A note with what its printout needs: the format ("A4", "1_4", or "" for an error report) and
 * the note settings. Serialised with Gson.
 */
public class NoteWrapper {
    private String format;
    private Note note;
    private SettingsNote settingsNote;

    public void setFormat(String format) {
        this.format = format;
    }

    public Note getNote() {
        return note;
    }

    public void setNote(Note note) {
        this.note = note;
    }

    public SettingsNote getSettingsNote() {
        return settingsNote;
    }

    public void setSettingsNote(SettingsNote settingsNote) {
        this.settingsNote = settingsNote;
    }
}
