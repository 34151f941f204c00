/*
 * Edits or creates an article with a description, a unit price and an icon image; the image can
 * come from the gallery, the camera or a crop of the current image. When the "article" argument
 * holds JSON, onCreateView parses it, marks the screen as an update and shows the stored icon.
 * onViewCreated wires the buttons and observes the ArticleViewModel's wait and success values. The
 * Uri in icon is shared state: each image source sets it and the crop button reads it. Saving
 * validates the form, copies the fields and the shown bitmap into the article and hands it to the
 * view model; a true success value then navigates back.
 */
package mx.jalnenia.notaremision.ui.articles;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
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
import mx.jalnenia.notaremision.databinding.FragmentArticleBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.util.FileUtils;
import mx.jalnenia.support.validation.Validator;

import okio.BufferedSink;
import okio.Okio;

public class ArticleFragment extends Fragment implements Injectable {
    private static final String TAG = "ArticleFragment";
    /**
     * Request codes tell gallery and camera results apart in onActivityResult; the cropper result
     * comes back under the library's own code.
     */
    private static final int REQUEST_CODE_ICON = 102;
    private static final int REQUEST_CODE_CAMERA = 103;

    private FragmentArticleBinding binding;
    private ArticleViewModel articleViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    Gson gson;
    /**
     * Set from the arguments when editing, otherwise created on the first save; isUpdate records
     * which case holds and is passed to the view model on save.
     */
    private Article mArticle;
    private boolean isUpdate;

