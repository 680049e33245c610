/*
 * Declares the abstract binding for the dialog_upload_profile layout. It holds two action buttons,
 * a cancel button and a title as final fields, plus the UploadProfileDialogFragment presenter in a
 * bindable field. The static factories inflate or bind the layout through the data binding library
 * and use the default binding component when none is given. The concrete subclass implements
 * setPresenter and the click routing.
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
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;

/**
 * Binding for the profile photo dialog: take a picture, pick from the gallery, or cancel.
 */
public abstract class DialogUploadProfileBinding extends ViewDataBinding {
    /**
     * Clicks on this button reach onPickFromCamera, and clicks on btn2 reach onPickFromGallery.
     */
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final TextView txtTitle;
    /**
     * Stays null until setPresenter runs; clicks are dropped while it is null.
     */
    @Bindable
    protected UploadProfileDialogFragment mPresenter;

    protected DialogUploadProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn1
        , Button btn2
        , Button btnCancel
        , TextView txtTitle
        ) {
        // Views are final, so they are fixed at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnCancel = btnCancel;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass stores the value, marks it changed and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable UploadProfileDialogFragment presenter);

    @Nullable
    public UploadProfileDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the dialog_upload_profile layout and returns its binding already typed, without
        // a cast.
        return ViewDataBinding.<DialogUploadProfileBinding>inflateInternal(inflater, R.layout.dialog_upload_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogUploadProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached result: no parent and attachToRoot false, so the caller must add the root view.
        return ViewDataBinding.<DialogUploadProfileBinding>inflateInternal(inflater, R.layout.dialog_upload_profile, null, false, bindingComponent);
    }

    public static DialogUploadProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUploadProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding of an already inflated view of this layout.
        return (DialogUploadProfileBinding)bind(bindingComponent, view, R.layout.dialog_upload_profile);
    }
}
