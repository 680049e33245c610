/*
 * Base binding for R.layout.youtube_view, holding its single WebView. The static inflate overloads
 * create the layout and its binding together, and the bind overloads attach to an already-inflated
 * view. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.R;

public abstract class YoutubeViewBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it is the same WebView for the life of the binding.
   */
  @NonNull
  public final WebView webview;

  protected YoutubeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.youtube_view extends this type.
    return (YoutubeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.youtube_view, root, attachToRoot, component);
  }

  @NonNull
  public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YoutubeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Built with no parent and not attached, so the caller must add the root view itself.
    return (YoutubeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.youtube_view, null, false, component);
  }

  public static YoutubeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YoutubeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view tree by layout id, then narrows it to this type.
    return (YoutubeViewBinding)bind(component, view, R.layout.youtube_view);
  }
}
