/*
 * Declares the typed view holder for the dialog_progress layout: a Lottie animation view and a
 * message TextView, both final and assigned once through the protected constructor that a concrete
 * subclass calls. Static inflate and bind overloads create an instance or attach to an existing
 * view. Each shorter overload fills in DataBindingUtil's default component and forwards to the
 * overload that takes a component. That overload passes R.layout.dialog_progress to
 * ViewDataBinding and casts the result.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;

public abstract class DialogProgressBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView txtProgressMessage;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding; both view arguments must already
     * be resolved from the inflated layout, since the fields cannot be reassigned later.
     */
    protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView txtProgressMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.txtProgressMessage = txtProgressMessage;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated hierarchy is added to root; root may be null to get
        // a detached view.
        return (DialogProgressBinding) ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated with no parent and left
        // unattached.
        return (DialogProgressBinding) ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
    }

    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from dialog_progress instead of inflating a new
        // one.
        return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
    }
}
