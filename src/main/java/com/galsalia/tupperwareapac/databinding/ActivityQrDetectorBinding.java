/*
 * Exposes the three parts of the activity_qr_detector layout: a binding for the included toolbar
 * layout, a SurfaceView and a WebView. The inflate overloads build that layout and bind wraps an
 * existing tree, both through ViewDataBinding. When no component is given, DataBindingUtil's
 * default component is used.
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
import android.webkit.WebView;

import com.galsalia.tupperwareapac.R;

public abstract class ActivityQrDetectorBinding extends ViewDataBinding {

    /**
     * This field is a binding object for an included layout, not a view. Its own fields give
     * access to the toolbar's views.
     */
    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final SurfaceView surfaceCameraView;

    @NonNull
    public final WebView webviewQr;

    protected ActivityQrDetectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DefaultToolbarBinding defaultToolbar, SurfaceView surfaceCameraView, WebView webviewQr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultToolbar = defaultToolbar;
        // Registers this object as the container of the included binding, so the toolbar binding's
        // rebinds are coordinated with this one. It must run after the field is assigned, since it
        // reads that field.
        setContainedBinding(this.defaultToolbar);
        this.surfaceCameraView = surfaceCameraView;
        this.webviewQr = webviewQr;
    }

    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityQrDetectorBinding>inflateInternal(inflater, R.layout.activity_qr_detector, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and attachToRoot false, so the tree is left detached from any parent.
     */
    @Deprecated
    @NonNull
    public static ActivityQrDetectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityQrDetectorBinding>inflateInternal(inflater, R.layout.activity_qr_detector, null, false, component);
    }

    public static ActivityQrDetectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id lets the library pick the concrete class for activity_qr_detector views. The
     * result is then cast to this type.
     */
    @Deprecated
    public static ActivityQrDetectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQrDetectorBinding)bind(component, view, R.layout.activity_qr_detector);
    }
}
