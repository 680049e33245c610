/*
 * Gives typed access to the send-order dialog layout, which has an animation view and a progress
 * message text view. The static inflate methods create the layout, and the bind methods attach a
 * binding to a view that is already inflated. Each form without a component argument delegates to
 * its sibling, passing DataBindingUtil's default component. All of them produce an instance of the
 * concrete subclass, which does the view mapping.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogSendOrderBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final TextView txtProgressMessage;



    /**
     * The views arrive already located and cast by the subclass constructor; the local field count
     * goes straight to ViewDataBinding.
     */
    protected DialogSendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView txtProgressMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.txtProgressMessage = txtProgressMessage;
    }
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates dialog_send_order, adding it to root only when attachToRoot is
        // true, and returns the binding cast to this type.
        return (DialogSendOrderBinding)android.databinding.ViewDataBinding.<DialogSendOrderBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_send_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSendOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSendOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a container.
        return (DialogSendOrderBinding)android.databinding.ViewDataBinding.<DialogSendOrderBinding>inflateInternal(inflater, com.galsalia.tupperwareapac.R.layout.dialog_send_order, null, false, bindingComponent);
    }
    public static DialogSendOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSendOrderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds an existing view by its layout id; the result is cast to this type.
        return (DialogSendOrderBinding)bind(bindingComponent, view, com.galsalia.tupperwareapac.R.layout.dialog_send_order);
    }
}
