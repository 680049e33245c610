/*
 * Defines the typed view holder for the evidence-event item layout. It exposes the layout's change
 * button and image view as final fields, and it keeps a presenter and an image string that a
 * subclass fills through the abstract setters. The static inflate and bind methods are the entry
 * points. Each overload without a component argument passes the default data binding component on,
 * and every path ends by handing R.layout.item_evidence_event_fragment to ViewDataBinding, which
 * builds the concrete binding.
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
import android.widget.ImageButton;
import android.widget.ImageView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.EvidenceEventFragment;

public abstract class ItemEvidenceEventFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnChange;

  @NonNull
  public final ImageView image;

  /**
   * Views arrive already located in the inflated tree, and the local field count tells the base
   * class how many observable fields it must track.
   */
  protected ItemEvidenceEventFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnChange, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.image = image;
  }

  @Bindable
  protected EvidenceEventFragment mPresenter;

  @Bindable
  protected String mImage;

  /**
   * Abstract so that the implementing binding decides whether a new presenter schedules a rebind.
   */
  public abstract void setPresenter(@Nullable EvidenceEventFragment presenter);

  @Nullable
  public EvidenceEventFragment getPresenter() {
    return mPresenter;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  @NonNull
  public static ItemEvidenceEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it, while
    // attachToRoot alone decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemEvidenceEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvidenceEventFragmentBinding>inflateInternal(inflater, R.layout.item_evidence_event_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvidenceEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemEvidenceEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root has no parent and the caller must add it.
    return ViewDataBinding.<ItemEvidenceEventFragmentBinding>inflateInternal(inflater, R.layout.item_evidence_event_fragment, null, false, component);
  }

  public static ItemEvidenceEventFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemEvidenceEventFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, and casts the
    // base result to this type.
    return (ItemEvidenceEventFragmentBinding)bind(component, view, R.layout.item_evidence_event_fragment);
  }
}
