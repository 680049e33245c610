/*
 * Typed access to the views of the fragment_dashboard layout, with one final reference for each
 * view the binding exposes, so callers can reach them without findViewById. Instances come from
 * the static inflate methods, which inflate the layout and bind it, or from bind, which wraps a
 * view already inflated from that layout. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The class is abstract, and a concrete subclass supplies the resolved views through the protected
 * constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.fragment.DashboardMXFragment;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final DashboardMXFragment containerDashboard;

  @NonNull
  public final DashboardWorkingRecyclerView dashboardWorkingRecycler;

  @NonNull
  public final CircleImageView headerUserProfile;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final ImageView mgvDefaultBanner;

  @NonNull
  public final NestedScrollView scro;

  @NonNull
  public final TextView txtHeaderTips;

  @NonNull
  public final TextView txtHomeHeaderName;

  @NonNull
  public final TextView txtHomeWeekDashboard;

  @NonNull
  public final TextView txtWeekHeader;

  @NonNull
  public final ViewPager viewPagerBanners;

  @NonNull
  public final CircleIndicator viewPagerIndicator;

  /**
   * The subclass passes every view already resolved and cast. _localFieldCount goes straight to
   * ViewDataBinding, and each reference is assigned once here and never changes afterwards.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardMXFragment containerDashboard, DashboardWorkingRecyclerView dashboardWorkingRecycler,
      CircleImageView headerUserProfile, FrameLayout layoutHeader, ImageView mgvDefaultBanner,
      NestedScrollView scro, TextView txtHeaderTips, TextView txtHomeHeaderName,
      TextView txtHomeWeekDashboard, TextView txtWeekHeader, ViewPager viewPagerBanners,
      CircleIndicator viewPagerIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDashboard = containerDashboard;
    this.dashboardWorkingRecycler = dashboardWorkingRecycler;
    this.headerUserProfile = headerUserProfile;
    this.layoutHeader = layoutHeader;
    this.mgvDefaultBanner = mgvDefaultBanner;
    this.scro = scro;
    this.txtHeaderTips = txtHeaderTips;
    this.txtHomeHeaderName = txtHomeHeaderName;
    this.txtHomeWeekDashboard = txtHomeWeekDashboard;
    this.txtWeekHeader = txtWeekHeader;
    this.viewPagerBanners = viewPagerBanners;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params and
   * the inflated view is not added to it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to fragment_dashboard. Both root and component may be null.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout params
   * until someone adds it.
   */
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.fragment_dashboard, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dashboard, using the default component.
   */
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this binding
    // type.
    return (FragmentDashboardBinding)bind(component, view, com.galsalia.tupperwareapac.R.layout.fragment_dashboard);
  }
}
