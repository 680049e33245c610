/*
 * Gives typed access to the preview banner dialog's image view and loading progress bar through
 * public final fields. It declares no variables, so callers drive these views directly. The
 * inflate overloads load the dialog_preview_banner layout and the bind overloads wrap a view
 * already inflated from it. Each casts the general binding to this type and uses DataBindingUtil's
 * default component unless one is passed.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.galsalia.tupperwareapac.R;

public abstract class DialogPreviewBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imagePreviewBanner;
    @NonNull
    public final ProgressBar progressPreviewImageLoading;

    /**
     * Stores the views found in the inflated layout. _localFieldCount counts the observable fields
     * a subclass watches.
     */
    protected DialogPreviewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imagePreviewBanner
        , ProgressBar progressPreviewImageLoading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagePreviewBanner = imagePreviewBanner;
        this.progressPreviewImageLoading = progressPreviewImageLoading;
    }
    /**
     * With attachToRoot false, root only lends layout parameters, and the inflated view is
     * returned unattached.
     */
    @NonNull
    public static DialogPreviewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPreviewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogPreviewBannerBinding)inflateInternal(inflater, R.layout.dialog_preview_banner, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPreviewBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogPreviewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is inflated without parent layout parameters and left
        // detached.
        return (DialogPreviewBannerBinding)inflateInternal(inflater, R.layout.dialog_preview_banner, null, false, bindingComponent);
    }
    /**
     * The view must have been inflated from dialog_preview_banner.
     */
    public static DialogPreviewBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPreviewBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogPreviewBannerBinding)bind(bindingComponent, view, R.layout.dialog_preview_banner);
    }
}
