package mx.jalnenia.notaremision.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the screens that connect their view to a ViewModel: bindViewModel runs once the view
 * exists (after onCreateView), unbindViewModel when the view goes.
 */
public abstract class FragmentBaseView extends Fragment {

    public abstract void bindViewModel();

    public abstract void unbindViewModel();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViewModel();
    }

    @Override
    public void onDestroyView() {
        unbindViewModel();
        super.onDestroyView();
    }
}
