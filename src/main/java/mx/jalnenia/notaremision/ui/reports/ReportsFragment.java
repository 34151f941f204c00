/*
 * Shows three report charts built by ReportsViewModel, a bar chart and two line charts labeled
 * monthly, yearly and daily, plus an ad banner. onCreate resolves the axis text color from the
 * theme, and onCreateView observes the ViewModel's LiveData, styles the charts with that color and
 * wires three buttons. Each button hides every chart area and asks the ViewModel to build one
 * report. The matching observer makes its area visible again when data arrives, while a
 * wait-dialog LiveData toggles a progress overlay.
 */
package mx.jalnenia.notaremision.ui.reports;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;

import javax.inject.Inject;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.databinding.FragmentReportsBinding;
import mx.jalnenia.notaremision.di.Injectable;
import mx.jalnenia.notaremision.view.FragmentBaseView;
import mx.jalnenia.support.validation.Validator;

public class ReportsFragment extends FragmentBaseView implements Injectable{
    private static final String TAG = "ReportsFragment";
    @Inject
    Gson gson;

    @Inject
    SharedPreferences mSharedPreferences;

    /**
     * Axis label color, resolved in onCreate and read by the three chart setting methods; onCreate
     * always precedes onCreateView, so it is set by the time they run.
     */
    private int mColorText;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private ReportsViewModel reportsViewModel;
    private FragmentReportsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // text_view_accent is resolved with resolveRefs true, so typedValue.data holds the style
        // resource it points to, whose textColorPrimary is then read.
        TypedValue typedValue = new TypedValue();
        getActivity().getTheme().resolveAttribute(R.attr.text_view_accent, typedValue, true);
        TypedArray arr =
                getActivity().obtainStyledAttributes(typedValue.data, new int[]{
                        android.R.attr.textColorPrimary});
        // Falls back to -1 if that style sets no textColorPrimary.
        mColorText = arr.getColor(
                0, -1);

