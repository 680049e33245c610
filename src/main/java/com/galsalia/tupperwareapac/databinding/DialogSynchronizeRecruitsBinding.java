/*
 * Declares the abstract binding for the dialog_synchronize_recruits layout. It exposes the cancel
 * button, progress bar and upload title as final fields and keeps a
 * SynchronizeRecruitDialogFragment presenter in a bindable field. The inflate and bind methods
 * resolve the layout through the data binding library, and the shorter overloads fill in the
 * default component. The concrete subclass implements setPresenter and routes the cancel click to
 * that presenter.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment;

/**
 * Binding for the recruit upload dialog: title, progress bar and the cancel button.
 */
public abstract class DialogSynchronizeRecruitsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    /**
     * The binding sets nothing on this bar, so any progress shown has to be set through this
     * field.
     */
    @NonNull
    public final ProgressBar progressSynchronizeRecruit;
    @NonNull
    public final TextView txtUploadTitle;
    /**
     * Null until setPresenter runs. The cancel click is forwarded only once it is set.
     */
    @Bindable
    protected SynchronizeRecruitDialogFragment mPresenter;

    protected DialogSynchronizeRecruitsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , ProgressBar progressSynchronizeRecruit
        , TextView txtUploadTitle
        ) {
        // Views arrive already found in the inflated layout and stay fixed, since the fields are
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressSynchronizeRecruit = progressSynchronizeRecruit;
        this.txtUploadTitle = txtUploadTitle;
    }

    /**
     * The subclass stores the value, marks it changed and requests a rebind.
     */
    public abstract void setPresenter(@Nullable SynchronizeRecruitDialogFragment presenter);

    @Nullable
    public SynchronizeRecruitDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The typed inflateInternal call returns this binding type without an explicit cast.
        return ViewDataBinding.<DialogSynchronizeRecruitsBinding>inflateInternal(inflater, R.layout.dialog_synchronize_recruits, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSynchronizeRecruitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the returned root is not attached, and the caller
        // must add it.
        return ViewDataBinding.<DialogSynchronizeRecruitsBinding>inflateInternal(inflater, R.layout.dialog_synchronize_recruits, null, false, bindingComponent);
    }

    public static DialogSynchronizeRecruitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSynchronizeRecruitsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds the binding for an already inflated view of this layout rather than inflating a
        // new one.
        return (DialogSynchronizeRecruitsBinding)bind(bindingComponent, view, R.layout.dialog_synchronize_recruits);
    }
}
