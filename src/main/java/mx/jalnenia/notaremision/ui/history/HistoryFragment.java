/*
 * Shows the saved notes in a list and turns a chosen note, or a sales report, into a file the user
 * can share, open or print. A list row's preview or build callback stores the note in mNote and
 * sets the view model's PDF flag. The format dialog then passes that note and a page format to
 * buildNote. The view model answers through LiveData: getSuccess either hands a PDF to the action
 * dialog or navigates to the preview screen, getWaitDialog blocks touches while work runs, and
 * getReporteVentas feeds the export button's report into the same action dialog. The fields file
 * and mNote carry state between those callbacks and the two dialogs.
 */
package mx.jalnenia.notaremision.ui.history;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.HistoryAdapter;
import mx.jalnenia.notaremision.databinding.FragmentHistoryBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Note;
import mx.jalnenia.notaremision.util.FileUtils;
import mx.jalnenia.notaremision.view.FragmentBaseView;

/**
 * Lists the saved notes and lets the user preview, share, open or print them.
 */
public class HistoryFragment extends FragmentBaseView implements Injectable {

  /**
   * Action dialog that shares, opens or prints whatever `file` holds when an item is tapped;
   * created once in buildDialog.
   */
  private AlertDialog dialog;
  /**
   * Page-format chooser; its click handler sends mNote to buildNote, so mNote must be set before
   * it is shown.
   */
  private AlertDialog dialogFormat;
  private static final String TAG = "HistoryFragment";
  /**
   * File the action dialog acts on. It is set by the success observer for PDFs and by the sales
   * report observer, and cleared in onDetach.
   */
  private File file;
  private FragmentHistoryBinding binding;

  @Inject
  ViewModelProvider.Factory viewModelFactory;
  /**
   * Scoped to this fragment through viewModelFactory, which must already be injected when
   * onCreateView runs.
   */
  private HistoryViewModel historyViewModel;

