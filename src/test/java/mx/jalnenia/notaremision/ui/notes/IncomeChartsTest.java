/*
 * Seeds four notes for one customer, opens the reports screen with Robolectric and checks the
 * year, month and day chart data built from them. Net amounts in setUp are 100 in June 2022, 300 -
 * 25 = 275 in March 2023, 200 - 20 = 180 today and 100 two days ago. The second test adds 108
 * older notes and taps all three chart buttons repeatedly without idling. It collects every value
 * the reports view model emits and checks each one.
 */
package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;
import mx.jalnenia.notaremision.ui.reports.ReportsViewModel;

/**
 * J12: the reports screen charts the income (importe less discount) of the saved notes by year,
 * by month of each year and by day over the last 45 days.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeChartsTest {

    /**
     * Times each chart button is tapped, and the count of values each observer must collect.
     */
    private static final int TAPS = 20;

    private NotesData data;

    @Before
    public void setUp() {
        data = NotesData.afterFirstRun(1);
        Customer juan = data.customer("Juan Pérez");
        Article cien = data.article("Resma de papel", 100f);
        Article doscientos = data.article("Engrapadora", 200f);
        data.note(juan, new GregorianCalendar(2022, Calendar.JUNE, 10).getTime(), 0f, cien);
        data.note(juan, new GregorianCalendar(2023, Calendar.MARCH, 15).getTime(), 25f, cien, doscientos);
        data.note(juan, new Date(), 20f, doscientos);
        // Two days back in milliseconds, so the day chart gets a point two slots before today.
        data.note(juan, new Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L), 0f, cien);
    }

    @After
    public void tearDown() {
        data.close();
    }

    @Test
    public void incomeByYearMonthAndDay() {
        MainActivity activity = AppScreens.launch().get();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_nav_reports, 0);
        AppScreens.idle();
        assertEquals("nav_reports", AppScreens.destination(activity));

        activity.findViewById(R.id.report_anual).performClick();
        LineChart yearChart = activity.findViewById(R.id.yearchart);
        // The test idles until each chart has data before reading it.
        AppScreens.idleUntil(() -> yearChart.getData() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_year).getVisibility());
        LineData years = yearChart.getData();
        assertEquals("2022", years.getXVals().get(0));
        assertEquals("2023", years.getXVals().get(1));
        // Years run in date order: 2022 first, then 2023.
        assertEquals(100f, years.getDataSetByIndex(0).getEntryForIndex(0).getVal(), 0.01f);
        assertEquals(275f, years.getDataSetByIndex(0).getEntryForIndex(1).getVal(), 0.01f);
        // Summing every year point keeps the check right whether or not the two recent notes fall
        // in one year: 100 + 275 + 180 + 100 = 655.
        float total = 0;
        for (int i = 0; i < years.getDataSetByIndex(0).getEntryCount(); i++) {
            total += years.getDataSetByIndex(0).getEntryForIndex(i).getVal();
        }
        assertEquals(100f + 275f + 180f + 100f, total, 0.01f);

        activity.findViewById(R.id.report_mensual).performClick();
        BarChart monthChart = activity.findViewById(R.id.chart);
        AppScreens.idleUntil(() -> monthChart.getData() != null);
        BarData months = monthChart.getData();
        // Twelve month slots on the x axis, with one data set per year.
        assertEquals(12, months.getXValCount());
        IBarDataSet year2023 = null;
        for (IBarDataSet set : months.getDataSets()) {
            if (set.getLabel().equals("2023")) {
                year2023 = set;
            }
        }
        // The 2023 set's first entry sits at x index Calendar.MARCH, which is 2, and is worth 275.
        assertEquals(Calendar.MARCH, year2023.getEntryForIndex(0).getXIndex());
        assertEquals(275f, year2023.getEntryForIndex(0).getVal(), 0.01f);

        activity.findViewById(R.id.report_diario).performClick();
        LineChart dayChart = activity.findViewById(R.id.daychart);
        AppScreens.idleUntil(() -> dayChart.getData() != null);
        LineData days = dayChart.getData();
        // 45 day slots with today last: index 44 holds today's 180, index 42 the 100 from two days
        // ago, and index 43 between them is zero.
        assertEquals(45, days.getXValCount());
        assertEquals(180f, days.getDataSetByIndex(0).getEntryForIndex(44).getVal(), 0.01f);
        assertEquals(100f, days.getDataSetByIndex(0).getEntryForIndex(42).getVal(), 0.01f);
        assertEquals(0f, days.getDataSetByIndex(0).getEntryForIndex(43).getVal(), 0.01f);
    }

    /**
     * The three charts asked for again and again without waiting, with a note a month over 9 more
     * years: the builds run at once, each reads its own dates, so every chart keeps its points.
     */
    @Test
    public void chartsBuiltAtOnce() {
        Customer ana = data.customer("Ana Ruiz");
        Article cien = data.article("Caja de clips", 100f);
        // One note on the 5th of each month from 1990 to 1998: month / 12 is added to 1990 and
        // month % 12 is the Calendar month, so month 100 is May 1998.
        for (int month = 0; month < 9 * 12; month++) {
            data.note(ana, new GregorianCalendar(1990 + month / 12, month % 12, 5).getTime(), 0f, cien);
        }
        MainActivity activity = AppScreens.launch().get();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_nav_reports, 0);
        AppScreens.idle();
        // Gets the view model scoped to the reports fragment, the one its buttons drive.
        ReportsViewModel model = new ViewModelProvider(AppScreens.currentFragment(activity)).get(ReportsViewModel.class);
        List<LineData> years = new ArrayList<>();
        List<BarData> months = new ArrayList<>();
        List<LineData> days = new ArrayList<>();
        // observeForever needs no lifecycle owner and records every emitted value.
        model.getLineDataPerYear().observeForever(years::add);
        model.getBarData().observeForever(months::add);
        model.getLineDataPerDay().observeForever(days::add);
        for (int tap = 0; tap < TAPS; tap++) {
            activity.findViewById(R.id.report_anual).performClick();
            activity.findViewById(R.id.report_mensual).performClick();
            activity.findViewById(R.id.report_diario).performClick();
        }
        // The taps are fired without idling between them; the wait ends when each observer holds
        // TAPS values.
        AppScreens.idleUntil(() -> years.size() == TAPS && months.size() == TAPS && days.size() == TAPS);
        // Day labels are the short weekday and day number for Spanish in Mexico, followed by a
        // space; today's label is expected at index 44.
        String today = new SimpleDateFormat("EEE d ", new Locale("es", "MX")).format(new Date());

        for (int tap = 0; tap < TAPS; tap++) {
            // Years 1990 to 1998 give 9 slots, plus 2022, 2023 and the current year for 12, with
            // 1998 at index 8.
            assertEquals(12, years.get(tap).getXValCount());
            assertEquals("1998", years.get(tap).getXVals().get(8));
            int bars = 0;
            for (IBarDataSet set : months.get(tap).getDataSets()) {
                bars += set.getEntryCount();
            }
            // One bar per month with notes: 108 from the loop plus 3 from the setUp notes.
            assertEquals(9 * 12 + 3, bars);
            assertEquals(today, days.get(tap).getXVals().get(44));
            assertEquals(180f, days.get(tap).getDataSetByIndex(0).getEntryForIndex(44).getVal(), 0.01f);
            assertEquals(100f, days.get(tap).getDataSetByIndex(0).getEntryForIndex(42).getVal(), 0.01f);
        }
    }
}
