/*
 * Shows and edits the company record. The form is filled from the settings view model's current
 * company. An address chosen on the address screen comes back through an activity-scoped address
 * view model. A logo can be picked from the gallery, taken with the camera, cropped or reset. All
 * wiring happens in onCreateView, which registers observers and click listeners before calling
 * load(), and the save button copies the form and the shown logo bitmap into mCompany for
 * saveUpdate. Picked, taken and cropped images return through onActivityResult, and a failed save
 * can build an error report that is sent by an email intent.
 */
package mx.jalnenia.notaremision.ui.settings;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentSettingsBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Company;
import mx.jalnenia.notaremision.ui.address.AddressViewModel;
import mx.jalnenia.notaremision.util.FileUtils;
import mx.jalnenia.notaremision.util.NavUtils;
import mx.jalnenia.support.validation.Validator;

import okio.BufferedSink;
import okio.Okio;

public class SettingsFragment extends Fragment implements Injectable {
    private final static String TAG = "SettingsFragment";

    /**
     * Request codes that tell gallery picks from camera captures in onActivityResult; crops come
     * back under the cropping library's own code.
     */
    private static final int REQUEST_CODE_IMAGE = 100;
    private static final int REQUEST_CODE_CAMERA = 101;

    private SettingsViewModel settingsViewModel;

    private AddressViewModel addressViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    Gson gson;

    @Inject
    SharedPreferences mSharedPreferences;

    private FragmentSettingsBinding binding;

    /**
     * Company being edited: set when the view model delivers one, created empty when an address or
     * a save comes first, and filled from the form on save.
     */
    private Company mCompany;

    /**
     * Reset to false on each view creation and set to true once the view model delivers a company;
     * passed unchanged to saveUpdate.
     */
    private boolean isUpdate;

    /**
     * Absolute path of the file the camera was told to write into; set by createImageFile and read
     * when REQUEST_CODE_CAMERA returns.
     */
    private String currentPhotoPath;

