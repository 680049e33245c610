/*
 * Base binding for the activity_experiencie_detail layout. It exposes fifteen view references and
 * two bindable variables: a presenter of type ExperiencieDetailActivity and an Experiencie record.
 * The concrete subclass resolves the views from its bindings array and passes them up through the
 * protected constructor. The subclass also implements the two abstract setters. Callers get
 * instances from inflate, which builds a new view tree, or from bind, which wraps an existing one.
 * The overloads without a component use DataBindingUtil's default component.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.ExperiencieDetailActivity;
import com.galsalia.tupperwareapac.dao.Experiencie;

public abstract class ActivityExperiencieDetailBinding extends android.databinding.ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityExperiencieDetailBinding(Object bindingComponent,
      android.view.View root_, int localFieldCount, AppBarLayout appBarLayout,
      android.widget.Button btnSave, com.galsalia.tupperwareapac.view.WorkingRecyclerView experiencieWorkingRecycler,
      android.widget.LinearLayout footerExpe, android.widget.RelativeLayout footerView,
      android.widget.FrameLayout frameHome, Toolbar toolbar,
      android.widget.TextView txtTitle, android.widget.TextView txtTotalArticles,
      android.widget.TextView txtTotalExperiencie, android.widget.TextView txtTotalGeneral,
      android.widget.TextView txtTotalInvites, android.widget.TextView txtWeekHeader, android.widget.LinearLayout view1,
      android.widget.LinearLayout view2) {
    // The view arguments arrive in this parameter order, not in layout order; the subclass chooses
    // each one from its bindings array by index.
    super(bindingComponent, root_, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.experiencieWorkingRecycler = experiencieWorkingRecycler;
    this.footerExpe = footerExpe;
    this.footerView = footerView;
    this.frameHome = frameHome;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.txtTotalArticles = txtTotalArticles;
    this.txtTotalExperiencie = txtTotalExperiencie;
    this.txtTotalGeneral = txtTotalGeneral;
    this.txtTotalInvites = txtTotalInvites;
    this.txtWeekHeader = txtWeekHeader;
    this.view1 = view1;
    this.view2 = view2;
  }
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final android.widget.Button btnSave;
  @NonNull
  public final com.galsalia.tupperwareapac.view.WorkingRecyclerView experiencieWorkingRecycler;
  @NonNull
  public final android.widget.LinearLayout footerExpe;
  @NonNull
  public final android.widget.RelativeLayout footerView;
  @NonNull
  public final android.widget.FrameLayout frameHome;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final android.widget.TextView txtTitle;
  @NonNull
  public final android.widget.TextView txtTotalArticles;
  @NonNull
  public final android.widget.TextView txtTotalExperiencie;
  @NonNull
  public final android.widget.TextView txtTotalGeneral;
  @NonNull
  public final android.widget.TextView txtTotalInvites;
  @NonNull
  public final android.widget.TextView txtWeekHeader;
  @NonNull
  public final android.widget.LinearLayout view1;
  @NonNull
  public final android.widget.LinearLayout view2;
  /**
   * Marked Bindable so that a property-change notification carrying this variable's id can reach
   * observers; the concrete setter fires that notification.
   */
  @Bindable
  protected ExperiencieDetailActivity mPresenter;

  /**
   * Returns null until setPresenter has been called with a non-null value.
   */
  @Nullable
  public ExperiencieDetailActivity getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the value, sets the presenter dirty bit, notifies observers and
   * requests a rebind; the save button's click handler reads the stored field.
   */
  public abstract void setPresenter(@Nullable ExperiencieDetailActivity presenter);

  /**
   * The status of this record decides whether the save button is shown.
   */
  @Bindable
  protected Experiencie mExperiencie;

  @Nullable
  public Experiencie getExperiencie() {
    return mExperiencie;
  }

  /**
   * The implementation sets a dirty bit that makes the next pass recompute the save button's
   * visibility.
   */
  public abstract void setExperiencie(@Nullable Experiencie experiencie);

  @NonNull
  public static ActivityExperiencieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperiencieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ActivityExperiencieDetailBinding>inflateInternal(inflater, R.layout.activity_experiencie_detail, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityExperiencieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExperiencieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityExperiencieDetailBinding>inflateInternal(inflater, R.layout.activity_experiencie_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityExperiencieDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExperiencieDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding that the inherited bind creates, and the result is cast to
    // this type.
    return (ActivityExperiencieDetailBinding)bind(bindingComponent, view, R.layout.activity_experiencie_detail);
  }
}
