/*
 * Exposes typed, non-null references to the twelve views of the fragment_reports layout: an
 * AdView, a BarChart, two LineCharts, two HorizontalScrollViews, three ConstraintLayouts and three
 * TextViews. Callers get an instance from one of the static inflate or bind factories. The short
 * forms fill in DataBindingUtil's default component and call the deprecated Object-typed forms,
 * which hand R.layout.fragment_reports to ViewDataBinding. The fields are final and set once in
 * the protected constructor, so a binding keeps pointing at the same views for its whole life.
 */
package mx.jalnenia.notaremision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;

import mx.jalnenia.notaremision.R;

public abstract class FragmentReportsBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final BarChart chart;

  @NonNull
  public final HorizontalScrollView contentDay;

  @NonNull
  public final ConstraintLayout contentGraphs;

  @NonNull
  public final HorizontalScrollView contentYear;

  @NonNull
  public final ConstraintLayout controls;

  @NonNull
  public final LineChart daychart;

  @NonNull
  public final TextView reportAnual;

  @NonNull
  public final TextView reportDiario;

  @NonNull
  public final TextView reportMensual;

  @NonNull
  public final ConstraintLayout waitDialog;

  @NonNull
  public final LineChart yearchart;

  /**
   * Assigns parameters to fields in the order they are listed. Three parameters are TextViews, two
   * are LineCharts and three are ConstraintLayouts, so a subclass that passes two of these in
   * swapped order still compiles but binds the wrong views. Arguments must follow the parameter
   * list exactly.
   */
  protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, BarChart chart, HorizontalScrollView contentDay,
      ConstraintLayout contentGraphs, HorizontalScrollView contentYear,
      ConstraintLayout controls, LineChart daychart, TextView reportAnual, TextView reportDiario,
      TextView reportMensual, ConstraintLayout waitDialog, LineChart yearchart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.chart = chart;
    this.contentDay = contentDay;
    this.contentGraphs = contentGraphs;
    this.contentYear = contentYear;
    this.controls = controls;
    this.daychart = daychart;
    this.reportAnual = reportAnual;
    this.reportDiario = reportDiario;
    this.reportMensual = reportMensual;
    this.waitDialog = waitDialog;
    this.yearchart = yearchart;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so that both entry points inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless the app has installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // into a container itself.
    return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
  }

  public static FragmentReportsBinding bind(@NonNull View view) {
    // Both bind forms resolve the default component first, so callers never need to pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for the view; the result
    // is cast back to this abstract type.
    return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
  }
}
