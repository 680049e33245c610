/*
 * Holds the ten TextViews of row_distributor_child, named in Tag and non-Tag pairs for name,
 * address, email, phone and land line. It also holds two bindable variables: a Distributor model
 * and a DistributorsAdapter stored as the presenter. The setters are abstract, so a concrete
 * subclass decides how assigning a variable marks the binding dirty. The getters here just return
 * the stored fields. Static factories inflate the layout or bind an existing view, filling in
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.DistributorsAdapter;
import com.galsalia.tupperwareapac.model.Distributor;

public abstract class RowDistributorChildBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDistributorAddress;

  @NonNull
  public final TextView txtDistributorEmail;

  @NonNull
  public final TextView txtDistributorLandLine;

  @NonNull
  public final TextView txtDistributorName;

  @NonNull
  public final TextView txtDistributorPhone;

  @NonNull
  public final TextView txtDistributorTagAddress;

  @NonNull
  public final TextView txtDistributorTagEmail;

  @NonNull
  public final TextView txtDistributorTagLandLine;

  @NonNull
  public final TextView txtDistributorTagName;

  @NonNull
  public final TextView txtDistributorTagPhone;

  @Bindable
  protected Distributor mDistributor;

  /**
   * Typed as DistributorsAdapter, so layout expressions that use presenter see that adapter's
   * members.
   */
  @Bindable
  protected DistributorsAdapter mPresenter;

  /**
   * The ten TextViews must be passed in this order. Each is stored in a final field and never
   * reassigned.
   */
  protected RowDistributorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDistributorAddress, TextView txtDistributorEmail, TextView txtDistributorLandLine,
      TextView txtDistributorName, TextView txtDistributorPhone, TextView txtDistributorTagAddress,
      TextView txtDistributorTagEmail, TextView txtDistributorTagLandLine,
      TextView txtDistributorTagName, TextView txtDistributorTagPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDistributorAddress = txtDistributorAddress;
    this.txtDistributorEmail = txtDistributorEmail;
    this.txtDistributorLandLine = txtDistributorLandLine;
    this.txtDistributorName = txtDistributorName;
    this.txtDistributorPhone = txtDistributorPhone;
    this.txtDistributorTagAddress = txtDistributorTagAddress;
    this.txtDistributorTagEmail = txtDistributorTagEmail;
    this.txtDistributorTagLandLine = txtDistributorTagLandLine;
    this.txtDistributorTagName = txtDistributorTagName;
    this.txtDistributorTagPhone = txtDistributorTagPhone;
  }

  /**
   * Implemented by the subclass. getDistributor returns whatever the subclass stored in
   * mDistributor, or null if nothing was assigned.
   */
  public abstract void setDistributor(@Nullable Distributor distributor);

  @Nullable
  public Distributor getDistributor() {
    return mDistributor;
  }

  /**
   * Implemented by the subclass. getPresenter reads back mPresenter, so the value is visible only
   * after the subclass stores it.
   */
  public abstract void setPresenter(@Nullable DistributorsAdapter presenter);

  @Nullable
  public DistributorsAdapter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static RowDistributorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the row is not added to root, which
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDistributorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowDistributorChildBinding>inflateInternal(inflater, R.layout.row_distributor_child, root, attachToRoot, component);
  }

  @NonNull
  public static RowDistributorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDistributorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied to the row's root.
    return ViewDataBinding.<RowDistributorChildBinding>inflateInternal(inflater, R.layout.row_distributor_child, null, false, component);
  }

  public static RowDistributorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDistributorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view is expected to have
    // been inflated from row_distributor_child.
    return (RowDistributorChildBinding)bind(component, view, R.layout.row_distributor_child);
  }
}
