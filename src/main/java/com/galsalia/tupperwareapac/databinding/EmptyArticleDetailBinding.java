package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the empty_article_detail layout. The concrete subclass does the view lookup and the
 * binding work. This class only exposes the views and the entry points.
 */
public abstract class EmptyArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionEmpty;

  protected EmptyArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEmpty = descriptionEmpty;
  }

  @NonNull
  public static EmptyArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds. That may be null if none was ever
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_article_detail, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static EmptyArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<EmptyArticleDetailBinding>inflateInternal(inflater, R.layout.empty_article_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.empty_article_detail, null, false, component)
   */
  @Deprecated
  @NonNull
  public static EmptyArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params apply. The caller must add the
    // returned root view itself.
    return ViewDataBinding.<EmptyArticleDetailBinding>inflateInternal(inflater, R.layout.empty_article_detail, null, false, component);
  }

  public static EmptyArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EmptyArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here chooses which binding is built. The cast holds only while this id
    // is the one this class was made for.
    return (EmptyArticleDetailBinding)bind(component, view, R.layout.empty_article_detail);
  }
}
