/*
 * Declares the recommend dialog's four text views and its bindable presenter, and offers static
 * inflate and bind methods for R.layout.dialog_recommend_app. A subclass finds the views and
 * passes them to the protected constructor, which stores them in final fields. setPresenter is
 * abstract so the subclass can mark pending view work when the presenter is replaced.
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
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.RecommendSelectionDialogFragment;

/**
 * Binding for the recommend-the-app dialog: recommend by email, by SMS, or cancel.
 */
public abstract class DialogRecommendAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtRecommendByEmail;
    @NonNull
    public final TextView txtRecommendBySms;
    @NonNull
    public final TextView txtRecommendTitle;
    /**
     * Null until setPresenter is called.
     */
    @Bindable
    protected RecommendSelectionDialogFragment mPresenter;

    protected DialogRecommendAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView txtCancel
        , TextView txtRecommendByEmail
        , TextView txtRecommendBySms
        , TextView txtRecommendTitle
        ) {
        // The base class receives the component, root and local field count before the view fields
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCancel = txtCancel;
        this.txtRecommendByEmail = txtRecommendByEmail;
        this.txtRecommendBySms = txtRecommendBySms;
        this.txtRecommendTitle = txtRecommendTitle;
    }

    public abstract void setPresenter(@Nullable RecommendSelectionDialogFragment presenter);

    @Nullable
    public RecommendSelectionDialogFragment getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
        // called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout params.
        return ViewDataBinding.<DialogRecommendAppBinding>inflateInternal(inflater, R.layout.dialog_recommend_app, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogRecommendAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent: the layout params are not resolved against a container and the view is not
        // attached.
        return ViewDataBinding.<DialogRecommendAppBinding>inflateInternal(inflater, R.layout.dialog_recommend_app, null, false, bindingComponent);
    }

    public static DialogRecommendAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRecommendAppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding class registered for dialog_recommend_app over the view and casts it
        // to this type.
        return (DialogRecommendAppBinding)bind(bindingComponent, view, R.layout.dialog_recommend_app);
    }
}