        // TypedArray instances are pooled and must be recycled after reading.
        arr.recycle();
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false);
        // Lets layout expressions observe LiveData with this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        Validator validator = new Validator(binding);

        NavController navController = NavHostFragment.findNavController(this);

        // Scoped to this fragment, so the ViewModel and its LiveData outlive a configuration
        // change; the observers below then redeliver the last values, showing again the chart that
        // was open.
        reportsViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(ReportsViewModel.class);
        AdRequest request = new AdRequest.Builder().build();
        binding.adView.loadAd(request);
        // Toggles the progress overlay while the ViewModel builds a report.
        reportsViewModel.getWaitDialog().observe(getViewLifecycleOwner(),
                new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean s) {
                if (s) {
                    binding.waitDialog.setVisibility(View.VISIBLE);
                } else {
                    binding.waitDialog.setVisibility(View.GONE);
                }
            }
        });
        reportsViewModel.getBarData().observe(getViewLifecycleOwner(), new Observer<BarData>() {
            @Override
            public void onChanged(BarData barData) {
                // Makes the monthly chart visible again after a button hid it, and limits its
                // visible range to 12 x-values.
                binding.chart.setVisibility(View.VISIBLE);
                binding.chart.setData(barData);
                binding.chart.setDescription("Ingresos mensuales");
                binding.chart.setVisibleXRangeMaximum(12);
                binding.chart.animateXY(2000, 2000);
                binding.chart.invalidate();
            }
        });

        reportsViewModel.getLineDataPerYear().observe(getViewLifecycleOwner(), new Observer<LineData>() {
            @Override
            public void onChanged(final LineData lineData) {
                binding.contentYear.setVisibility(View.VISIBLE);
                final ViewGroup.LayoutParams layoutParams = binding.yearchart.getLayoutParams();
                //50 is x axis interval
                final int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50 * lineData.getXValCount(), getResources().getDisplayMetrics());
                // Posted so the chart has been laid out and getWidth returns its real width
                // instead of 0. The chart is only ever widened: for example, 12 x-values give 600
                // dp, which at density 2.0 is 1200 px, so a 1000 px chart grows to 1200 px and a
                // 1400 px chart keeps its width.
                binding.yearchart.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, newWidth + " vs " + binding.yearchart.getWidth());
                        if (newWidth > binding.yearchart.getWidth()) {
                            layoutParams.width = newWidth;
                            binding.yearchart.setLayoutParams(layoutParams);
                        }
                        // Data is set inside the posted runnable, after any width change, so the
                        // chart draws at its final size.
                        binding.yearchart.setData(lineData);
                        binding.yearchart.setDescription("Ingresos anualues");
                        binding.yearchart.animateXY(2000, 2000);
                        binding.yearchart.invalidate();
                    }
                });
            }
        });

        reportsViewModel.getLineDataPerDay().observe(getViewLifecycleOwner(), new Observer<LineData>() {
            @Override
            public void onChanged(final LineData lineData) {
                binding.contentDay.setVisibility(View.VISIBLE);
                final ViewGroup.LayoutParams layoutParams = binding.daychart.getLayoutParams();
                //50 is x axis interval
                final int newWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50 * lineData.getXValCount(), getResources().getDisplayMetrics());
                // Same width rule as the yearly chart: for example, 31 x-values need 1550 dp, and
                // a chart narrower than that in pixels is widened to fit every label.
                binding.daychart.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.d(TAG, newWidth + " vs " + binding.daychart.getWidth());
                        if (newWidth > binding.daychart.getWidth()) {
                            layoutParams.width = newWidth;
                            binding.daychart.setLayoutParams(layoutParams);
                        }
                        binding.daychart.setData(lineData);
                        binding.daychart.setDescription("Ingresos diarios");
                        binding.daychart.animateXY(2000, 2000);
                        binding.daychart.invalidate();
                    }
                });

            }
        });

        // These styling calls read mColorText and touch the chart views, so they must follow the
        // inflate above.
        settingBarChart();
        settingLineChartYear();
        settingLineChartDay();
        // Each report button hides all three areas first, so only the report being built reappears
        // when its LiveData fires.
        binding.reportAnual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chart.setVisibility(View.GONE);
                binding.contentDay.setVisibility(View.GONE);
                binding.contentYear.setVisibility(View.GONE);
                reportsViewModel.buildLineChart();
            }
        });
        binding.reportMensual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chart.setVisibility(View.GONE);
                binding.contentDay.setVisibility(View.GONE);
                binding.contentYear.setVisibility(View.GONE);
                reportsViewModel.buildBarChart();
            }
        });
        binding.reportDiario.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.chart.setVisibility(View.GONE);
                binding.contentDay.setVisibility(View.GONE);
                binding.contentYear.setVisibility(View.GONE);
                reportsViewModel.buildLineChartDay();
            }
        });
        // All chart areas start hidden; LiveData values are delivered only once the view lifecycle
        // is started, after this return, so a report already built still reappears.
        binding.chart.setVisibility(View.GONE);
        binding.contentDay.setVisibility(View.GONE);
        binding.contentYear.setVisibility(View.GONE);
        return binding.getRoot();
    }

    /**
     * Empty: the ViewModel is obtained and observed in onCreateView instead.
     */
    @Override
    public void bindViewModel() {

    }

    @Override
    public void unbindViewModel() {

    }

    /**
     * Activity results are ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Formats left-axis values as "$ " plus the float, so 1500 shows as "$ 1500.0". The right axis
     * is hidden so only the formatted one shows, and x labels sit at the bottom.
     */
    private void settingBarChart() {

        binding.chart.getAxisLeft().setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "$ " + value;
            }
        });
        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = binding.chart.getXAxis();

        binding.chart.getAxisLeft().setTextColor(mColorText);
        xAxis.setTextColor(mColorText);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }


    /**
     * Same axis styling as the bar chart, with x labels rotated -90 degrees so they read
     * vertically and more labels fit side by side.
     */
    private void settingLineChartDay() {
        binding.daychart.getAxisLeft().setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "$ " + value;
            }
        });

        XAxis xAxis = binding.daychart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-90);
        binding.daychart.getAxisLeft().setTextColor(mColorText);
        xAxis.setTextColor(mColorText);
        YAxis rightAxis = binding.daychart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    /**
     * Same styling as settingLineChartDay, applied to the yearly chart.
     */
    private void settingLineChartYear() {
        binding.yearchart.getAxisLeft().setValueFormatter(new YAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, YAxis yAxis) {
                return "$ " + value;
            }
        });
        XAxis xAxis = binding.yearchart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-90);
        binding.yearchart.getAxisLeft().setTextColor(mColorText);
        xAxis.setTextColor(mColorText);
        YAxis rightAxis = binding.yearchart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
