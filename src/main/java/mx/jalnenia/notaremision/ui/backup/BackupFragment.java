/*
 * Runs the Drive backup screen. It shows the signed-in account, the local and remote backup dates,
 * the file size, and buttons to back up, restore or delete. An activity-scoped BackupViewModel
 * does the Drive work and reports back through LiveData that this fragment observes. searchBackup
 * fills the info and the restore button's visibility. The backup button calls createBackup, whose
 * localFileCreated signal makes the fragment queue a BackupWorker, while the restore button queues
 * a RestoreWorker directly. The last signed-in account decides which menu items and controls are
 * shown, and signing in goes through an activity result keyed by REQUEST_CODE_SIGN_IN.
 */
package mx.jalnenia.notaremision.ui.backup;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.bean.InfoDrive;
import mx.jalnenia.notaremision.databinding.FragmentBackupBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.service.DriveServiceHelper;
import mx.jalnenia.notaremision.workers.BackupWorker;
import mx.jalnenia.notaremision.workers.RestoreWorker;

public class BackupFragment extends Fragment implements Injectable {

    private static final String TAG = "BackupFragment";
    /**
     * viewModelFactory and mGoogleSignInClient are package-private because
     * BackupFragment_MembersInjector assigns them directly; both must be set before onCreateView
     * uses the factory or signIn uses the client.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    GoogleSignInClient mGoogleSignInClient;
    private BackupViewModel backupViewModel;
    /**
     * Sent with the sign-in intent and matched in onActivityResult, so the sign-in result can be
     * told apart from other activity results.
     */
    private static final int REQUEST_CODE_SIGN_IN = 120;
    private FragmentBackupBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ViewModel
        backupViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(BackupViewModel.class);
        // DataBinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_backup, container, false);
        // ActionBar menu
        setHasOptionsMenu(true);

        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFile();
            }
        });
        // An account is already signed in, so its address is shown and a Drive search starts,
        // whose results arrive through the observers below; with no account the three info fields
        // show the no-information text instead.
        GoogleSignInAccount mAccount = GoogleSignIn.getLastSignedInAccount(getContext());
        if (mAccount != null) {
            Log.d(TAG, "Mail: " + mAccount.getEmail());
            binding.mailAccount.setText(mAccount.getEmail());
            backupViewModel.searchBackup(getString(R.string.app_name), mAccount.getAccount());
        } else {
            binding.backupLocalDate.setText(R.string.drive_without_information);
            binding.backupRemoteDate.setText(R.string.drive_without_information);
            binding.backupFileSize.setText(R.string.drive_without_information);
        }

        binding.restaurar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.backup_warning_title)
                        .setIcon(R.drawable.ic_exclam_icon)
                        .setMessage(R.string.backup_warning_download)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Charging and battery level are not required; only the network
                                // type depends on the cellular-data switch, where CONNECTED
                                // accepts any connection and UNMETERED waits for a non-metered one
                                // such as Wi-Fi.
                                Constraints.Builder constraints = new Constraints.Builder()
                                        .setRequiresCharging(false)
                                        .setRequiresBatteryNotLow(false);
                                Log.d(TAG, "Start worker....");
                                if (binding.usingCellularData.isChecked()) {
                                    constraints.setRequiredNetworkType(NetworkType.CONNECTED);
                                } else {
                                    constraints.setRequiredNetworkType(NetworkType.UNMETERED);
                                }
                                final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(RestoreWorker.class)
                                        .setConstraints(constraints.build())
                                        .addTag("RESTORE_WORKER")
                                        .build();
                                // The unique name with REPLACE means confirming again while a
                                // restore is still queued or running cancels that one and queues
                                // this request in its place, so only one restore is pending at a
                                // time.
                                WorkManager.getInstance(getContext()).enqueueUniqueWork(
                                        "RESTORE_WORKER",
                                        ExistingWorkPolicy.REPLACE,
                                        workRequest);
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        binding.backup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.backup_warning_title)
                        .setIcon(R.drawable.ic_exclam_icon)
                        .setMessage(R.string.backup_warning_upload)
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // This only builds the local backup file; the upload is queued
                                // later by the localFileCreated observer once the ViewModel
                                // reports the file exists. The account is read again at click
                                // time, so it is the one signed in now.
                                backupViewModel.createBackup(
                                        getString(R.string.app_name),
                                        GoogleSignIn.getLastSignedInAccount(getContext()).getAccount(),
                                        binding.includePdfNotes.isChecked()
                                );
                            }
                        })
                        .setNegativeButton(android.R.string.no, null).show();
            }
        });

        backupViewModel.getInfoDriveLive().observe(getViewLifecycleOwner(), new Observer<InfoDrive>() {
            @Override
            public void onChanged(InfoDrive infoDrive) {
                // Setting the bound variable lets the layout's binding expressions redraw the
                // dates and size.
                binding.setInfoDrive(infoDrive);
                Log.d(TAG, "Set info");
            }
        });

        backupViewModel.getExistRemoteBackup().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer existBackup) {
                // The ViewModel stores View.GONE or View.VISIBLE, so the value goes straight to
                // setVisibility and the restore button shows only when a Drive backup was found.
                binding.restaurar.setVisibility(existBackup);
            }
        });

        // LiveData hands its last value to each new observer, so the value is reset once the
        // upload is queued; otherwise a recreated view would queue the same upload again.
        backupViewModel.getLocalFileCreated().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fileCreated) {
                // The constraints are built the same way as for the restore, but the cellular-data
                // switch is read when the signal arrives, not when the backup was requested.
                Constraints.Builder constraints = new Constraints.Builder()
                        .setRequiresCharging(false)
                        .setRequiresBatteryNotLow(false);
                Log.d(TAG, "Start worker....");
                if(binding.usingCellularData.isChecked()) {
                    constraints.setRequiredNetworkType(NetworkType.CONNECTED);
                } else {
                    constraints.setRequiredNetworkType(NetworkType.UNMETERED);
                }

                // A false value, including the reset written below, queues nothing.
                if(fileCreated) {
                    final OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(BackupWorker.class)
                            .setConstraints(constraints.build())
                            .addTag("BACKUP_WORKER")
                            .build();

                    // The same unique-name REPLACE rule as the restore applies: a pending upload
                    // is cancelled and replaced by this one.
                    WorkManager.getInstance(getContext()).enqueueUniqueWork(
                            "BACKUP_WORKER",
                            ExistingWorkPolicy.REPLACE,
                            workRequest);
                    backupViewModel.getLocalFileCreated().setValue(false);
                }
            }
        });

        // The banner stays hidden until an ad loads; after each failure a new request is issued at
        // once, so loading is retried after every failure.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The result comes back through onActivityResult with REQUEST_CODE_SIGN_IN and is handled
     * there by handleSignInResult.
     */
    private void signIn() {
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), REQUEST_CODE_SIGN_IN);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_drive,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The signed-in state decides both which menu items are visible and whether the backup
     * controls show; when signed out, only sign-in is offered.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        if (GoogleSignIn.getLastSignedInAccount(getContext()) == null) {
            binding.controls.setVisibility(View.GONE);
            menu.findItem(R.id.action_sign_in).setVisible(true);
            menu.findItem(R.id.action_sign_out).setVisible(false);
            menu.findItem(R.id.action_remove_access).setVisible(false);
        } else {
            binding.controls.setVisibility(View.VISIBLE);
            menu.findItem(R.id.action_sign_in).setVisible(false);
            menu.findItem(R.id.action_sign_out).setVisible(true);
            menu.findItem(R.id.action_remove_access).setVisible(true);
        }
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Sign out and remove access reset the address text and hide the controls at once, without
     * waiting for the returned tasks to finish; revokeAccess also withdraws the access the user
     * granted, not only the session.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_sign_in:
                Log.i("item id ",""+item.getItemId());
                signIn();
                break;
            case R.id.action_sign_out:
                Log.i("item id ",""+item.getItemId());
                binding.mailAccount.setText(R.string.drive_email_address);
                binding.controls.setVisibility(View.GONE);
                mGoogleSignInClient.signOut();
                break;
            case R.id.action_remove_access:
                Log.i("item id ",""+item.getItemId());
                binding.mailAccount.setText(R.string.drive_email_address);
                binding.controls.setVisibility(View.GONE);
                mGoogleSignInClient.revokeAccess();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        Log.d(TAG, "------->:" + requestCode + " " + resultCode);
        switch (requestCode) {
            case REQUEST_CODE_SIGN_IN:
                // Only a successful result that carries data is processed; a cancelled sign-in
                // leaves the screen as it was.
                if (resultCode == Activity.RESULT_OK && resultData != null){
                    handleSignInResult(resultData);
                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, resultData);
    }

    /**
     * The controls stay hidden until the account is read from the intent. On failure they remain
     * hidden and only a log entry is written; on success the address shows and a Drive search
     * starts for the new account.
     */
    private void handleSignInResult(Intent result) {
        binding.controls.setVisibility(View.GONE);
        GoogleSignIn.getSignedInAccountFromIntent(result)
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>() {
                    @Override
                    public void onSuccess(GoogleSignInAccount _account) {
                        Log.d(TAG, "Signed in as " + _account.getEmail());
                        // Use the authenticated account to sign in to the Drive service.
                        binding.mailAccount.setText(_account.getEmail());
                        binding.controls.setVisibility(View.VISIBLE);
                        backupViewModel.searchBackup(
                                getString(R.string.app_name),
                                _account.getAccount()
                        );
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception exception) {
                        Log.e(TAG, "Unable to sign in.", exception);
                    }
                });
    }

    /**
     * A new DriveServiceHelper is built on each call for whichever account is signed in at that
     * moment, and the file is then deleted by its id.
     */
    private void deleteFile() {
        GoogleSignInAccount mAccount = GoogleSignIn.getLastSignedInAccount(getContext());
        DriveServiceHelper helper = new DriveServiceHelper(DriveServiceHelper.getGoogleDriveService(getContext(), mAccount, getString(R.string.app_name)));
        // The backup the last search found on Drive.
        helper.deleteFolderFile(backupViewModel.getRemoteBackup().getId());
    }
}
