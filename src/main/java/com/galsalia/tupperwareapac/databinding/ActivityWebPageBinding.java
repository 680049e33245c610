/*
 * Abstract binding for activity_web_page that exposes its WebView and the nested binding of the
 * included toolbar as final fields. The constructor registers the toolbar as a contained binding
 * of this one. Every static factory resolves R.layout.activity_web_page through ViewDataBinding
 * and casts the result to this type.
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

public abstract class ActivityWebPageBinding extends ViewDataBinding {

    @NonNull
    public final DefaultToolbarBinding includedToolbar;

    @NonNull
    public final WebView webview;

    protected ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DefaultToolbarBinding includedToolbar, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        // Runs after the field is assigned, so the stored toolbar reference is the one linked to
        // this outer binding.
        setContainedBinding(this.includedToolbar);
        this.webview = webview;
    }

    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout parameters.
        return (ActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach step, the returned root has no parent layout parameters
        // until the caller adds it to a hierarchy.
        return (ActivityWebPageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_page, null, false, component);
    }

    public static ActivityWebPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_web_page inflation.
        return (ActivityWebPageBinding)bind(component, view, R.layout.activity_web_page);
    }
}
