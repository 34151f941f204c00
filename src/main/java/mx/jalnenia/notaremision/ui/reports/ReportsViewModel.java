/*
 * Builds the data for three income charts from NoteRepository statistics and hands each result to
 * the UI through its own LiveData. Each build method raises the wait flag, then runs the
 * repository query and chart assembly on an RxJava io thread. Back on the main thread it clears
 * the flag and publishes the chart, or on error only clears the flag. The daily chart covers the
 * last 45 days with one point per day, the yearly chart gets a point per returned Informe, and the
 * bar chart gets one data set per year over twelve month slots. Every subscription goes into one
 * CompositeDisposable that is disposed when the ViewModel is cleared.
 */
package mx.jalnenia.notaremision.ui.reports;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import mx.jalnenia.notaremision.bean.Informe;
import mx.jalnenia.notaremision.data.source.repositories.NoteRepository;
import mx.jalnenia.notaremision.util.ColorTemplate;

public class ReportsViewModel extends ViewModel {

    private static final String TAG = "ReportsViewModel";
    /**
     * Shared date pattern for Informe dates. It formats the per-day lookup key and parses dates
     * for the yearly and monthly charts, so getFecha values must use the same yyyy-MM-dd form.
     * Each use works on its own clone: SimpleDateFormat is not thread-safe, and the builds can run
     * at once on io threads.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Bar chart of income per month with one data set per year; written only by buildBarChart, on
     * the main thread.
     */
    private MutableLiveData<BarData> mBarData;
    /**
     * Yearly line chart, written by buildLineChart and read through getLineDataPerYear.
     */
    private MutableLiveData<LineData> mLineData;
    /**
     * Line chart of the last 45 days, written by buildLineChartDay.
     */
    private MutableLiveData<LineData> mLineDataPerDay;
    /**
     * Holds every chart subscription so onCleared can cancel work still running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private NoteRepository mNoteRepository;
    /**
     * Spanish day label such as "lun 3 ". The trailing space is part of each axis label. Used
     * through a clone, like sdf.
     */
    SimpleDateFormat fullDate =  new SimpleDateFormat("EEE d ", new Locale("es", "MX"));
    private MutableLiveData<Boolean> success = new MutableLiveData<>();
    /**
     * True while a build runs: each build sets it before subscribing and clears it in both its
     * success and error consumers. If several builds overlap, the first one to finish clears it.
     */
    private MutableLiveData<Boolean> waitDialog = new MutableLiveData<>();

    /**
     * Only stores the repository and creates empty chart LiveData; no query runs until a build
     * method is called.
     */
    @Inject
    public ReportsViewModel(NoteRepository noteRepository) {
        this.mNoteRepository = noteRepository;
        this.mBarData = new MutableLiveData<>();
        this.mLineData = new MutableLiveData<>();
        this.mLineDataPerDay = new MutableLiveData<>();
    }

