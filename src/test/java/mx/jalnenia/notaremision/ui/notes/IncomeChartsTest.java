package mx.jalnenia.notaremision.ui.notes;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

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

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import mx.jalnenia.notaremision.R;
import mx.jalnenia.notaremision.persistence.model.Article;
import mx.jalnenia.notaremision.persistence.model.Customer;
import mx.jalnenia.notaremision.testing.AppScreens;
import mx.jalnenia.notaremision.ui.MainActivity;

/**
 * J12: the reports screen charts the income (importe less discount) of the saved notes by year,
 * by month of each year and by day over the last 45 days.
 */
@RunWith(RobolectricTestRunner.class)
public class IncomeChartsTest {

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
        AppScreens.idleUntil(() -> yearChart.getData() != null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.content_year).getVisibility());
        LineData years = yearChart.getData();
        assertEquals("2022", years.getXVals().get(0));
        assertEquals("2023", years.getXVals().get(1));
        assertEquals(100f, years.getDataSetByIndex(0).getEntryForIndex(0).getVal(), 0.01f);
        assertEquals(275f, years.getDataSetByIndex(0).getEntryForIndex(1).getVal(), 0.01f);
        float total = 0;
        for (int i = 0; i < years.getDataSetByIndex(0).getEntryCount(); i++) {
            total += years.getDataSetByIndex(0).getEntryForIndex(i).getVal();
        }
        assertEquals(100f + 275f + 180f + 100f, total, 0.01f);

        activity.findViewById(R.id.report_mensual).performClick();
        BarChart monthChart = activity.findViewById(R.id.chart);
        AppScreens.idleUntil(() -> monthChart.getData() != null);
        BarData months = monthChart.getData();
        assertEquals(12, months.getXValCount());
        IBarDataSet year2023 = null;
        for (IBarDataSet set : months.getDataSets()) {
            if (set.getLabel().equals("2023")) {
                year2023 = set;
            }
        }
        assertEquals(Calendar.MARCH, year2023.getEntryForIndex(0).getXIndex());
        assertEquals(275f, year2023.getEntryForIndex(0).getVal(), 0.01f);

        activity.findViewById(R.id.report_diario).performClick();
        LineChart dayChart = activity.findViewById(R.id.daychart);
        AppScreens.idleUntil(() -> dayChart.getData() != null);
        LineData days = dayChart.getData();
        assertEquals(45, days.getXValCount());
        assertEquals(180f, days.getDataSetByIndex(0).getEntryForIndex(44).getVal(), 0.01f);
        assertEquals(100f, days.getDataSetByIndex(0).getEntryForIndex(42).getVal(), 0.01f);
        assertEquals(0f, days.getDataSetByIndex(0).getEntryForIndex(43).getVal(), 0.01f);
    }
}
