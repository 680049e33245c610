/*
 * Typed access to the views of the fragment_dashboard_mx layout, plus one bindable data value of
 * type DashboardMXRevenuePOJO. The protected constructor stores 22 view references supplied by a
 * concrete subclass, and each stays fixed for the life of the binding. Callers get an instance
 * through inflate or bind, then supply the revenue data through the abstract setData, and getData
 * reads the mData field back. As with the dashboard binding above, the short inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to deprecated overloads that
 * carry this layout id.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.model.DashboardMXRevenuePOJO;

public abstract class FragmentDashboardMxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutProgressContainer;

  @NonNull
  public final LinearLayout lblTitle;

  @NonNull
  public final ImageView mgvTargetIndicator;

  @NonNull
  public final ImageView mvgTargetTip1;

  @NonNull
  public final ImageView mvgTargetTipAmount;

  @NonNull
  public final ImageView mvgTargetWeekAmount;

  @NonNull
  public final ImageView mvgTargetWeekSales;

  @NonNull
  public final ProgressBar progressEntryGraph;

  @NonNull
  public final ProgressBar progressEntryGraph2;

  @NonNull
  public final ImageView rbTt1;

  @NonNull
  public final ImageView rbTt2;

  @NonNull
  public final ImageView rbTt3;

  @NonNull
  public final ImageView rbWeek1;

  @NonNull
  public final ImageView rbWeek2;

  @NonNull
  public final ImageView rbWeek3;

  @NonNull
  public final TextView txtEntryGraphName;

  @NonNull
  public final TextView txtEntryGraphTotal;

  @NonNull
  public final TextView txtEntryValue;

  @NonNull
  public final FrameLayout viewFragmentTip;

  @NonNull
  public final FrameLayout viewTupperAmount;

  @NonNull
  public final FrameLayout viewWeek;

  @NonNull
  public final FrameLayout viewWeekAmount;

  @Bindable
  protected DashboardMXRevenuePOJO mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the 22 view arguments are stored
   * exactly as passed, with no checks. The argument order must match what the subclass supplies,
   * because several parameters share a type: a swapped ImageView pair would compile and silently
   * bind the wrong views.
   */
  protected FragmentDashboardMxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutProgressContainer, LinearLayout lblTitle, ImageView mgvTargetIndicator,
      ImageView mvgTargetTip1, ImageView mvgTargetTipAmount, ImageView mvgTargetWeekAmount,
      ImageView mvgTargetWeekSales, ProgressBar progressEntryGraph,
      ProgressBar progressEntryGraph2, ImageView rbTt1, ImageView rbTt2, ImageView rbTt3,
      ImageView rbWeek1, ImageView rbWeek2, ImageView rbWeek3, TextView txtEntryGraphName,
      TextView txtEntryGraphTotal, TextView txtEntryValue, FrameLayout viewFragmentTip,
      FrameLayout viewTupperAmount, FrameLayout viewWeek, FrameLayout viewWeekAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutProgressContainer = layoutProgressContainer;
    this.lblTitle = lblTitle;
    this.mgvTargetIndicator = mgvTargetIndicator;
    this.mvgTargetTip1 = mvgTargetTip1;
    this.mvgTargetTipAmount = mvgTargetTipAmount;
    this.mvgTargetWeekAmount = mvgTargetWeekAmount;
    this.mvgTargetWeekSales = mvgTargetWeekSales;
    this.progressEntryGraph = progressEntryGraph;
    this.progressEntryGraph2 = progressEntryGraph2;
    this.rbTt1 = rbTt1;
    this.rbTt2 = rbTt2;
    this.rbTt3 = rbTt3;
    this.rbWeek1 = rbWeek1;
    this.rbWeek2 = rbWeek2;
    this.rbWeek3 = rbWeek3;
    this.txtEntryGraphName = txtEntryGraphName;
    this.txtEntryGraphTotal = txtEntryGraphTotal;
    this.txtEntryValue = txtEntryValue;
    this.viewFragmentTip = viewFragmentTip;
    this.viewTupperAmount = viewTupperAmount;
    this.viewWeek = viewWeek;
    this.viewWeekAmount = viewWeekAmount;
  }

  /**
   * Declared abstract, so this class holds no update logic; how mData is stored and refreshed
   * rests with the concrete binding. The annotation allows null.
   */
  public abstract void setData(@Nullable DashboardMXRevenuePOJO data);

  @Nullable
  public DashboardMXRevenuePOJO getData() {
    return mData;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * supplies layout params. The default component is filled in.
   */
  @NonNull
  public static FragmentDashboardMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id from the app's R class ties this binding to fragment_dashboard_mx. The
    // component may be null.
    return ViewDataBinding.<FragmentDashboardMxBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard_mx, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static FragmentDashboardMxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardMxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardMxBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard_mx, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dashboard_mx, using the default component.
   */
  public static FragmentDashboardMxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDashboardMxBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding's bind returns for this layout id to this type.
    return (FragmentDashboardMxBinding)bind(component, view, com.galsalia.tupperwareapac.R.layout.fragment_dashboard_mx);
  }
}