    /**
     * Absolute path of the file the camera is told to write. It is set by createImageFile, kept in
     * the saved state, and cleared when a camera result fails.
     */
    private String currentPhotoPath;
    /**
     * Source image for cropping: the Uri returned by the gallery or the cropper, or a FileProvider
     * Uri for a local file.
     */
    private Uri icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the wait and success values belong to this screen only.
        articleViewModel = ViewModelProviders.of(this, viewModelFactory)
                                             .get(ArticleViewModel.class);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
        binding.setViewModel(articleViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        Log.d(TAG, "onCreateView");

        if (getArguments()!= null && getArguments().getString("article") != null) {
            mArticle = gson.fromJson(getArguments().getString("article"), Article.class);

            articleViewModel.article.setValue(mArticle);
            // When editing, a pending camera photo path restored in onCreate takes priority over
            // the article's stored image, so a new picture survives recreation.
            if (currentPhotoPath != null) {
                try {
                    Uri uri = Uri.fromFile(new File(currentPhotoPath));
                    Bitmap bmp = getBitmapFromUri(uri);
                    binding.icono.setImageBitmap(bmp);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (mArticle.getImagePath() == null) {
                // With no image path, the base64 icon is written to a timestamped JPEG in the
                // batch directory so that a FileProvider Uri exists for cropping. It is also
                // decoded straight from the bytes for display, so a failed write leaves icon unset
                // but the image still shows.
                if (mArticle.getIcono64() != null) {
                    byte[] decodedString = Base64.decode(mArticle.getIcono64(), Base64.DEFAULT);
                    try {
                        File file = new File(FileUtils.getBatchDirectoryName(getContext()),
                                FileUtils.DATE_FORMAT.format(new Date()) + ".jpg");
                        // Closing in finally releases the file even when the write throws.
                        BufferedSink sink = Okio.buffer(Okio.sink(file));
                        try {
                            sink.write(decodedString);
                        } finally {
                            sink.close();
                        }

                        String authority = getContext().getPackageName() + ".fileprovider";
                        icon = FileProvider.getUriForFile(getContext(), authority, file);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    binding.icono.setImageBitmap(decodedByte);
                } // por si el icono sea null en base 64
            } else {
                // An article with a file path shows that file and points icon at it through
                // FileProvider, so it can be cropped.
                Bitmap bitmap = BitmapFactory.decodeFile(mArticle.getImagePath());
                String authority = getContext().getPackageName() + ".fileprovider";
                icon = FileProvider.getUriForFile(getContext(), authority, new File(mArticle.getImagePath()));
                binding.icono.setImageBitmap(bitmap);
            }

            Log.d(TAG, "Article ID:" + mArticle.getId());
            // Stays false for a new article, so the view model is told to insert rather than
            // update.
            isUpdate = true;
        }

        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera may outlive this process; the path of the photo it writes comes back here.
        if (savedInstanceState != null) currentPhotoPath = savedInstanceState.getString("currentPhotoPath");

        Log.d(TAG, "onCreate");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", currentPhotoPath);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Log.d(TAG, "onViewCreated");
        // The validator and nav controller are captured by the listeners below and live as long as
        // this view.
        Validator validator = new Validator(binding);

        NavController navController = NavHostFragment.findNavController(this);
        binding.save.setOnClickListener(v -> {
            if (!validator.validate()) {
                Snackbar.make(getView(), R.string.required_snack, Snackbar.LENGTH_LONG).show();
                return;
            }
            Log.d(TAG, "binding.precioUnitario.getText().toString():" + binding.precioUnitario.getText().toString());
            // A lone "." passes validation but Float.parseFloat(".") would throw, so it is
            // rejected with the same message as an empty field.
            if (".".equals(binding.precioUnitario.getText().toString())) {
                Log.d(TAG, ":::::: ---- ----- ::::::: ");
                Snackbar.make(getView(), R.string.required_snack, Snackbar.LENGTH_LONG).show();
                return;
            }
            if (mArticle == null) mArticle = new Article();

            mArticle.setDescripcion(binding.descripcion.getText().toString());
            mArticle.setPrecioUnitario(Float.parseFloat(binding.precioUnitario.getText().toString()));
            Bitmap bitmap = null;
            // If the drawable is missing or not a BitmapDrawable, the exception is swallowed and
            // the article gets a null bitmap.
            try {
                bitmap = ((BitmapDrawable) binding.icono.getDrawable()).getBitmap();
            } catch (Exception ex) { }
            mArticle.setIconoBmp(bitmap);

            articleViewModel.save(mArticle, isUpdate);
        });

        // While waiting, the whole window ignores touches and the wait overlay shows; both are
        // undone when the value turns false.
        articleViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean wait) {
                Log.d(TAG, "Wait: " + wait);
                if (wait) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    binding.waitDialog.setVisibility(View.VISIBLE);
                } else {
                    binding.waitDialog.setVisibility(View.GONE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }
        });

        articleViewModel.getSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                Log.d(TAG, "Status: " + status);

                // True goes back to the previous screen; false keeps the form filled and shows a
                // failure message.
                if (status) {
                    Log.d(TAG, "Navigate up....");
                    navController.navigateUp();
                } else {
                    Snackbar.make(getView(), R.string.failed_message, Snackbar.LENGTH_LONG).show();
                }
            }
        });

        binding.albumIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system picker for external images; the chosen Uri arrives under
                // REQUEST_CODE_ICON.
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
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
                binding.icono.setImageResource(R.drawable.ic_image);
            }
        });

        binding.editIcono.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cropping needs a source Uri; without one the click only logs.
                if (icon == null) {
                    Log.w(TAG, "Please select a image");
                    return;
                }

                // The crop is written to a timestamped JPEG in a "cropped" cache subdirectory,
                // created on first use, and the result comes back through onActivityResult.
                File cropped = new File(FileUtils.getCache(getContext()), "cropped");
                if (! cropped.exists()) {
                    cropped.mkdirs();
                }
                File cropIcon = new File(cropped, FileUtils.DATE_FORMAT.format(new Date()) + ".jpg");

                Intent intent = CropImage.activity(icon)
                        .setOutputUri(Uri.fromFile(cropIcon))
                        .getIntent(getContext());
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        });
        // Loads a banner ad into the layout's ad view each time the view is created.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
    }

    /**
     * Launches the camera only when an app can handle the intent and the target file was created;
     * otherwise nothing happens beyond a logged stack trace.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                String authority = getContext().getPackageName() + ".fileprovider";
                // The camera app writes to this content Uri, which FileProvider maps to the cache
                // file whose path createImageFile stored.
                Uri photoURI = FileProvider.getUriForFile(getContext(), authority, photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Names the file JPEG_ plus a yyyyMMdd_HHmmss stamp, then lets createTempFile add a unique
     * part before ".jpg", so two shots in the same second get separate files. It also records
     * currentPhotoPath, which the camera result later reads.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = new File(FileUtils.getCache(getContext()), Environment.DIRECTORY_PICTURES);
        if (! storageDir.exists()) {
            storageDir.mkdirs();
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d(TAG, "on result image" + requestCode + " -- " + resultCode);
        // Cancelled or failed results are logged; icon and the image stay unchanged. A cancelled
        // camera leaves an empty file, so its path is dropped and a rebuilt view skips it.
        if (resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case REQUEST_CODE_ICON:
                    handleImageRequestResult(data);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // The cropper output replaces icon, so a second edit crops the already cropped
                    // image.
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    icon = result.getUri();
                    Log.d(TAG, ":::::" + icon);
                    binding.icono.setImageURI(icon);
                    break;
                case REQUEST_CODE_CAMERA:
                    try {
                        // Decodes the photo the camera wrote to currentPhotoPath, then exposes the
                        // same file through FileProvider so it can be cropped.
                        Uri uri = Uri.fromFile(new File(currentPhotoPath));
                        Bitmap bmp = getBitmapFromUri(uri);
                        String authority = getContext().getPackageName() + ".fileprovider";
                        icon = FileProvider.getUriForFile(getContext(), authority, new File(currentPhotoPath));
                        binding.icono.setImageBitmap(bmp);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default: Log.d(TAG, "Unknown request code.");
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode));
            if (requestCode == REQUEST_CODE_CAMERA) currentPhotoPath = null;
        }
    }

    /**
     * Reads the image through the content resolver and closes the descriptor before compressing it
     * to JPEG at quality 100 and decoding those bytes again. A null descriptor yields a null
     * bitmap.
     */
    private Bitmap getBitmapFromUri(Uri imageuri) throws IOException {
        Bitmap bitmapPreview = null;

        ParcelFileDescriptor parcelFileDescriptor =
                getActivity().getContentResolver().openFileDescriptor(imageuri, "r"); // Read only mode

        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();

            // Re-encode as JPEG and decode the result
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            byte[] bitmapdata = bos.toByteArray();

            ByteArrayInputStream bs = new ByteArrayInputStream(bitmapdata);

            bitmapPreview = BitmapFactory.decodeStream(bs);
        }

        return bitmapPreview;
    }

    private void handleImageRequestResult(@Nullable Intent data) {
        Uri outputUri = null;
        // When the picker returns ClipData, only its first item is used; otherwise the single data
        // Uri is taken.
        outputUri = (data.getClipData()!=null) ? data.getClipData().getItemAt(0).getUri() : data.getData();

        if (outputUri == null) {
            Log.e(TAG, "Invalid input image Uri.");
            return;
        }

        Log.d(TAG, "logo:" + outputUri);
        // Kept as the crop source for the edit button.
        icon = outputUri;
        binding.icono.setImageURI(outputUri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listeners and observers above read binding, so none of them may run after this.
        binding = null;
    }
}
