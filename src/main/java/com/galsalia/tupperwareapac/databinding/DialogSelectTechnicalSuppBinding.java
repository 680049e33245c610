/*
 * Declares the abstract binding for the dialog_select_technical_supp layout, exposing four views
 * from it as final fields and keeping a TechnicalSuppSelectionDialogFragment presenter. The static
 * inflate and bind methods resolve the layout through the data binding library and cast the result
 * to this type. The library returns a concrete subclass, which supplies setPresenter. Each shorter
 * overload fills in the default binding component and delegates to the longer one.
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
import com.galsalia.tupperwareapac.fragment.dialog.TechnicalSuppSelectionDialogFragment;

/**
 * Base for the technical-support choice dialog binding: the e-mail, SMS and cancel choices,
 * the title, and the bindable presenter.
 */
public abstract class DialogSelectTechnicalSuppBinding extends ViewDataBinding {
    /**
     * Typed as a Button, while the other three views are TextViews.
     */
    @NonNull
    public final Button txtCancel;
    @NonNull
    public final TextView txtRecommendByEmail;
    @NonNull
    public final TextView txtRecommendBySms;
    @NonNull
    public final TextView txtRecommendTitle;
    @Bindable
    protected TechnicalSuppSelectionDialogFragment mPresenter;

    protected DialogSelectTechnicalSuppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button txtCancel
        , TextView txtRecommendByEmail
        , TextView txtRecommendBySms
        , TextView txtRecommendTitle
        ) {
        // The views are assigned once here and are final, so the references a caller gets stay the
        // same for the whole life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCancel = txtCancel;
        this.txtRecommendByEmail = txtRecommendByEmail;
        this.txtRecommendBySms = txtRecommendBySms;
        this.txtRecommendTitle = txtRecommendTitle;
    }
    /**
     * Left to the concrete binding. This class only reads the field, in getPresenter.
     */
    public abstract void setPresenter(@Nullable TechnicalSuppSelectionDialogFragment Presenter);
    @Nullable
    public TechnicalSuppSelectionDialogFragment getPresenter() {
        // Returns null until a presenter has been set.
        return mPresenter;
    }
    @NonNull
    public static DialogSelectTechnicalSuppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectTechnicalSuppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result to this type; the library picks the concrete class from the layout id.
        return (DialogSelectTechnicalSuppBinding)inflateInternal(inflater, R.layout.dialog_select_technical_supp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogSelectTechnicalSuppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectTechnicalSuppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the returned root is detached and the caller must
        // add it to a hierarchy.
        return (DialogSelectTechnicalSuppBinding)inflateInternal(inflater, R.layout.dialog_select_technical_supp, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated dialog_select_technical_supp layout.
     */
    public static DialogSelectTechnicalSuppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSelectTechnicalSuppBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses the layout id to find the binding for an already inflated view instead of
        // inflating again.
        return (DialogSelectTechnicalSuppBinding)bind(bindingComponent, view, R.layout.dialog_select_technical_supp);
    }
}
