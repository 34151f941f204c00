/*
 * Lets the user edit and reset the sale-note label, stored as JSON under the SETTINGS_NOTE key in
 * SharedPreferences. On view creation it loads the stored SettingsNote into the text field, or a
 * default built from the custom_label_nota_venta string, and requests a banner ad. Save validates
 * the bound fields and writes a new SettingsNote with the typed label. Reset writes the default
 * label and puts it back in the field. Both writes use commit, which writes synchronously on the
 * main thread.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.SettingsNote;
import mx.jalnenia.notaremision.databinding.FragmentSettingsExtraBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.support.validation.Validator;

public class ExtraSettingsFragment extends Fragment implements Injectable {
    private static final String TAG = "ExtraSettingsFragment";
    private FragmentSettingsExtraBinding binding;
    /**
     * gson and mSharedPreferences must be injected before onCreateView runs, since it reads them
     * straight away.
     */
    @Inject
    Gson gson;
    @Inject
    SharedPreferences mSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_extra, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Validator validator = new Validator(binding);

        binding.saveOk.setOnClickListener(view -> {
            if (!validator.validate()) {
                Snackbar.make(getView(), R.string.required_snack, Snackbar.LENGTH_LONG).show();
                return;
            }

            // The stored value is replaced as a whole by a fresh SettingsNote carrying only the
            // typed label.
            SettingsNote note = new SettingsNote();
            note.labelNotaVenta = binding.notaVenta.getText().toString();
            mSharedPreferences.edit().putString("SETTINGS_NOTE", gson.toJson(note)).commit();
            Toast.makeText(getContext(), "Ajustes guardados", Toast.LENGTH_LONG).show();
        });
        binding.saveKo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsNote note = new SettingsNote();
                // Reset stores the resource default rather than removing the key, so later loads
                // take the stored branch.
                note.labelNotaVenta = getString(R.string.custom_label_nota_venta);

                mSharedPreferences.edit().putString("SETTINGS_NOTE", gson.toJson(note)).commit();
                initializeValues(note);
                Toast.makeText(getContext(), "Ajustes restablecidos", Toast.LENGTH_LONG).show();
            }
        });
        SettingsNote settingsNote = null;
        // Without the key, the default label is shown but nothing is written until save or reset
        // is pressed.
        if (mSharedPreferences.contains("SETTINGS_NOTE")) {
            settingsNote = gson.fromJson(mSharedPreferences.getString("SETTINGS_NOTE", ""), SettingsNote.class);
        } else {
            settingsNote = new SettingsNote();
            settingsNote.labelNotaVenta = getString(R.string.custom_label_nota_venta);
        }

        initializeValues(settingsNote);
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    private void initializeValues(SettingsNote settingsNote) {
        binding.notaVenta.setText(settingsNote.labelNotaVenta);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the view tree is not held after the view is gone.
        binding = null;
    }
}
