/*
 * Gives typed access to the fragment_qr_reader layout, which exposes one SurfaceView stored in a
 * final field by the constructor. Each inflate and bind overload resolves to a ViewDataBinding
 * call for that layout, and uses DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

public abstract class FragmentQrReaderBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceCameraView;

  protected FragmentQrReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceCameraView) {
    // The surface view from the subclass is stored without any check.
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceCameraView = surfaceCameraView;
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Funnels into the four-argument overload, so the layout id appears in a single inflate path
    // that takes a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrReaderBinding>inflateInternal(inflater, R.layout.fragment_qr_reader, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the returned root is unattached.
    return ViewDataBinding.<FragmentQrReaderBinding>inflateInternal(inflater, R.layout.fragment_qr_reader, null, false, component);
  }

  public static FragmentQrReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and narrows the result with a cast.
    return (FragmentQrReaderBinding)bind(component, view, R.layout.fragment_qr_reader);
  }
}
