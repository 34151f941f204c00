/*
 * Shows the policy screen and records its acceptance in SharedPreferences under accept_politics.
 * If the flag is already set, the accept button is hidden and the screen is only for reading.
 * Otherwise tapping accept stores the flag and moves on to the note screen.
 */
package mx.jalnenia.notaremision.ui.politica;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentPoliticaBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.util.NavUtils;

public class PoliticaFragment extends Fragment implements Injectable {

    private FragmentPoliticaBinding binding;

    @Inject
    SharedPreferences mSharedPreferences;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_politica, container, false);
        final NavController navController = NavHostFragment.findNavController(this);

        // Defaults to false, so on a first run with no stored value the button stays visible; the
        // key must match the one written in the click handler.
        if (mSharedPreferences.getBoolean("accept_politics", false)) {
            binding.accept.setVisibility(View.GONE);
        }

        binding.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences.Editor editor = mSharedPreferences.edit();
                editor.putBoolean("accept_politics", true);
                // commit writes synchronously, so the flag is persisted before navigation leaves
                // this screen.
                editor.commit();
                // Navigates with the options NavUtils builds for R.id.nav_politica.
                navController.navigate(PoliticaFragmentDirections.actionNavPoliticaToNavNote(),
                        NavUtils.getNavOptionsPopup(R.id.nav_politica));
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
