/*
 * Exposes the views of the fragment_promote_up_consultant layout as final typed fields and keeps
 * one bindable presenter reference, which a concrete subclass supplies through setPresenter. The
 * layout holds a progress area, an error area with a retry button, and a content area. The content
 * area shows a promotion state and two graphs, personal sales and total sales. Each graph has
 * name, total and target texts, a progress bar and an indicator image. Every static inflate and
 * bind overload ends in ViewDataBinding with the same layout id, and falls back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment;

public abstract class FragmentPromoteUpConsultantBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned exactly once, in the constructor, and the non-null marker
   * holds only as far as the subclass passes real views.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout layoutPersonalSalesProgressContainer;

  @NonNull
  public final LinearLayout layoutPromoteUpContent;

  @NonNull
  public final FrameLayout layoutPromoteUpError;

  @NonNull
  public final FrameLayout layoutPromoteUpProgress;

  @NonNull
  public final FrameLayout layoutTotalSalesProgressContainer;

  @NonNull
  public final ImageView mgvPromotionState;

  @NonNull
  public final ImageView mgvTargetPersonalSalesIndicator;

  @NonNull
  public final ImageView mgvTargetTotalSalesIndicator;

  @NonNull
  public final ProgressBar progressPersonalSalesGraph;

  @NonNull
  public final ProgressBar progressTotalSalesGraph;

  @NonNull
  public final TextView txtLoadingErrorMessage;

  @NonNull
  public final TextView txtLoadingErrorTitle;

  @NonNull
  public final TextView txtPersonalSalesGraphName;

  @NonNull
  public final TextView txtPersonalSalesGraphTarget;

  @NonNull
  public final TextView txtPersonalSalesGraphTotal;

  @NonNull
  public final TextView txtPromoteUpHeader;

  @NonNull
  public final TextView txtPromotionState;

  @NonNull
  public final TextView txtTotalSalesGraphName;

  @NonNull
  public final TextView txtTotalSalesGraphTarget;

  @NonNull
  public final TextView txtTotalSalesGraphTotal;

  @Bindable
  protected PromoteUpConsultantFragment mPresenter;

  /**
   * Arguments are stored by position, so a subclass must keep this exact order. Ten parameters are
   * TextViews and four are FrameLayouts, so swapping two of the same type would still compile but
   * wire a field to the wrong view.
   */
  protected FragmentPromoteUpConsultantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, FrameLayout layoutPersonalSalesProgressContainer,
      LinearLayout layoutPromoteUpContent, FrameLayout layoutPromoteUpError,
      FrameLayout layoutPromoteUpProgress, FrameLayout layoutTotalSalesProgressContainer,
      ImageView mgvPromotionState, ImageView mgvTargetPersonalSalesIndicator,
      ImageView mgvTargetTotalSalesIndicator, ProgressBar progressPersonalSalesGraph,
      ProgressBar progressTotalSalesGraph, TextView txtLoadingErrorMessage,
      TextView txtLoadingErrorTitle, TextView txtPersonalSalesGraphName,
      TextView txtPersonalSalesGraphTarget, TextView txtPersonalSalesGraphTotal,
      TextView txtPromoteUpHeader, TextView txtPromotionState, TextView txtTotalSalesGraphName,
      TextView txtTotalSalesGraphTarget, TextView txtTotalSalesGraphTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.layoutPersonalSalesProgressContainer = layoutPersonalSalesProgressContainer;
    this.layoutPromoteUpContent = layoutPromoteUpContent;
    this.layoutPromoteUpError = layoutPromoteUpError;
    this.layoutPromoteUpProgress = layoutPromoteUpProgress;
    this.layoutTotalSalesProgressContainer = layoutTotalSalesProgressContainer;
    this.mgvPromotionState = mgvPromotionState;
    this.mgvTargetPersonalSalesIndicator = mgvTargetPersonalSalesIndicator;
    this.mgvTargetTotalSalesIndicator = mgvTargetTotalSalesIndicator;
    this.progressPersonalSalesGraph = progressPersonalSalesGraph;
    this.progressTotalSalesGraph = progressTotalSalesGraph;
    this.txtLoadingErrorMessage = txtLoadingErrorMessage;
    this.txtLoadingErrorTitle = txtLoadingErrorTitle;
    this.txtPersonalSalesGraphName = txtPersonalSalesGraphName;
    this.txtPersonalSalesGraphTarget = txtPersonalSalesGraphTarget;
    this.txtPersonalSalesGraphTotal = txtPersonalSalesGraphTotal;
    this.txtPromoteUpHeader = txtPromoteUpHeader;
    this.txtPromotionState = txtPromotionState;
    this.txtTotalSalesGraphName = txtTotalSalesGraphName;
    this.txtTotalSalesGraphTarget = txtTotalSalesGraphTarget;
    this.txtTotalSalesGraphTotal = txtTotalSalesGraphTotal;
  }

  /**
   * The concrete binding implements this by storing the presenter and scheduling a rebind; null is
   * allowed.
   */
  public abstract void setPresenter(@Nullable PromoteUpConsultantFragment presenter);

  /**
   * Returns whatever was last set, or null if no presenter has been set yet.
   */
  @Nullable
  public PromoteUpConsultantFragment getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant, and both are fixed to
    // R.layout.fragment_promote_up_consultant.
    return ViewDataBinding.<FragmentPromoteUpConsultantBinding>inflateInternal(inflater, R.layout.fragment_promote_up_consultant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromoteUpConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteUpConsultantBinding>inflateInternal(inflater, R.layout.fragment_promote_up_consultant, null, false, component);
  }

  public static FragmentPromoteUpConsultantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoteUpConsultantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the library result to this type.
    return (FragmentPromoteUpConsultantBinding)bind(component, view, R.layout.fragment_promote_up_consultant);
  }
}
