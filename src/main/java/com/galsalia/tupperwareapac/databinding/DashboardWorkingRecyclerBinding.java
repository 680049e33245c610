/*
 * Holds typed references to the views of the dashboard_working_recycler layout and the values that
 * drive them: an empty title, message and image resource, their error counterparts, a state number
 * and a presenter. Getters return the stored values directly. Each setter is abstract, so a
 * subclass decides how a new value marks the views for rebinding. The static inflate overloads
 * build the view tree from the layout and bind it in one step, while bind wraps a tree that
 * already exists. Callers set the values after inflating, and the views change only on the next
 * binding pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

/**
 * All eight bindable fields are protected, so only subclasses write them. Outside code reads them
 * through the getters and changes them through the abstract setters.
 */
public abstract class DashboardWorkingRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout layoutWorkingEmpty;

  @NonNull
  public final FrameLayout layoutWorkingProgress;

  @NonNull
  public final ImageView mgvImage;

  @NonNull
  public final TextView txtWorkingRecyclerMessage;

  @NonNull
  public final TextView txtWorkingRecyclerTitle;

  @NonNull
  public final RecyclerView workingRecycler;

  @Bindable
  protected String mEmptyMessage;

  @Bindable
  protected String mEmptyTitle;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Integer mErrorResource;

  @Bindable
  protected DashboardWorkingRecyclerView mPresenter;

  @Bindable
  protected Integer mEmptyResource;

  @Bindable
  protected String mErrorTitle;

  /**
   * The implementation in this package unboxes a null state to 0, which selects the empty layout.
   */
  @Bindable
  protected Integer mState;

  /**
   * Only stores the views that the subclass has already located. The super call passes on
   * _localFieldCount, the number of observable fields the subclass tracks.
   */
  protected DashboardWorkingRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, LinearLayout layoutWorkingEmpty,
      FrameLayout layoutWorkingProgress, ImageView mgvImage, TextView txtWorkingRecyclerMessage,
      TextView txtWorkingRecyclerTitle, RecyclerView workingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.layoutWorkingEmpty = layoutWorkingEmpty;
    this.layoutWorkingProgress = layoutWorkingProgress;
    this.mgvImage = mgvImage;
    this.txtWorkingRecyclerMessage = txtWorkingRecyclerMessage;
    this.txtWorkingRecyclerTitle = txtWorkingRecyclerTitle;
    this.workingRecycler = workingRecycler;
  }

  @Nullable
  public DashboardWorkingRecyclerView getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DashboardWorkingRecyclerView presenter);

  @Nullable
  public String getEmptyTitle() {
    return mEmptyTitle;
  }

  public abstract void setEmptyTitle(@Nullable String emptyTitle);

  @Nullable
  public String getEmptyMessage() {
    return mEmptyMessage;
  }

  public abstract void setEmptyMessage(@Nullable String emptyMessage);

  @Nullable
  public String getErrorTitle() {
    return mErrorTitle;
  }

  public abstract void setErrorTitle(@Nullable String errorTitle);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public Integer getErrorResource() {
    return mErrorResource;
  }

  public abstract void setErrorResource(@Nullable Integer errorResource);

  @Nullable
  public Integer getEmptyResource() {
    return mEmptyResource;
  }

  public abstract void setEmptyResource(@Nullable Integer emptyResource);

  @Nullable
  public Integer getState() {
    return mState;
  }

  public abstract void setState(@Nullable Integer state);

  @NonNull
  public static DashboardWorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardWorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a root that is not in any hierarchy, so the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<DashboardWorkingRecyclerBinding>inflateInternal(inflater, R.layout.dashboard_working_recycler, null, false, component);
  }

  @NonNull
  public static DashboardWorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardWorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardWorkingRecyclerBinding>inflateInternal(inflater, R.layout.dashboard_working_recycler, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a dashboard_working_recycler layout for the cast in the next
   * overload to hold.
   */
  public static DashboardWorkingRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardWorkingRecyclerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id and casts it to this type.
    return (DashboardWorkingRecyclerBinding)bind(component, view, R.layout.dashboard_working_recycler);
  }
}