  @Inject
  HistoryAdapter noteAdapter;
  /**
   * Note picked in the list, held from onPreview or onBuild until the format dialog's click uses
   * it.
   */
  private Note mNote;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d(TAG, "onCreate");
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    Log.d(TAG, "onCreateView");
    // Captured here so the success observer can navigate to the preview screen later.
    NavController navController = NavHostFragment.findNavController(this);
    historyViewModel = ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel.class);

    // Inflated before setupRecyclerView, which reads binding.recyclerHistory.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);

    setupRecyclerView();
    // Both dialogs are created before any observer is registered, because the success and report
    // observers call dialog.show().
    buildDialog();
    buildDialogFormat();

    // A false value shows a failure snackbar. A true value branches on the isPdf flag that onBuild
    // or onPreview set before the format dialog started the build.
    historyViewModel.getSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean success) {
        if (!success) {
          Snackbar.make(getView(), R.string.failed_message, Snackbar.LENGTH_LONG).show();
        } else {
          // Clears the touch block set by the wait observer, so the screen responds again as soon
          // as the result is ready.
          getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          Log.d(TAG, "::::::->" + historyViewModel.isPdf());
          // True came from onBuild, so the file goes to the action dialog. False came from
          // onPreview, so the preview screen opens with the file's absolute path.
          if (historyViewModel.isPdf()) {
            file = historyViewModel.getNoteFile().getValue();
            dialog.show();
          } else {
            HistoryFragmentDirections.ActionNavHistoryToNavPreview action = HistoryFragmentDirections.actionNavHistoryToNavPreview(historyViewModel.getNoteFile().getValue().getAbsolutePath());
            navController.navigate(action);
          }
        }
      }
    });
    historyViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean wait) {
        if (wait) {
          // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while the spinner shows; both
          // the else branch and the success observer clear it.
          getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
          binding.waitDialog.setVisibility(View.VISIBLE);
        } else {
          binding.waitDialog.setVisibility(View.GONE);
          getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
      }
    });
    // A non-null value is the base name of a zip in cache/logs, which is then sent by email;
    // null means no report could be built.
    historyViewModel.getSuccessFix().observe(getViewLifecycleOwner(), new Observer<String>() {
      @Override
      public void onChanged(String success) {
        if (success != null) {
          sendEmail(success);
        } else {
          Toast.makeText(getContext(), "No fue posible crear tu reporte, intenta más tarde", Toast.LENGTH_LONG).show();
        }
      }
    });

    // A non-null File from the export button goes to the same share/open/print dialog as a note
    // PDF; null only shows a toast.
    historyViewModel.getReporteVentas().observe(getViewLifecycleOwner(), reporteVentas -> {
      if (reporteVentas != null){
        file = reporteVentas;
        dialog.show();
      }
      else
        Toast.makeText(getContext(), "No me fue posible crear el reporte seleccionado", Toast.LENGTH_LONG).show();
    });

    // Each emission replaces the adapter's whole data set and redraws every row.
    historyViewModel.getNotes().observe(getViewLifecycleOwner(), new Observer<List<Note>>() {
      @Override
      public void onChanged(List<Note> notes) {
        noteAdapter.setData(notes);
        noteAdapter.notifyDataSetChanged();
      }
    });
    // Preview and build differ only in the PDF flag they set before asking for a format; edit does
    // nothing, and delete goes straight to the view model.
    noteAdapter.setNoteListListener(new HistoryAdapter.NoteListListener() {
      @Override
      public void onDelete(Note note) {
        historyViewModel.deleteNote(note);
      }

      @Override
      public void onEdit(Note note) {
      }

      @Override
      public void onPreview(Note note) {
        mNote = note;
        historyViewModel.setPdf(false);
        dialogFormat.show();
      }

      @Override
      public void onReportError(Note note){
        // Sends the note with an empty second argument; the result comes back through the
        // getSuccessFix observer, which emails the zip.
        historyViewModel.reportError(note,"");
      }

      @Override
      public void onBuild(Note note) {

        mNote = note;
        historyViewModel.setPdf(true);
        dialogFormat.show();
      }
    });
    // The banner stays hidden until an ad loads. Each failed load immediately issues a new
    // request, so retries repeat for as long as loading fails.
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

    // Starts the sales report; its result arrives in the getReporteVentas observer.
    binding.export.setOnClickListener(view -> historyViewModel.buildSalesReport());
    return binding.getRoot();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the file reference so the action dialog holds no file from an earlier attachment.
    file = null;
  }

  @Override
  public void unbindViewModel() {

  }

  /**
   * Vertical list with a custom divider drawable, backed by the injected adapter that the notes
   * observer fills.
   */
  private void setupRecyclerView() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.recyclerHistory.setLayoutManager(layoutManager);
    DividerItemDecoration decoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
    decoration.setDrawable(getResources().getDrawable(R.drawable.divider_item_decoration, null));
    binding.recyclerHistory.addItemDecoration(decoration);
    binding.recyclerHistory.setAdapter(noteAdapter);
  }

  /**
   * Builds an ACTION_SEND intent with a fixed recipient, subject and body and attaches the zip
   * through a content URI. Any Throwable, such as the file lying outside the provider's configured
   * paths, ends in a toast instead of a crash.
   */
  public void sendEmail(String archivoError) {
    try {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.setType("plain/text");
      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"soporte@mail.example"});
      intent.putExtra(Intent.EXTRA_SUBJECT, "Reporte de error Nota Remisión");

      File filePath = new File(FileUtils.getCache(getContext()), "logs");
      // The zip is looked up in cache/logs, where reportError writes it, as the name plus ".zip".
      File file = new File(filePath, archivoError + ".zip");
      // FileProvider.getUriForFile throws IllegalArgumentException when the file is not under a
      // path configured for this authority; the catch below turns that into a toast.
      Uri uri = FileProvider.getUriForFile(getActivity(), "mx.jalnenia.notaremision.fileprovider", file);
      intent.putExtra(Intent.EXTRA_STREAM, uri);
      intent.putExtra(Intent.EXTRA_TEXT, "Hola!, me puedes ayudar a revisar por que no puedo generar mi nota de remisión");
      this.startActivity(Intent.createChooser(intent, "Enviar reporte por correo..."));
    } catch (Throwable t) {
      Toast.makeText(this.getContext(), "Request failed try again: " + t.toString(), Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Triggers the note load; the list fills when getNotes emits.
   */
  @Override
  public void bindViewModel() {
    Log.d(TAG, ":::::: bindViewModel");
    historyViewModel.loadNotes();
  }

  private void buildDialogFormat() {

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.option_format_title);

    // -1 preselects nothing. Index 0 builds with "A4" and index 1 with "1_4"; any other index only
    // dismisses the dialog.
    builder.setSingleChoiceItems(R.array.options_format_dialog, -1, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {
        dialog.dismiss();
        switch (item) {
          case 0:
            historyViewModel.buildNote(mNote, "A4");
            break;
          case 1:
            historyViewModel.buildNote(mNote, "1_4");
            break;
        }
      }
    });
    dialogFormat = builder.create();
  }

  private void buildDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setTitle(R.string.option_title);

    // Item 0 shares the file, item 1 opens it in a viewer and item 2 prints it.
    builder.setSingleChoiceItems(R.array.options_dialog, -1, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int item) {

        // The URI is built at click time, so it always points to the file most recently stored by
        // an observer.
        Uri _uri = FileProvider.getUriForFile(getActivity(), "mx.jalnenia.notaremision.fileprovider", file);
        Log.d(TAG, "::::->" + file.getName());
        // The type follows the extension: "ventas.xls" gives the Excel type, and every other name
        // is treated as a PDF.
        String mime = file.getName().endsWith(".xls")?"application/vnd.ms-excel":"application/pdf";

        switch (item) {
          case 0:
            if (_uri != null) {
              Intent shareIntent = ShareCompat.IntentBuilder.from(getActivity())
                      .setType(mime)
                      .setStream(_uri)
                      .getIntent();

              // Grants the receiving app read access to the content URI, which it could not open
              // otherwise.
              shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
              startActivity(Intent.createChooser(shareIntent, getActivity().getResources().getString(R.string.option_share)));
            }
            break;
          case 1:
            Intent showDocument = new Intent(Intent.ACTION_VIEW);
            showDocument.setDataAndType(_uri, mime);
            showDocument.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // resolveActivity returns null when no installed app handles this type; a toast
            // replaces the ActivityNotFoundException that startActivity would throw.
            if (showDocument.resolveActivity(getActivity().getPackageManager()) == null)
              Toast.makeText(getContext(), "Upps!, necesitas una aplicación adicional para poder abrir tu archivo", Toast.LENGTH_SHORT).show();
            else
              startActivity(showDocument);
            break;
          case 2:
            // Only PDFs can be printed. For ".xls" the handler returns early, before the dismiss
            // at the end.
            if (file.getName().endsWith(".xls")) {
              Toast.makeText(getContext(),"Opción no compatible",Toast.LENGTH_SHORT).show();
              return;
            }
            // Copies the file's bytes unchanged to the print destination instead of rendering
            // pages itself.
            PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
              @Override
              public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
                if (cancellationSignal.isCanceled()) {
                  callback.onWriteCancelled();
                } else {
                  InputStream input = null;
                  OutputStream output = null;

                  try {
                    input = getContext().getContentResolver().openInputStream(_uri);
                    output = new FileOutputStream(destination.getFileDescriptor());

                    // Copies in 1024-byte chunks until read returns -1 at end of stream.
                    byte[] buf = new byte[1024];
                    int bytesRead;

                    while ((bytesRead = input.read(buf)) > 0) {
                      output.write(buf, 0, bytesRead);
                    }

                    // Reports ALL_PAGES whatever page range was requested, since the whole file
                    // was written.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                  } catch (FileNotFoundException ee) {
                    ee.printStackTrace();
                    callback.onWriteFailed(ee.getMessage());
                  } catch (Exception e) {
                    e.printStackTrace();
                    callback.onWriteFailed(e.getMessage());
                  } finally {
                    // Both streams are closed whether the copy succeeded or failed; a close error
                    // is only logged.
                    try {
                      if (input != null) {
                        input.close();
                      }
                      if (output != null) {
                        output.close();
                      }
                    } catch (IOException e) {
                      e.printStackTrace();
                    }
                  }
                }
              }

              @Override
              public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
                if (cancellationSignal.isCanceled()) {
                  callback.onLayoutCancelled();
                } else {
                  // The document takes the file's name. No page count is set, so it stays unknown,
                  // and true tells the framework the content changed.
                  PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(file.getName())
                          .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build();
                  callback.onLayoutFinished(pdi, true);
                }
              }
            };
            PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
            // The print job is named after the app name plus " note".
            printManager.print(getActivity().getString(R.string.app_name) + " note", printAdapter, null);
            break;
        }
        // Closes the action dialog after share or open, and after print when the file is not an
        // .xls.
        dialog.dismiss();
      }
    });
    dialog = builder.create();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Releases the binding so the destroyed fragment keeps no reference to its views.
    binding = null;
  }

}
