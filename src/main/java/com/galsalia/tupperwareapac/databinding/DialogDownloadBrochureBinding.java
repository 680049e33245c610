/*
 * Declares the views of dialog_download_brochure and a bindable DownloadBrochureDialogFragment
 * presenter. Subclasses implement setPresenter to store the presenter and schedule a rebind, and
 * getPresenter returns whatever was last stored. The static inflate and bind overloads hand the
 * layout id to ViewDataBinding, and the ones without a component use DataBindingUtil's default.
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
import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;

/**
 * Binding for the brochure download dialog: title, progress bar and text, and the
 * cancel button.
 */
public abstract class DialogDownloadBrochureBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final ProgressBar progressBrochureDownload;
    @NonNull
    public final TextView txtDownloadProgress;
    @NonNull
    public final TextView txtDownloadTitle;
    /**
     * Protected so the subclass can store it and read it when a click arrives. It is null until
     * setPresenter is called.
     */
    @Bindable
    protected DownloadBrochureDialogFragment mPresenter;

    protected DialogDownloadBrochureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnCancel
        , ProgressBar progressBrochureDownload
        , TextView txtDownloadProgress
        , TextView txtDownloadTitle
        ) {
        // Subclasses pass the views from their mapped array in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.progressBrochureDownload = progressBrochureDownload;
        this.txtDownloadProgress = txtDownloadProgress;
        this.txtDownloadTitle = txtDownloadTitle;
    }

    /**
     * Implementations store the presenter and schedule a rebind, and null is accepted.
     */
    public abstract void setPresenter(@Nullable DownloadBrochureDialogFragment presenter);

    @Nullable
    public DownloadBrochureDialogFragment getPresenter() {
        // Returns null before setPresenter has been called.
        return mPresenter;
    }

    @NonNull
    public static DialogDownloadBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. A non-null root with attachToRoot false only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownloadBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogDownloadBrochureBinding>inflateInternal(inflater, R.layout.dialog_download_brochure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDownloadBrochureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDownloadBrochureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view gets no parent layout parameters.
        return ViewDataBinding.<DialogDownloadBrochureBinding>inflateInternal(inflater, R.layout.dialog_download_brochure, null, false, bindingComponent);
    }

    public static DialogDownloadBrochureBinding bind(@NonNull View view) {
        // Builds the binding for a view already inflated from dialog_download_brochure.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDownloadBrochureBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogDownloadBrochureBinding)bind(bindingComponent, view, R.layout.dialog_download_brochure);
    }
}
