/*
 * Holds the three view references of the dialog_dont_have_user layout and the static factories
 * that create its binding. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those give the layout id to
 * ViewDataBinding to inflate or bind, and return the subclass it builds. The layout has no
 * variables, so the type holds views only.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

/**
 * Binding for the dialog shown to a user without an app account: a message and the
 * accept and cancel buttons.
 */
public abstract class DialogDontHaveUserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAccept;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final TextView txtMessage;

    protected DialogDontHaveUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAccept
        , Button btnCancel
        , TextView txtMessage
        ) {
        // Subclasses pass the views taken from their mapped array, and this type only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnCancel = btnCancel;
        this.txtMessage = txtMessage;
    }

    @NonNull
    public static DialogDontHaveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDontHaveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
        // inflated view is added to the root.
        return ViewDataBinding.<DialogDontHaveUserBinding>inflateInternal(inflater, R.layout.dialog_dont_have_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDontHaveUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDontHaveUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root gives the view no parent and no parent layout parameters.
        return ViewDataBinding.<DialogDontHaveUserBinding>inflateInternal(inflater, R.layout.dialog_dont_have_user, null, false, bindingComponent);
    }

    public static DialogDontHaveUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDontHaveUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view already inflated from this layout, without inflating it
        // again.
        return (DialogDontHaveUserBinding)bind(bindingComponent, view, R.layout.dialog_dont_have_user);
    }
}
