package mx.jalnenia.notaremision.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Spinner of colours given as hex strings ("FF0000" or "#FF0000"): each row shows the code on a
 * background of that colour.
 */
public class ColorAdapter extends ArrayAdapter<String> {

    public ColorAdapter(@NonNull Context context, int resource, @NonNull List<String> colors) {
        super(context, resource, colors);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return paint(super.getView(position, convertView, parent), getItem(position));
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return paint(super.getDropDownView(position, convertView, parent), getItem(position));
    }

    private static View paint(View row, String hex) {
        int color = Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
        row.setBackgroundColor(color);
        if (row instanceof TextView) {
            // Dark text on light colours, light text on dark ones, so the code stays readable.
            boolean light = (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000 > 128;
            ((TextView) row).setTextColor(light ? Color.BLACK : Color.WHITE);
        }
        return row;
    }
}
