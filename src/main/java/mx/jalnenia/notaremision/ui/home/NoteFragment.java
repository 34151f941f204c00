/*
 * Screen for filling in one note. The customer and the articles are chosen on other screens
 * reached by navigation, and they come back through an activity-scoped NoteViewModel that this
 * fragment observes. The fragment shows that view model's LiveData and works out the discount, the
 * amount paid on account and the balance still owed from the import total. Saving is started here;
 * the result comes back through the wait and success LiveData, which block the window and then
 * open the history screen. onResume first sends the user to the policy or company screen until the
 * matching preferences are set.
 */
package mx.jalnenia.notaremision.ui.home;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.snackbar.Snackbar;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.NoteArticleAdapter;
import mx.jalnenia.notaremision.databinding.CustomContentDialogBinding;
import mx.jalnenia.notaremision.databinding.FragmentNoteBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.persistence.model.NoteArticle;
import mx.jalnenia.notaremision.util.DecimalDigitsInputFilter;
import mx.jalnenia.notaremision.util.NavUtils;

public class NoteFragment extends Fragment implements Injectable {

    private static final String TAG = "NoteFragment";

    /**
     * Used for the import total. Integer digits are optional, so 0 prints as ".00", 1234.5 as
     * "1,234.50" and 0.5 as ".50".
     */
    private final DecimalFormat formatter = new DecimalFormat("#,###.00");

    /**
     * A single static array shared by both amount dialogs; the same instance is set on each new
     * dialog's input field.
     */
    private static InputFilter[] inputFilter = new InputFilter[]{new DecimalDigitsInputFilter(6, 2)};
    /**
     * Taken from the activity's ViewModelProvider, so the note survives while the user visits the
     * customer list, article list and comment screens and returns.
     */
    private NoteViewModel noteViewModel;

    @Inject
    NoteArticleAdapter noteArticleAdapter;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private FragmentNoteBinding binding;

    @Inject
    SharedPreferences mSharedPreferences;

    /**
     * Used for discount, total, paid and balance labels: at least two decimals, at most four, so
     * 12.5 prints as "12.50" and 3.14159 as "3.1416".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00##");

    /**
     * Stays null until onPrepareOptionsMenu runs; until then the comment and icon observers return
     * without touching it.
     */
    private MenuItem menuComment;

    /**
     * Each flag caches the latest value seen by one observer, so the comment observer and the icon
     * observer can each pick the icon using the other's state.
     */
    private boolean hasComment = false;
    private boolean hasImage = false;

