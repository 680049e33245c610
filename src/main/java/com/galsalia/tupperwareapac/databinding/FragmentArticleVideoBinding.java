/*
 * Exposes the two views of fragment_article_video, a FrameLayout and a YoutubePlayerView, as final
 * fields set once by the constructor. Static inflate overloads create the views and the binding
 * together, and bind overloads attach a binding to a view already inflated from that layout. Each
 * short overload passes DataBindingUtil's default component to its deprecated counterpart, which
 * does the work.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.YoutubePlayerView;

public abstract class FragmentArticleVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutNoVideoLayout;

  @NonNull
  public final YoutubePlayerView webViewYoutube;

  /**
   * The concrete binding calls this after locating the views; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentArticleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutNoVideoLayout, YoutubePlayerView webViewYoutube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoVideoLayout = layoutNoVideoLayout;
    this.webViewYoutube = webViewYoutube;
  }

  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentArticleVideoBinding>inflateInternal(inflater, R.layout.fragment_article_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentArticleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleVideoBinding>inflateInternal(inflater, R.layout.fragment_article_video, null, false, component);
  }

  public static FragmentArticleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view has to come from this layout.
    return (FragmentArticleVideoBinding)bind(component, view, R.layout.fragment_article_video);
  }
}
