/*
 * Gives typed access to the sync progress dialog layout, which holds an animation view and a
 * progress message text view. The static inflate methods create the layout dialog_sync_progress,
 * and the bind methods wrap a view that is already inflated. Each overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component. The concrete subclass
 * locates the two views and passes them to the constructor.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogSyncProgressBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView txtProgressMessage;



    /**
     * The views come already found and cast by the subclass; the local field count is handed
     * unchanged to ViewDataBinding.
     */
    protected DialogSyncProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView txtProgressMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.txtProgressMessage = txtProgressMessage;
    }
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSyncProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates dialog_sync_progress and adds it to root only when attachToRoot is true, then
        // casts the binding to this type.
        return (DialogSyncProgressBinding)android.databinding.ViewDataBinding.<DialogSyncProgressBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSyncProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSyncProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated root is returned unattached and has no
        // parent layout params.
        return (DialogSyncProgressBinding)android.databinding.ViewDataBinding.<DialogSyncProgressBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress, null, false, bindingComponent);
    }
    public static DialogSyncProgressBinding bind(@NonNull android.view.View view) {
        // Uses the default component, then defers to the two-argument bind below.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSyncProgressBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Attaches a binding to an existing view by the layout id and casts it to this type.
        return (DialogSyncProgressBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_sync_progress);
    }
}