    /**
     * Runs on every resume. If "accept_politics" is unset it defaults to false, so a fresh install
     * goes to the policy screen first; only after that does "first_time", defaulting to true, send
     * the user to the company screen. The current-destination check stops an action meant for
     * nav_note from running when the controller is already on another destination.
     */
    @Override
    public void onResume() {
        super.onResume();
        NavController navController = NavHostFragment.findNavController(this);
        if (!mSharedPreferences.getBoolean("accept_politics", false)) {

        NavDirections navDirections = NoteFragmentDirections.actionNavNoteToNavPolitica();
            if (navController.getCurrentDestination().getId() == R.id.nav_note)
                navController.navigate(navDirections,NavUtils.getNavOptions());
        }
        else if (mSharedPreferences.getBoolean("first_time", true)){
            NavDirections navDirections = NoteFragmentDirections.actionNavNoteToNavCompany();
            if (navController.getCurrentDestination().getId() == R.id.nav_note)
                navController.navigate(navDirections,NavUtils.getNavOptions());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getActivity() is the owner, so every fragment in the same activity that asks for
        // NoteViewModel gets this same instance.
        noteViewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(NoteViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_note, container, false);
        // Lets data-bound expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Without this the menu callbacks below are never called and menuComment stays null.
        setHasOptionsMenu(true);

        NavController navController = NavHostFragment.findNavController(this);

        // Shows a zero total until the import observer delivers a value.
        binding.importeTextValue.setText(getString(R.string.importe_total, formatter.format(0)));

        // Only navigates; the customer fields below are filled from getCustomerSelected when the
        // user returns.
        binding.pickCustomer.setOnClickListener(view ->
            navController.navigate(NoteFragmentDirections.actionNavNoteToNavCustomerList(), NavUtils.getNavOptions())
        );

        binding.pickArticle.setOnClickListener(view ->
            navController.navigate(NoteFragmentDirections.actionNavNoteToNavArticleList(),NavUtils.getNavOptions())
        );

        noteViewModel.getCustomerSelected().observe(getViewLifecycleOwner(), new Observer<Customer>() {
            @Override
            public void onChanged(Customer customer) {
                // A null customer clears both fields, so a cleared note shows no stale name.
                if (customer == null) {
                    binding.customerName.setText("");
                    binding.customerAddress.setText("");
                } else {
                    binding.customerName.setText(customer.getName());
                    binding.customerAddress.setText(customer.getAddress().toString());
                }
            }
        });

        // Replaces the whole adapter list on each change and redraws every row.
        noteViewModel.getArticleSelectedList().observe(getViewLifecycleOwner(), new Observer<List<NoteArticle>>() {
            @Override
            public void onChanged(List<NoteArticle> noteArticles) {
                for (NoteArticle noteArticle: noteArticles)
                    Log.d(TAG,":::::" + noteArticle.toString());
                noteArticleAdapter.setData(noteArticles);
                noteArticleAdapter.notifyDataSetChanged();
            }
        });

        noteViewModel.getImporte().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float importe) {
                // When a percentage is set, the discount follows the new import: import 200 with
                // 10 percent gives 20. Otherwise the discount is set to its own value, which still
                // makes LiveData dispatch, so the discount observer recomputes the balance and
                // total with the new import.
                binding.importeTextValue.setText(getString(R.string.importe_total, formatter.format(importe)));
                float porcentajeDescuento = noteViewModel.getDiscountPercentage().getValue();
                if (noteViewModel.getDiscountPercentage().getValue() != 0)
                    noteViewModel.getDiscount().setValue(importe * (porcentajeDescuento / 100));
                else
                    noteViewModel.getDiscount().setValue(noteViewModel.getDiscount().getValue());
            }
        });

        binding.refreshData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A quantity field being edited loses the focus, which recalculates its line.
                binding.recyclerArticles.clearFocus();
                // importUpdate recomputes the import; the adapter is notified only when the list
                // is not mid-layout, because RecyclerView throws if notified during a layout pass.
                noteViewModel.importUpdate();
                if (!binding.recyclerArticles.isComputingLayout())
                    noteArticleAdapter.notifyDataSetChanged();
                // The save button only appears after the totals are refreshed; available() hides
                // it again when a line changes.
                binding.refreshData.setVisibility(View.GONE);
                binding.saveAndGenerate.setVisibility(View.VISIBLE);
            }
        });

        binding.saveAndGenerate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outcome arrives through getWaitDialog and getSuccess, observed below.
                noteViewModel.save();
            }
        });

        noteViewModel.getWaitDialog().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean wait) {
                System.out.println(wait);
                // While waiting, FLAG_NOT_TOUCHABLE makes the whole activity window ignore touches
                // and the overlay is shown; false hides the overlay and makes the window touchable
                // again.
                if (wait) {
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    binding.waitDialog.setVisibility(View.VISIBLE);
                } else {
                    binding.waitDialog.setVisibility(View.GONE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }
        });

        noteViewModel.getSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSaved) {
                if (isSaved == null) // reset by clearSave
                    return;
                // On success the list is emptied and clearSave is called before navigating. The
                // window is made touchable here too, so the history screen is not left blocked
                // whatever order the wait and success values arrive in. A false value keeps the
                // note and only shows the failure message.
                if (isSaved) {
                    noteArticleAdapter.setData(new ArrayList<>());
                    noteArticleAdapter.notifyDataSetChanged();
                    noteViewModel.clearSave();
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    NavDirections navDirections = NoteFragmentDirections.actionNavNoteToNavHistory();
                    navController.navigate(navDirections,NavUtils.getNavOptions());
                } else Snackbar.make(getView(), R.string.failed_message, Snackbar.LENGTH_LONG).show();
            }
        });

        binding.customerAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap limits the marquee scroll of the long text to one pass.
                binding.customerAddress.setMarqueeRepeatLimit(1);
            }
        });

        binding.customerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.customerName.setMarqueeRepeatLimit(1);
            }
        });

        noteViewModel.getDiscount().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float discount) {
                // Balance equals import minus paid minus discount, and total equals import minus
                // discount: import 500, paid 100 and discount 50 give a balance of 350 and a total
                // of 450.
                noteViewModel.getToRest().setValue((noteViewModel.getImporte().getValue()
                        - noteViewModel.getToAmount().getValue()
                        - discount));
                binding.discountTextValue.setText("$ " + decimalFormat.format(discount));
                binding.valorTotalTextValue.setText("$ "
                        + decimalFormat.format((noteViewModel.getImporte().getValue() - discount)));
            }
        });

        noteViewModel.getToAmount().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float toAmount) {
                // Same balance formula with the new paid amount: import 500, discount 50 and paid
                // 200 give 250. This observer, the discount observer and the import observer
                // together keep the balance current whichever of the three changes.
                noteViewModel.getToRest().setValue((noteViewModel.getImporte().getValue()
                        - noteViewModel.getDiscount().getValue()
                        - toAmount));
                binding.toAmountTextValue.setText("$ " + decimalFormat.format(toAmount));
            }
        });

        noteViewModel.getToRest().observe(getViewLifecycleOwner(), new Observer<Float>() {
            @Override
            public void onChanged(Float toRest) {
                // Display only; the balance is computed in the discount and paid observers.
                binding.toRestTextValue.setText("$ " + decimalFormat.format(toRest));
            }
        });

        noteViewModel.getComment().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Changes that arrive before the menu exists are not lost, because
                // onPrepareOptionsMenu sets the icon from the current values.
                if (menuComment  == null)
                    return;
                // The filled icon is shown when there is a comment or an image; only when both are
                // absent does the add icon appear.
                hasComment = !TextUtils.isEmpty(value);
                Log.d(TAG,"COMMENT hasComment:" + hasComment + " hasImage: " + hasImage);
                if (hasComment || hasImage) {
                    Log.d(TAG,"R.drawable.ic_comment ");
                    menuComment.setIcon(R.drawable.ic_comment);
                }
                else{
                    Log.d(TAG,"R.drawable.ic_add_comment ");
                    menuComment.setIcon(R.drawable.ic_add_comment);

                }
            }
        });

        noteViewModel.getIcon().observe(getViewLifecycleOwner(), new Observer<Uri>() {
            @Override
            public void onChanged(Uri value) {
                if (menuComment  == null)
                    return;
                // A null Uri means no image is attached.
                hasImage = !(value == null);
                Log.d(TAG,"ICON hasComment:" + hasComment + " hasImage: " + hasImage);
                if (hasComment || hasImage) {
                    Log.d(TAG,"R.drawable.ic_comment ");
                    menuComment.setIcon(R.drawable.ic_comment);
                }
                else{
                    Log.d(TAG,"R.drawable.ic_add_comment ");
                    menuComment.setIcon(R.drawable.ic_add_comment);
                }
            }
        });

        binding.pickDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The theme flag is read from a named preferences file, not from the injected
                // mSharedPreferences; "PREFERRED_THEME" true picks the dark style.
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
                CustomContentDialogBinding bindingDialog
                        = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_content_dialog, null, false);

                final Dialog dialog = new Dialog(getActivity(),sharedPreferences.getBoolean("PREFERRED_THEME", false) ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Light_NoActionBar);
                dialog.setOwnerActivity(getActivity());
                dialog.setContentView(bindingDialog.getRoot());

                // Stretches the dialog window to the full screen and clears its background, so
                // only the inflated layout is drawn.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                bindingDialog.title.setText("Ingresa el descuento");
                bindingDialog.inputValue.setHint(R.string.input_discount_decimals);
                bindingDialog.inputValue.setFilters(inputFilter);
                // The switch picks the mode: checked shows the percentage control, unchecked shows
                // the decimal amount field.
                bindingDialog.inputType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            bindingDialog.inputValue.setVisibility(View.GONE);
                            bindingDialog.inputPercentage.setVisibility(View.VISIBLE);
                        } else {
                            bindingDialog.inputValue.setVisibility(View.VISIBLE);
                            bindingDialog.inputPercentage.setVisibility(View.GONE);
                        }
                    }
                });


                bindingDialog.positiveButton.setOnClickListener(v -> {
                    if (bindingDialog.inputType.isChecked()) {
                        // Percentage mode: the progress value becomes the percentage and the
                        // discount is computed at once, for example import 300 at 15 gives 45.
                        // Later import changes recompute it through the import observer.
                        noteViewModel.getDiscountPercentage().setValue((float) bindingDialog.inputPercentage.getProgress());
                        noteViewModel.getDiscount().setValue(noteViewModel.getImporte().getValue()
                                * (noteViewModel.getDiscountPercentage().getValue() / 100));
                    } else {
                        String importeString = bindingDialog.inputValue.getText().toString();
                        if (!TextUtils.isEmpty(importeString)) {
                            float importe = Float.parseFloat(importeString);
                            // A fixed amount clears any earlier percentage.
                            noteViewModel.getDiscountPercentage().setValue(0f);
                            noteViewModel.getDiscount().setValue(importe);
                        } else {
                            // Empty input shows a message and returns before dismiss, so the
                            // dialog stays open for another try.
                            Toast.makeText(getContext(), R.string.message_integer_empty, Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                    dialog.dismiss();
                });
                bindingDialog.negativeButton.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.show();

            }
        });

        binding.pickToAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = getContext().getSharedPreferences("mx.jalnenia.notaremision", Context.MODE_PRIVATE);
                // This local binding is the dialog's and hides the fragment field inside this
                // listener, so every use of binding in this block refers to the dialog.
                CustomContentDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.custom_content_dialog, null, false);

                final Dialog dialog = new Dialog(getActivity(),sharedPreferences.getBoolean("PREFERRED_THEME", false) ? R.style.AppTheme_NoActionBar : R.style.AppTheme_Light_NoActionBar);
                dialog.setOwnerActivity(getActivity());
                dialog.setContentView(binding.getRoot());

                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                binding.title.setText("Ingresa el monto a cuenta");
                binding.inputValue.setFilters(inputFilter);
                // The mode switch is hidden, so only the decimal amount field is used for the paid
                // amount.
                binding.inputType.setVisibility(View.GONE);
                binding.positiveButton.setOnClickListener(v -> {
                    String importeString = binding.inputValue.getText().toString();
                    if (!TextUtils.isEmpty(importeString)) {
                        float importe = Float.parseFloat(importeString);
                        // Setting the paid amount triggers its observer, which updates the balance
                        // and the label.
                        noteViewModel.getToAmount().setValue(importe);
                    } else {
                        Toast.makeText(getContext(), R.string.message_integer_empty, Toast.LENGTH_LONG).show();
                        return;
                    }
                    dialog.dismiss();
                });
                binding.negativeButton.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.show();
            }
        });

        // Runs after the observers are registered; the adapter is already injected.
        setupRecyclerView();

        // The ad view is made visible once an ad loads. On a failed load it requests a new ad.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdRequest adRequest = new AdRequest.Builder().build();
                binding.adView.loadAd(adRequest);
            }
        });

        // Brings back the refresh button and hides save, so the user must refresh before saving
        // again.
        binding.clearData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"clear");
                noteViewModel.clearSave();
                binding.refreshData.setVisibility(View.VISIBLE);
                binding.saveAndGenerate.setVisibility(View.GONE);
            }
        });

        // First ad request for this view.
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adView.loadAd(adRequest);

        noteViewModel.getWarning().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // One-shot message: after showing it the value is reset to null, so it is not
                // shown again when the observer is attached again. The null check skips the
                // dispatch caused by that reset.
                if (message == null)
                    return;
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                noteViewModel.getWarning().setValue(null);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Adds the note menu, which holds the comment item read in onPrepareOptionsMenu.
        inflater.inflate(R.menu.menu_note,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // Keeps the item for the comment and icon observers and sets the icon from the current
        // view model values, covering changes that arrived before the menu existed.
        menuComment = menu.findItem(R.id.action_add_comments);

        if (TextUtils.isEmpty(noteViewModel.getComment().getValue()) && noteViewModel.getIcon().getValue() == null)
             menuComment.setIcon(R.drawable.ic_add_comment);
        else menuComment.setIcon(R.drawable.ic_comment);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the comment item is handled here; every item, this one included, still returns the
        // result of the superclass call.
        if (item.getItemId() == R.id.action_add_comments){
            NavController navController = NavHostFragment.findNavController(this);
            Log.i("item id ", "" + item.getItemId());
            NavDirections navDirections = NoteFragmentDirections.actionNavNoteToNavComment();
            navController.navigate(navDirections,NavUtils.getNavOptions());
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerArticles = binding.recyclerArticles;
        // Vertical list with divider lines drawn in the primary color.
        recyclerArticles.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity().getApplicationContext(), ((LinearLayoutManager) recyclerArticles.getLayoutManager()).getOrientation());
        dividerItemDecoration.setDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary ,null)));
        recyclerArticles.addItemDecoration(dividerItemDecoration);
        recyclerArticles.setAdapter(noteArticleAdapter);
        // Row callbacks from the adapter; they edit NoteArticle objects in place and then tell the
        // view model or the adapter.
        noteArticleAdapter.setNoteArticleListListener(new NoteArticleAdapter.NoteArticleListListener() {
            @Override
            public void onSelect(NoteArticle article) {
                Log.d(TAG,"selected note article");
            }

            @Override
            public void increase(NoteArticle noteArticle) {
                // Line import equals quantity times unit price, for example 3 times 12.5 gives
                // 37.5. It does not call importUpdate, so the note total changes only on the next
                // refresh.
                noteArticle.setImporte(noteArticle.getQuantity() * noteArticle.getArticle().getPrecioUnitario());
                noteArticleAdapter.notifyDataSetChanged();
            }

            @Override
            public void importUpdate() {
                // Same update-and-notify order as the refresh button, including the mid-layout
                // guard.
                noteViewModel.importUpdate();
                if (!binding.recyclerArticles.isComputingLayout())
                    noteArticleAdapter.notifyDataSetChanged();
            }

            @Override
            public void available() {
                // Marks the totals as outdated: refresh is shown and save is hidden until the user
                // refreshes.
                binding.refreshData.setVisibility(View.VISIBLE);
                binding.saveAndGenerate.setVisibility(View.GONE);
            }

            @Override
            public void increase(NoteArticle noteArticle, int increase) {
                Log.d(TAG,"No implement yet");
                float currentQuantity = noteArticle.getQuantity();

                // A quantity of 1 or less cannot be lowered by a step of -1, so 1 stays 1 while 2
                // becomes 1. Only a step of exactly -1 is checked.
                if (currentQuantity <= 1 && increase == -1)
                    return;

                noteArticle.setQuantity(currentQuantity + increase);
                // Recomputes the line import, then the note import, then redraws the list.
                noteArticle.setImporte(noteArticle.getQuantity() * noteArticle.getArticle().getPrecioUnitario());
                noteViewModel.importUpdate();
                noteArticleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(NoteArticle article) {
                Log.d(TAG,"Delete note article");
                // Removal goes through the view model; the list observer then redraws the adapter.
                noteViewModel.deleteArticle(article);
            }

            @Override
            public void onEdit(NoteArticle article) {
                // Only logs; no edit action is done here.
                Log.d(TAG,"Delete note article");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed.
        binding = null;
    }
}