    /**
     * Builds a 45-point line chart of daily income ending today. setValue needs the main thread,
     * so this must be called from it; the query and assembly then run on an io thread.
     */
    public void buildLineChartDay () {
        waitDialog.setValue(true);
        disposable.add(Single
                .create(new SingleOnSubscribe<LineData>() {
                    @Override
                    public void subscribe(SingleEmitter<LineData> emitter) throws Exception {

                        // Runs on the io thread; an exception thrown here reaches the error
                        // consumer.
                        List<Informe> informes = mNoteRepository.statByDay();
                        Log.d(TAG, "informes:" + informes.size());
                        ArrayList<String> content = new ArrayList<>();
                        ArrayList<Entry> data = new ArrayList<>();
                        ArrayList<Integer> lineColors = new ArrayList<>();
                        ArrayList<Integer> circleColors = new ArrayList<>();
                        // The calendar starts 45 days back and is advanced one day before each
                        // label is made, so the points cover the 44 days before today plus today.
                        Calendar cal = Calendar.getInstance();
                        Date now = new Date();
                        cal.setTime(now);
                        cal.add(Calendar.DAY_OF_YEAR, -45);
                        // monthIndex steps by 2 at each month change to pick a color pair. Any 45
                        // consecutive days touch at most three months (for example Jan 31 to Mar
                        // 16), so monthIndex reaches at most 4 and the highest GRAPHS_COLORS index
                        // read is 5.
                        int monthIndex = 0;
                        int currentMonth = cal.get(Calendar.MONTH);
                        int lineColor = ColorTemplate.GRAPHS_COLORS[monthIndex];
                        int circleColor = ColorTemplate.GRAPHS_COLORS[monthIndex + 1];
                        for (int i = 0; i < 45; i++) {
                            // Each month gets its own pair of colors
                            if (currentMonth != cal.get(Calendar.MONTH)) {
                                currentMonth = cal.get(Calendar.MONTH);
                                monthIndex += 2;
                                lineColor = ColorTemplate.GRAPHS_COLORS[monthIndex];
                                circleColor = ColorTemplate.GRAPHS_COLORS [monthIndex + 1];
                            }
                            // The two lists are passed crosswise below. circleColors holds
                            // lineColor and goes to setColors, while lineColors holds circleColor
                            // and goes to setCircleColors, so the line uses
                            // GRAPHS_COLORS[monthIndex] and the circles use
                            // GRAPHS_COLORS[monthIndex + 1].
                            lineColors.add(circleColor);
                            circleColors.add(lineColor);
                            cal.add(Calendar.DAY_OF_YEAR, 1);
                            String fullDateText = ((SimpleDateFormat) fullDate.clone()).format(cal.getTime());
                            content.add(fullDateText);
                            Log.d(TAG, "Full: " + fullDateText);
                            String filter = ((SimpleDateFormat) sdf.clone()).format(cal.getTime());
                            // Linear search over all informes for each of the 45 days. If several
                            // share the date, findAny returns just one, and a day with no match is
                            // plotted as 0.
                            Informe foundInforme = informes.stream().filter(informe -> filter.equals(informe.getFecha())).findAny().orElse(null);
                            if (foundInforme == null) {
                                // Entry takes the value first and the x index second; index i
                                // lines up with label i in content, so both lists must grow in
                                // step.
                                data.add(new Entry(0, i));
                            } else {
                                data.add(new Entry(foundInforme.getIngreso(), i));
                            }

                        }

                        Log.d(TAG, "Content size: " + content.size());

                        LineDataSet dataSet = new LineDataSet(data, "Ingresos diarios");
                        dataSet.setColors(circleColors);
                        dataSet.setCircleColors(lineColors);
                        dataSet.setLineWidth(1.5f);
                        dataSet.setCircleRadius(4f);
                        dataSet.setDrawCircleHole(true);
                        dataSet.setValueTextSize(9f);

                        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                        dataSets.add(dataSet);
                        // content supplies the 45 x-axis labels, matched to the entries by index.
                        LineData lineData = new LineData(content, dataSets);
                        emitter.onSuccess(lineData);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LineData>() {
                    @Override
                    public void accept(LineData lineData) throws Exception {
                        // Runs on the main thread, so setValue is allowed here.
                        waitDialog.setValue(false);
                        mLineDataPerDay.setValue(lineData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On error only the flag is cleared; mLineDataPerDay keeps whatever it
                        // held before, and the error is dropped.
                        waitDialog.setValue(false);
                    }
                }));
    }

    /**
     * Builds a line chart with one point per Informe from statByYear, in the order the repository
     * returns them, each labelled with the year parsed from its date.
     */
    public void buildLineChart () {
        waitDialog.setValue(true);
        disposable.add(Single
            .create(new SingleOnSubscribe<LineData>() {
                @Override
                public void subscribe(SingleEmitter<LineData> emitter) throws Exception {

                    List<Informe> informes = mNoteRepository.statByYear();
                    ArrayList<String> content = new ArrayList<>();
                    ArrayList<Entry> data = new ArrayList<>();
                    // The try wraps the whole loop, so the first date that fails to parse, or is
                    // null, ends it; earlier points are kept and the chart is still emitted.
                    // content and data are only added to after the parse, so they stay the same
                    // length.
                    try {
                        int c = 0;
                        for (Informe i : informes) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(((SimpleDateFormat) sdf.clone()).parse(i.getFecha()));
                            // Only the year is kept: 2021-06-30 gives the label "2021" at x index
                            // c.
                            content.add("" + calendar.get(Calendar.YEAR));
                            data.add(new Entry(i.getIngreso(), c));
                            c++;
                        }
                    } catch (Exception e) {}


                    LineDataSet lineDataSet = new LineDataSet(data, "Ingresos");

                    lineDataSet.enableDashedLine(16f, 8f, 0f);
                    lineDataSet.enableDashedHighlightLine(16f, 8f, 0f);
                    // These colors come from the chart library's ColorTemplate, not the app's
                    // class of the same name imported above.
                    lineDataSet.setColor(com.github.mikephil.charting.utils.ColorTemplate.JOYFUL_COLORS[1]);
                    lineDataSet.setCircleColor(com.github.mikephil.charting.utils.ColorTemplate.JOYFUL_COLORS[0]);
                    lineDataSet.setLineWidth(1.5f);
                    lineDataSet.setCircleRadius(4f);
                    lineDataSet.setDrawCircleHole(true);
                    lineDataSet.setValueTextSize(9f);
                    ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                    dataSets.add(lineDataSet);
                    LineData lineData = new LineData(content, dataSets);

                    emitter.onSuccess(lineData);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<LineData>() {
                @Override
                public void accept(LineData lineData) throws Exception {
                    waitDialog.setValue(false);
                    mLineData.setValue(lineData);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // As with the daily chart, the flag is cleared and mLineData keeps its
                    // previous value.
                    waitDialog.setValue(false);
                }
            }));
    }

    /**
     * Builds a grouped bar chart of monthly income from statByMonthYear, with one data set per
     * year and bars placed by month.
     */
    public void buildBarChart() {
        waitDialog.setValue(true);
        disposable.add(Single
                .create(new SingleOnSubscribe<BarData>() {
                    @Override
                    public void subscribe(SingleEmitter<BarData> emitter) throws Exception {
                        List<Informe> informes = mNoteRepository.statByMonthYear();
                        // Raw List values; each holds the BarEntry objects for one year.
                        Map<Integer, List> informesByYear = new HashMap<>();
                        // As in buildLineChart, a failed parse ends the grouping early and the
                        // chart is built from what was grouped so far.
                        try {
                            for (Informe i : informes) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(((SimpleDateFormat) sdf.clone()).parse(i.getFecha()));
                                int year = calendar.get(Calendar.YEAR);
                                if (informesByYear.get(year) == null) {
                                    informesByYear.put(year, new ArrayList<BarEntry>());
                                }
                                // Calendar.MONTH is zero-based, so x index 0 to 11 matches the
                                // labels from getXAxisValues; 2020-03-01 goes to year 2020 at
                                // index 2, "Mar". Two Informe for the same month of a year give
                                // two entries at the same index.
                                informesByYear.get(year).add(new BarEntry(i.getIngreso(), calendar.get(Calendar.MONTH)));
                            }
                        } catch (Exception e) {
                        }

                        ArrayList<IBarDataSet> dataSets = new ArrayList<>();

                        // HashMap iteration order is not defined, so the order of the data sets,
                        // and which year gets which color, can vary. One color index is used per
                        // year, so GRAPHS_COLORS is read up to index years minus one.
                        int i = 0;
                        for (Map.Entry<Integer, List> year : informesByYear.entrySet()) {
                            BarDataSet barDataSet = new BarDataSet(year.getValue(), "" + year.getKey());
                            barDataSet.setColor(ColorTemplate.GRAPHS_COLORS[i]);
                            dataSets.add(barDataSet);
                            i++;
                        }

                        // With no years this emits an empty data set list under the twelve month
                        // labels.
                        emitter.onSuccess(new BarData(getXAxisValues(), dataSets));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BarData>() {
                    @Override
                    public void accept(BarData barData) throws Exception {
                        waitDialog.setValue(false);
                        mBarData.setValue(barData);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        waitDialog.setValue(false);
                    }
                }));
    }

    /**
     * Twelve Spanish month abbreviations, with index 0 for January as in Calendar.MONTH.
     */
    private ArrayList getXAxisValues() {
        ArrayList xAxis = new ArrayList();
        xAxis.add("Ene");
        xAxis.add("Feb");
        xAxis.add("Mar");
        xAxis.add("Abr");
        xAxis.add("May");
        xAxis.add("Jun");
        xAxis.add("Jul");
        xAxis.add("Ago");
        xAxis.add("Sep");
        xAxis.add("Oct");
        xAxis.add("Nov");
        xAxis.add("Dic");
        return xAxis;
    }

    public MutableLiveData<LineData> getLineDataPerDay() {
        return mLineDataPerDay;
    }

    /**
     * Returns the yearly chart filled by buildLineChart.
     */
    public MutableLiveData<LineData> getLineDataPerYear() {
        return mLineData;
    }

    public MutableLiveData<BarData> getBarData() {
        return mBarData;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return success;
    }

    public MutableLiveData<Boolean> getWaitDialog() {
        return waitDialog;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels builds still in flight so their consumers do not publish after clearing;
        // anything added to the CompositeDisposable afterwards is disposed at once.
        disposable.dispose();
    }
}
