/*
 * Declares the views of dialog_edit_image and a bindable EditImageDialogFragment presenter.
 * Subclasses implement setPresenter to store it and schedule a rebind, and getPresenter returns
 * the last stored value. The static inflate and bind overloads pass the layout id to
 * ViewDataBinding, and the ones without a component use DataBindingUtil's default.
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
import com.galsalia.tupperwareapac.fragment.dialog.EditImageDialogFragment;

/**
 * Binding for the edit image dialog: a title, two choice buttons and cancel.
 */
public abstract class DialogEditImageBinding extends ViewDataBinding {
    @NonNull
    public final Button btn1;
    @NonNull
    public final Button btn2;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final TextView txtTitle;
    /**
     * Protected so the subclass can read it when a button is clicked. It is null until
     * setPresenter is called.
     */
    @Bindable
    protected EditImageDialogFragment mPresenter;

    protected DialogEditImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btn1
        , Button btn2
        , Button btnCancel
        , TextView txtTitle
        ) {
        // Subclasses supply the views from their mapped array in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnCancel = btnCancel;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind, and null is allowed.
     */
    public abstract void setPresenter(@Nullable EditImageDialogFragment presenter);

    @Nullable
    public EditImageDialogFragment getPresenter() {
        // Returns null before any setPresenter call.
        return mPresenter;
    }

    @NonNull
    public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogEditImageBinding>inflateInternal(inflater, R.layout.dialog_edit_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogEditImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the view gets no parent layout parameters.
        return ViewDataBinding.<DialogEditImageBinding>inflateInternal(inflater, R.layout.dialog_edit_image, null, false, bindingComponent);
    }

    public static DialogEditImageBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_edit_image, without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogEditImageBinding)bind(bindingComponent, view, R.layout.dialog_edit_image);
    }
}
