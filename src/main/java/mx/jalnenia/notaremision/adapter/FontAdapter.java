/*
 * Hands the row layout and the font names straight to ArrayAdapter, whose default rows show each
 * name unchanged.
 */
package mx.jalnenia.notaremision.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Spinner of the catalog font names.
 */
public class FontAdapter extends ArrayAdapter<String> {

    public FontAdapter(@NonNull Context context, int resource, @NonNull List<String> fonts) {
        super(context, resource, fonts);
    }
}
