/*
 * Declares the message dialog binding. The OK button and two text views are public final fields,
 * set once in the constructor. The presenter, title and message variables are stored by subclasses
 * and pushed into the views. The static inflate and bind methods resolve the dialog_message layout
 * and cast the result to this type; the overloads without a component use DataBindingUtil's
 * default one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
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
import com.galsalia.tupperwareapac.fragment.dialog.MessageDialogFragment;

public abstract class DialogMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTitle;
    /**
     * These are read through the getters below and written only by the subclass setters, so each
     * write can flag the views for rebinding.
     */
    @Bindable
    protected MessageDialogFragment mPresenter;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnOk
        , TextView txtMessage
        , TextView txtTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }
    public abstract void setPresenter(@Nullable MessageDialogFragment Presenter);
    @Nullable
    public MessageDialogFragment getPresenter() {
        return mPresenter;
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the returned view is not
     * added to it.
     */
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogMessageBinding)inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return (DialogMessageBinding)inflateInternal(inflater, R.layout.dialog_message, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from dialog_message instead of inflating a new one.
     */
    public static DialogMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogMessageBinding)bind(bindingComponent, view, R.layout.dialog_message);
    }
}
