/*
 * Shows a three-column grid of apps supplied by MoreAppViewModel, plus a text that opens the app's
 * store page when tapped. onCreateView gets the ViewModel through the injected factory, inflates
 * the layout, and wires the adapter. It then starts observing the app list and only after that
 * asks the ViewModel to load it, so the list reaches the adapter once the view lifecycle is
 * started.
 */
package mx.jalnenia.notaremision.ui.mas;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.adapter.AppsAdapter;
import mx.jalnenia.notaremision.databinding.FragmentMoreAppBinding;
import mx.jalnenia.notaremision.di.Injectable;

public class MoreAppFragment extends Fragment  implements Injectable {


    /**
     * Must be set before onCreateView runs; MoreAppFragment_MembersInjector assigns it from the
     * same package, which is why it is not private.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private MoreAppViewModel moreAppViewModel;
    private FragmentMoreAppBinding binding;
    private AppsAdapter appsAdapter;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        moreAppViewModel = ViewModelProviders.of(this, viewModelFactory).get(MoreAppViewModel.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_app, container, false);

        // The app name is passed as a format argument into app_rate_message.
        binding.appRateText.setText(getString(R.string.app_rate_message, getText(R.string.app_name)));
        binding.appRateText.setOnClickListener(view -> getActivity().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", "mx.jalnenia.notaremision")))));
        initRecycleView();
        // Observed with the view lifecycle, so the observer goes away with the view; each new list
        // replaces the adapter data and redraws every item.
        moreAppViewModel.getApps().observe(getViewLifecycleOwner(), apps -> {
            appsAdapter.setData(apps);
            appsAdapter.notifyDataSetChanged();

        });
        moreAppViewModel.loadApps();
        return binding.getRoot();
    }

    private void initRecycleView(){
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives.
        appsAdapter = new AppsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(appsAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
