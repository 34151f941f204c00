/*
 * Shows an image file in a zoomable view inside a non-cancelable dialog whose theme follows the
 * stored dark-theme preference. onCreateDialog inflates the binding and wires the close button,
 * and onCreateView reads the "path" argument. onResume then loads that path into the preview, so
 * the image is set again each time the fragment resumes. The binding is released in onDestroy.
 */
package mx.jalnenia.notaremision.ui.history;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.davemorrissey.labs.subscaleview.ImageSource;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentPreviewBinding;
import mx.jalnenia.notaremision.di.Injectable;

public class PreviewFragment extends DialogFragment implements Injectable {
    private static final String TAG = "PreviewFragment";

    private FragmentPreviewBinding binding;


    private String path;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requires an arguments bundle; if the "path" key is missing, path stays null and onResume
        // shows nothing.
        path = getArguments().getString("path");

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        // Inflated with no parent because the layout becomes the dialog's content view rather than
        // a fragment view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_preview,null,false);
        final SharedPreferences prefs = getContext().getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);

        // The flag defaults to false, so the light theme is used until a preference is stored.
        boolean isDarkTheme = prefs.getBoolean("PREFERRED_THEME",false);
        Dialog dialog = new Dialog(getContext(),isDarkTheme ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Light_NoActionBar);

        dialog.setOwnerActivity(getActivity());
        dialog.setContentView(binding.getRoot());
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button is the only way out of this dialog, since cancelation is
                // disabled.
                dismiss();
            }
        });


        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (path != null) {
            Log.d(TAG, "PATH: " + path);
            binding.previewNote.setImage(ImageSource.uri(path));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Reports false to match setCancelable(false) in onCreate.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }
}
