/*
 * Gives typed access to the views of recruits_adapter_layout: a CardView, a TextView and a
 * RecyclerView. Static factories either inflate the layout or bind a view already inflated from
 * it. The overloads without a component argument supply DataBindingUtil's default component and
 * delegate to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.recruits_adapter_layout.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class RecruitsAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allPeriodTxt;

  @NonNull
  public final CardView recruitsCard;

  @NonNull
  public final RecyclerView recruitsList;

  /**
   * The subclass passes the three views it mapped. Each is stored in a final field and never
   * reassigned.
   */
  protected RecruitsAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView allPeriodTxt, CardView recruitsCard,
      RecyclerView recruitsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPeriodTxt = allPeriodTxt;
    this.recruitsCard = recruitsCard;
    this.recruitsList = recruitsList;
  }

  @NonNull
  public static RecruitsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated card to root. False uses root only to build layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecruitsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecruitsAdapterLayoutBinding>inflateInternal(inflater, R.layout.recruits_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RecruitsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecruitsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so layout parameters declared on the layout's root are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<RecruitsAdapterLayoutBinding>inflateInternal(inflater, R.layout.recruits_adapter_layout, null, false, component);
  }

  public static RecruitsAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecruitsAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from recruits_adapter_layout.
    return (RecruitsAdapterLayoutBinding)bind(component, view, R.layout.recruits_adapter_layout);
  }
}
