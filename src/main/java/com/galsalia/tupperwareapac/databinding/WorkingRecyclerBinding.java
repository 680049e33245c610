/*
 * Base type for the binding of R.layout.working_recycler, exposing eight views and eight bindable
 * values. The views are stored once by the constructor in final fields. The values live in
 * protected fields that getters read and abstract setters write, so a subclass decides how a
 * change reaches the views. The static inflate and bind overloads build or attach an instance,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public abstract class WorkingRecyclerBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so they refer to the same views
   * for the life of the binding.
   */
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final RelativeLayout layoutEmptyView;

  @NonNull
  public final LinearLayout layoutWorkingEmpty;

  @NonNull
  public final FrameLayout layoutWorkingProgress;

  @NonNull
  public final TextView txtWorkingRecyclerMessage;

  @NonNull
  public final TextView txtWorkingRecyclerTitle;

  @NonNull
  public final RecyclerView workingRecycler;

  /**
   * The bindable values are null until a setter runs, and the Integer ones stay null rather than
   * defaulting to 0.
   */
  @Bindable
  protected String mEmptyMessage;

  @Bindable
  protected Integer mEmptyResource;

  @Bindable
  protected String mEmptyTitle;

  @Bindable
  protected String mErrorMessage;

  @Bindable
  protected Integer mErrorResource;

  @Bindable
  protected String mErrorTitle;

  @Bindable
  protected WorkingRecyclerView mPresenter;

  @Bindable
  protected Integer mState;

  /**
   * Takes the views already found by the subclass and stores them without checks; _localFieldCount
   * is passed straight to ViewDataBinding.
   */
  protected WorkingRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView imageEmpty, RelativeLayout layoutEmptyView,
      LinearLayout layoutWorkingEmpty, FrameLayout layoutWorkingProgress,
      TextView txtWorkingRecyclerMessage, TextView txtWorkingRecyclerTitle,
      RecyclerView workingRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imageEmpty = imageEmpty;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutWorkingEmpty = layoutWorkingEmpty;
    this.layoutWorkingProgress = layoutWorkingProgress;
    this.txtWorkingRecyclerMessage = txtWorkingRecyclerMessage;
    this.txtWorkingRecyclerTitle = txtWorkingRecyclerTitle;
    this.workingRecycler = workingRecycler;
  }

  @Nullable
  public WorkingRecyclerView getPresenter() {
    // Returns the last presenter given to setPresenter, or null before any call.
    return mPresenter;
  }

  /**
   * Implementations must record the value and schedule a rebind, because the getters only read the
   * protected fields.
   */
  public abstract void setPresenter(@Nullable WorkingRecyclerView presenter);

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
    // Returns the stored Integer as given; null is passed through unchanged.
    return mState;
  }

  public abstract void setState(@Nullable Integer state);

  @NonNull
  public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout inflated for R.layout.working_recycler is bound by a
    // subclass of this type.
    return (WorkingRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.working_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the caller responsible for adding the
    // returned root view to a parent.
    return (WorkingRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.working_recycler, null, false, component);
  }

  public static WorkingRecyclerBinding bind(@NonNull View view) {
    // Attaches a binding to a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkingRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for an existing view, then narrows the result
    // to this type.
    return (WorkingRecyclerBinding)bind(component, view, R.layout.working_recycler);
  }
}
