/*
 * Edits the note's comment text and its attached image in a non-cancelable dialog, storing the
 * results in an activity-scoped NoteViewModel. The image can come from the gallery, from the
 * camera, or from cropping the current image. Each source launches an activity for result under
 * its own request code, and onActivityResult routes the returned image into the view model's icon
 * and the preview. Before launching the camera, the code writes a temp file and records its
 * absolute path in the view model; the result handler reads that path back. The code relies on
 * onCreateDialog running before onCreateView, which fills the already-inflated binding from the
 * view model.
 */
package mx.jalnenia.notaremision.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentCommentBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.util.FileUtils;

public class CommentFragment extends DialogFragment implements Injectable {

    private static final String TAG = "CommentFragment";

    /**
     * These request codes tell gallery results from camera results. They sit as switch labels
     * beside the cropping library's own request code, so they must differ from it.
     */
    private static final int REQUEST_CODE_ICON = 1102;
    private static final int REQUEST_CODE_CAMERA = 1103;

    private FragmentCommentBinding binding;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private NoteViewModel noteViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to the activity, not to this fragment, so the comment and icon survive dismissal
        // and are visible to other code that gets NoteViewModel from the same activity.
        noteViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NoteViewModel.class);
        Log.d(TAG, "::::::" + noteViewModel.getComment().getValue());
        // The binding used here was created in onCreateDialog, which DialogFragment calls earlier
        // while building its layout inflater.
        binding.inputValue.setText(noteViewModel.getComment().getValue());

        binding.icono.setImageURI(noteViewModel.getIcon().getValue());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Log.d(TAG, "binding:" + binding);
        // Inflated without a parent because it becomes the dialog's content view. The view model
        // is not assigned yet at this point; it is read only inside the click handlers, which run
        // later.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_comment, null, false);
        final SharedPreferences prefs = getContext().getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);

        boolean isDarkTheme = prefs.getBoolean("PREFERRED_THEME", false);
        Dialog dialog = new Dialog(getContext(), isDarkTheme ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Light_NoActionBar);

        binding.deleteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the text field; the stored comment changes only when the positive
                // button is pressed.
                binding.inputValue.setText("");
            }
        });

        binding.positiveButton.setOnClickListener(v -> {
            // Appending "" turns the Editable into a String, so an empty field stores an empty
            // string, not null.
            noteViewModel.getComment().setValue(binding.inputValue.getText() + "");
            dismiss();
        });

        // Discards edits to the text. Image changes made through the other buttons are already in
        // the view model and stay.
        binding.negativeButton.setOnClickListener(v -> {
            dismiss();
        });

        binding.albumIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Gallery pick; the result returns under REQUEST_CODE_ICON and is handled by
                // handleImageRequestResult.
                startActivityForResult(intent, REQUEST_CODE_ICON);
            }
        });

        binding.cameraIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchTakePictureIntent();
            }
        });

        binding.deleteIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the icon URI and the recorded camera file path, and the preview
                // returns to the placeholder drawable.
                noteViewModel.getIcon().setValue(null);
                noteViewModel.getCurrentPhotoPath().setValue(null);
                binding.icono.setImageResource(R.drawable.ic_image);
            }
        });

        binding.editIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cropping needs a source image; when no icon is set, this only logs a warning.
                if (noteViewModel.getIcon().getValue() == null) {
                    Log.w(TAG, "Please select a image");
                    return;
                }

                File myDir = new File(FileUtils.getCache(getContext()), "cropped");
                if (!myDir.exists()) {
                    myDir.mkdirs();
                }

                // The output file goes to a "cropped" folder under the app cache, which is created
                // on first use, and is named by FileUtils.DATE_FORMAT with a .jpg suffix.
                File file = new File(myDir, FileUtils.DATE_FORMAT.format(new Date()) + ".jpg");

                // The cropper reads the current icon URI and writes to the file URI above. Its
                // result comes back under CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                Intent intent = CropImage.activity(noteViewModel.getIcon().getValue())
                        .setOutputUri(Uri.fromFile(file))
                        .getIntent(getContext());
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        });

        dialog.setOwnerActivity(getActivity());
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /**
     * Launches the camera only if some activity can handle the capture intent and the temp file
     * was created. Otherwise it returns without feedback, and an IOException is only printed.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                String authorities = getContext()
                        .getPackageName() + ".fileprovider";
                // The authority is the package name plus ".fileprovider" and must match the
                // provider declared for the app. The camera writes its photo to this content URI.
                Uri photoURI = FileProvider.getUriForFile(getContext(), authorities, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * The name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp and an underscore. createTempFile then
     * inserts a generated number before ".jpg", so two captures in the same second still get
     * distinct files in the cache Pictures folder.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(FileUtils.getCache(getContext()), Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path so the camera result can be read back
        noteViewModel.getCurrentPhotoPath().setValue(image.getAbsolutePath());
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "on result image" + requestCode + " -- " + resultCode);


        // Results other than OK, such as a cancelled picker or camera, only log an error and leave
        // the icon and preview unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ICON:
                    handleImageRequestResult(data);
                    break;
                case REQUEST_CODE_CAMERA:
                    Bitmap bitmap = null;
                    try {
                        // Reads the photo the camera wrote to the path saved by createImageFile.
                        // The preview shows the decoded bitmap, while the view model stores a
                        // FileProvider content URI for the same file, built with the same
                        // authority used at launch.
                        File file = new File(noteViewModel.getCurrentPhotoPath().getValue());
                        bitmap = getBitmapFromUri((Uri.fromFile(file)));
                        String authorities = getContext()
                                .getPackageName() + ".fileprovider";
                        noteViewModel.getIcon().setValue(FileProvider.getUriForFile(getContext(), authorities, new File(noteViewModel.getCurrentPhotoPath().getValue())));
                        binding.icono.setImageBitmap(bitmap);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropped image URI replaces the icon, so a later edit crops the
                    // already-cropped image.
                    final CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    noteViewModel.getIcon().setValue(result.getUri());
                    Log.d(TAG, ":::::" + noteViewModel.getIcon().getValue());
                    binding.icono.setImageURI(noteViewModel.getIcon().getValue());
                    break;
                default:
                    // Any other request code is only logged.
                    Log.d(TAG, "Unknown request code.");
                    break;
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode));
        }
    }

    /**
     * Opens the URI read-only, decodes it, recompresses it as JPEG at quality 100 and decodes that
     * again. Returns null when the resolver gives no descriptor.
     */
    private Bitmap getBitmapFromUri(Uri uri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getActivity().getContentResolver().openFileDescriptor(uri, "r");
        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
            ByteArrayOutputStream stream= new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            return(BitmapFactory.decodeStream(new ByteArrayInputStream(stream.toByteArray())));
        }

        return null;
    }

    /**
     * A multi-select result carries clip data, and its first item is used. Otherwise the single
     * data URI is used; with neither, the method logs and keeps the current icon.
     */
    private void handleImageRequestResult(Intent data) {
        Uri imageUri;
        if (data.getClipData() != null) {
            imageUri = data.getClipData().getItemAt(0).getUri();
        } else if (data.getData() != null) {
            imageUri = data.getData();
        } else {
            imageUri = null;
        }

        if (imageUri == null) {
            Log.e(TAG, "Invalid input image Uri.");
            return;
        }
        Log.d(TAG, "logo:" + imageUri);
        noteViewModel.getIcon().setValue(imageUri);
        binding.icono.setImageURI(imageUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference once the fragment is destroyed.
        binding = null;
    }

    /**
     * Reports false to match setCancelable(false); the only dismiss calls are in the positive and
     * negative button handlers.
     */
    @Override
    public boolean isCancelable() {
        return false;
    }
}
