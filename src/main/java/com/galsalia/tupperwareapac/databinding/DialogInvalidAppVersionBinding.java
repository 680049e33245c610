/*
 * Declares the views and the two bindable values of the invalid-app-version dialog, and gives
 * static ways to get an instance. The views reach the public final fields only through the
 * constructor, which a subclass calls after finding them in the inflated layout. The setters are
 * abstract so that subclass can mark the matching view work as pending. The inflate overloads
 * inflate R.layout.dialog_invalid_app_version, and bind attaches to a view already inflated from
 * it.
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
import com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment;

/**
 * Binding for the invalid app version dialog. The cancel button shows only when the
 * update is optional.
 */
public abstract class DialogInvalidAppVersionBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView txtMessage;
    @Bindable
    protected InvalidAppVersionDialogFragment mPresenter;
    /**
     * Starts as false, the Java default, until setIsOptional is called.
     */
    @Bindable
    protected boolean mIsOptional;

    protected DialogInvalidAppVersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , Button btnOk
        , TextView txtMessage
        ) {
        // The base class receives the component, root view and local field count before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.txtMessage = txtMessage;
    }

    public abstract void setPresenter(@Nullable InvalidAppVersionDialogFragment presenter);

    @Nullable
    public InvalidAppVersionDialogFragment getPresenter() {
        return mPresenter;
    }

    public abstract void setIsOptional(boolean isOptional);

    public boolean getIsOptional() {
        return mIsOptional;
    }

    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<DialogInvalidAppVersionBinding>inflateInternal(inflater, R.layout.dialog_invalid_app_version, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInvalidAppVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogInvalidAppVersionBinding>inflateInternal(inflater, R.layout.dialog_invalid_app_version, null, false, bindingComponent);
    }

    public static DialogInvalidAppVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInvalidAppVersionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library builds the binding class registered for dialog_invalid_app_version over this
        // view, and the result is cast to this type.
        return (DialogInvalidAppVersionBinding)bind(bindingComponent, view, R.layout.dialog_invalid_app_version);
    }
}