    /**
     * URI of the latest logo image, from the stored bytes, the gallery, the camera or the cropper;
     * the crop button does nothing while it is null.
     */
    private Uri logo;

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        isUpdate = false;
        settingsViewModel = ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel.class);
        // Scoped to the activity rather than to this fragment, so the same instance survives the
        // trip to the address screen and back. It is cleared only for a fresh form, not when this
        // form's view is re-created.
        addressViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AddressViewModel.class);
        if (savedInstanceState == null && binding == null) addressViewModel.clear();

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        Validator validator = new Validator(binding);


        NavController navController = NavHostFragment.findNavController(this);
        binding.addressIcon.setOnClickListener(view -> {
            SettingsFragmentDirections.ActionNavSettingsToNavAddress action = SettingsFragmentDirections.actionNavSettingsToNavAddress();
            // The address goes across as Gson JSON text; with no company or no address yet, null
            // is set explicitly and reaches the bundle as a null string.
            action.setAddress(mCompany != null && mCompany.getAddress() != null ? gson.toJson(mCompany.getAddress()) : null);
            Log.d(TAG, action.toString());
            navController.navigate(action, NavUtils.getNavOptions());
        });

        settingsViewModel.getCurrentCompany().observe(getViewLifecycleOwner(), new Observer<Company>() {
            @Override
            public void onChanged(Company company) {
                Log.d(TAG, "Change: company");
                mCompany = company;
                // An address picked on the address screen and not saved yet stays over the stored
                // one when the company is delivered again to a re-created view.
                if (addressViewModel.getAddress().getValue() != null) company.setAddress(addressViewModel.getAddress().getValue());

                binding.movilValue.setText(company.getMovil());
                binding.nombreValue.setText(company.getName());
                binding.razonValue.setText(company.getRazonSocial());
                binding.phoneValue.setText(company.getPhone());
                binding.emailValue.setText(company.getEmail());
                binding.rfcValue.setText(company.getRfc());
                binding.curpValue.setText(company.getCurp());


                // Once a company is shown, the address line becomes visible and the icon switches
                // to the edit variant.
                binding.completeAddress.setText(company.getAddress().toString());
                binding.completeAddress.setVisibility(View.VISIBLE);
                binding.addressIcon.setImageResource(R.drawable.ic_edit_location);

                // Stored logo bytes are written to a cache file so the image can be shown through
                // a content URI and later handed to the cropper; each delivery writes a new file.
                if (company.getLogo() != null && company.getLogo().length > 0) {
                    File cacheDirectory = getContext().getCacheDir();

                    File tmpFile = null;
                    try {
                        tmpFile = File.createTempFile("prefix_", ".jpg", cacheDirectory);

                        BufferedSink sink = Okio.buffer(Okio.sink(tmpFile));
                        sink.write(company.getLogo());
                        // Closing flushes the buffered sink, so the file is complete before the
                        // URI for it is built and read.
                        sink.close();

                        String authority = getContext().getPackageName() + ".fileprovider";
                        Log.d(TAG, "authority: " + authority);
                        // FileProvider accepts the file only if this authority and the cache
                        // directory are declared for its provider.
                        logo = FileProvider.getUriForFile(getContext(),
                                authority,
                                tmpFile);
                        Log.d(TAG, "Room logo:" + logo);
                        binding.logo.setImageURI(logo);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                isUpdate = true;
            }
        });

        settingsViewModel.getSuccessReportError().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // Only a false value reacts; true is ignored.
                if (!success)
                    Toast.makeText(getContext(), "Houston, tenemos un problema!", Toast.LENGTH_SHORT).show();

            }
        });

        settingsViewModel.getWaitDialog().observe(getViewLifecycleOwner(), showWaitDialog -> {
            if (showWaitDialog) {
                // While the wait view shows, the whole window ignores touches; the flag is cleared
                // again when the value turns false.
                getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                binding.waitDialog.setVisibility(View.VISIBLE);
            } else {
                binding.waitDialog.setVisibility(View.GONE);
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });

        settingsViewModel.getSuccess().observe(getViewLifecycleOwner(), success -> {
            Log.d(TAG, "Success:" + success);
            if (success) {
                // The ImageView is switched to the placeholder before the bitmap is recycled,
                // because that bitmap came from this view on save and must not be drawn after
                // recycle().
                binding.logo.setImageResource(R.drawable.ic_image);
                if (mCompany.getLogoBmp() != null) {
                    mCompany.getLogoBmp().recycle();
                    mCompany.setLogoBmp(null);
                }
                NavDirections navAction = SettingsFragmentDirections.actionNavSettingsToNavNote();
                navController.navigate(navAction, NavUtils.getNavOptions());
            } else {
                Snackbar message =
                        Snackbar.make(getView(), R.string.failed_message_report, Snackbar.LENGTH_LONG);

                // The snackbar action builds an error report from mCompany; the report file comes
                // back through getReportError below.
                message.setAction("Si", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        settingsViewModel.buildReportError(mCompany);
                    }
                });
                message.show();

            }

        });


        settingsViewModel.getReportError().observe(getViewLifecycleOwner(), new Observer<File>() {
            @Override
            public void onChanged(File fileZip) {
                sendEmail(fileZip);
            }
        });

        addressViewModel.getAddress().observe(getViewLifecycleOwner(), address -> {
            // An address can arrive before any company is delivered, so an empty company holds it
            // until save.
            if (mCompany == null) mCompany = new Company();
            mCompany.setAddress(address);
            binding.completeAddress.setText(address.toString());
            binding.completeAddress.setVisibility(View.VISIBLE);
            Log.d(TAG, "address:" + address);
        });

        binding.cameraLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchTakePictureIntent();
            }
        });

        binding.saveOk.setOnClickListener(view -> {
            if (!validator.validate()) {
                Snackbar.make(getView(), R.string.required_snack, Snackbar.LENGTH_LONG).show();
                return;
            }
            // The address is required as well, checked by its shown text rather than by the
            // validator.
            if (TextUtils.isEmpty(binding.completeAddress.getText())) {
                Snackbar.make(getView(), R.string.required_snack, Snackbar.LENGTH_LONG).show();
                return;
            }

            if (mCompany == null) mCompany = new Company();
            mCompany.setMovil(binding.movilValue.getText().toString());
            mCompany.setName(binding.nombreValue.getText().toString());
            mCompany.setRazonSocial(binding.razonValue.getText().toString());
            mCompany.setPhone(binding.phoneValue.getText().toString());
            mCompany.setEmail(binding.emailValue.getText().toString());
            mCompany.setRfc(binding.rfcValue.getText().toString());
            mCompany.setCurp(binding.curpValue.getText().toString());
            mCompany.setInitialNote(Integer.parseInt("" + binding.initialNote.getText()));
            Bitmap bmp = null;
            try {
                // If the view holds no drawable, or one that is not a BitmapDrawable, the
                // exception is swallowed and bmp stays null, so the company goes out with no logo
                // bitmap.
                bmp = ((BitmapDrawable) binding.logo.getDrawable()).getBitmap();
            } catch (Exception e) {
            }
            mCompany.setLogoBmp(bmp);

            settingsViewModel.saveUpdate(mCompany, isUpdate);
        });

        binding.albumLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pick result arrives in onActivityResult under REQUEST_CODE_IMAGE.
                Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                startActivityForResult(gallery, REQUEST_CODE_IMAGE);
            }
        });

        binding.deleteLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view changes; logo keeps its URI, and what is saved depends on what
                // this view shows at save time.
                binding.logo.setImageResource(R.drawable.ic_image);
            }
        });

        binding.editLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (logo == null) {
                    Log.w(TAG, "Please select a image");
                    return;
                }

                // Crops go into a "cropped" folder under the FileUtils batch directory, created
                // with any missing parents, with one file per timestamp.
                File path = new File(FileUtils.getBatchDirectoryName(getContext()), "cropped");
                if (!path.exists()) {
                    path.mkdirs();
                }

                File clipped = new File(path, FileUtils.DATE_FORMAT.format(new Date()) + ".jpg");

                // The cropper reads logo and writes to the clipped file; its result arrives under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                Intent cropIntent = CropImage.activity(logo)
                        .setOutputUri(Uri.fromFile(clipped))
                        .getIntent(getContext());

                startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            }
        });

        binding.saveKo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without saving; anything typed is dropped.
                navController.navigateUp();
            }
        });

        // Called after every observer is registered, so the first company delivered is applied to
        // the form.
        settingsViewModel.load();

        // The starting number is editable only while "first_time" is true (true when the key is
        // absent), and it shows "initial_note", or 1 when that is absent.
        binding.initialNote.setEnabled(mSharedPreferences.getBoolean("first_time", true));
        binding.initialNote.setText("" + mSharedPreferences.getInt("initial_note", 1));

        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        Log.d(TAG, "on result image" + reqCode + " -- " + resultCode);

        // Cancelled or failed results of any request only get logged.
        if (resultCode == Activity.RESULT_OK) {
            switch (reqCode) {
                case REQUEST_CODE_IMAGE:
                    handleImageRequestResult(data);
                    break;
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    CropImage.ActivityResult activityResult = CropImage.getActivityResult(data);
                    // The cropped image becomes the new logo, so a second crop starts from the
                    // cropped result.
                    logo = activityResult.getUri();
                    Log.d(TAG, ":::::" + logo);
                    binding.logo.setImageURI(logo);
                    break;
                case REQUEST_CODE_CAMERA:
                    try {
                        // The camera wrote the full image to currentPhotoPath, so it is read from
                        // there rather than from data; logo then points to the same file through
                        // FileProvider for cropping.
                        Uri imageUri = Uri.fromFile(new File(currentPhotoPath));
                        Bitmap logoBitmap = getBitmapFromUri(imageUri);

                        String authority = getContext().getPackageName() + ".fileprovider";
                        logo = FileProvider.getUriForFile(getContext(),
                                authority,
                                new File(currentPhotoPath));
                        binding.logo.setImageBitmap(logoBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    Log.d(TAG, "Unknown request code.");
            }
        } else {
            Log.e(TAG, String.format("Unexpected Result code %s", resultCode));
        }
    }

    /**
     * Starts a capture only when some camera app can handle it and the target file could be
     * created; the file goes out as a FileProvider content URI in EXTRA_OUTPUT.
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
                Uri photoURI = FileProvider.getUriForFile(getContext(),
                        authority,
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Names the file JPEG_ plus a timestamp with one-second resolution plus "_"; createTempFile
     * appends random digits before ".jpg", so two captures in the same second still get separate
     * files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String IMG_ID = sdf.format(new Date());
        String imageFileName = "JPEG_" + IMG_ID + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Remember the path to load the photo once the camera returns
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Return a bitmap from a image URI.
     */
    private Bitmap getBitmapFromUri(Uri imageUri) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor =
                getActivity().getContentResolver().openFileDescriptor(imageUri, "r");

        if (parcelFileDescriptor != null) {
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            // The descriptor is closed right after the first decode, since the later steps work on
            // the in-memory bitmap.
            parcelFileDescriptor.close();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            InputStream is = new ByteArrayInputStream(stream.toByteArray());
            return BitmapFactory.decodeStream(is);
        }

        return null;
    }

    /**
     * Handles the request result to select an image.
     */
    private void handleImageRequestResult(Intent data) {
        Uri imageUri = null;
        if (data.getClipData() != null) {
            ClipData imgClipData = data.getClipData();
            imageUri = imgClipData.getItemAt(0).getUri();
        } else if (data.getData() != null) {
            imageUri = data.getData();
        }

        if (imageUri == null) {
            Log.e(TAG, "Invalid input image Uri.");
            return;
        }
        Log.d(TAG, "logo:" + imageUri);
        logo = imageUri;

        binding.logo.setImageURI(imageUri);
    }

    /**
     * Sends the report file as an attachment through a chooser with a fixed recipient, subject and
     * body; any failure, including FileProvider rejecting the file, ends in a toast showing the
     * error.
     */
    public void sendEmail(File fileZip) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"reportes@example.com"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Reporte de error Nota Remisión");
            // The authority here is fixed, while the other FileProvider calls build it from the
            // package name. The two match only while the package is mx.jalnenia.notaremision.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(SettingsFragment.this.getActivity(), "mx.jalnenia.notaremision.fileprovider", fileZip));
            intent.putExtra(Intent.EXTRA_TEXT, "Hola!, me puedes ayudar a revisar por que no puedo generar mi nota de remisión");
            startActivity(Intent.createChooser(intent, "Enviar reporte por correo..."));

        } catch (Throwable t) {
            Toast.makeText(getContext(), "Request failed try again: " + t.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Because binding is cleared here and not when the view is destroyed, it stays non-null across
     * view re-creation, which the address clearing in onCreateView relies on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
