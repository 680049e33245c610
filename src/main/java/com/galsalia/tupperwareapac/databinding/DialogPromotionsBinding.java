/*
 * Declares the binding type for the dialog_promotions layout. It holds four view fields set once
 * in the constructor and five bindable values with getters: a ProductsOnSaleDialogFragment
 * presenter, title, message, animation value and product type. A subclass implements the abstract
 * setters to store each value and schedule rebinding. The static inflate and bind methods create
 * or attach an instance for this layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which delegate to
 * ViewDataBinding.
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
import com.galsalia.tupperwareapac.fragment.dialog.ProductsOnSaleDialogFragment;

public abstract class DialogPromotionsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnViewProducts;
    @NonNull
    public final TextView txtPromotionsAvailableMessage;
    @NonNull
    public final TextView txtPromotionsAvailableTitle;
    /**
     * These values are written only by the subclass setters. Each getter returns the value as last
     * set, or null until then.
     */
    @Bindable
    protected ProductsOnSaleDialogFragment mPresenter;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mMessage;
    @Bindable
    protected String mAnimationValue;
    @Bindable
    protected Integer mTypeProduct;

    /**
     * Receives views already located by the subclass. The fields are final and never reassigned.
     */
    protected DialogPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      Button btnCancel, Button btnViewProducts, TextView txtPromotionsAvailableMessage, TextView txtPromotionsAvailableTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnViewProducts = btnViewProducts;
        this.txtPromotionsAvailableMessage = txtPromotionsAvailableMessage;
        this.txtPromotionsAvailableTitle = txtPromotionsAvailableTitle;
    }

    @Nullable
    public ProductsOnSaleDialogFragment getPresenter() {
        return mPresenter;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public String getMessage() {
        return mMessage;
    }

    @Nullable
    public String getAnimationValue() {
        return mAnimationValue;
    }

    @Nullable
    public Integer getTypeProduct() {
        return mTypeProduct;
    }

    public abstract void setPresenter(@Nullable ProductsOnSaleDialogFragment Presenter);

    public abstract void setTitle(@Nullable String Title);

    public abstract void setMessage(@Nullable String Message);

    public abstract void setAnimationValue(@Nullable String AnimationValue);

    public abstract void setTypeProduct(@Nullable Integer TypeProduct);

    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The result can be typed as this class because the
        // layout id is fixed to dialog_promotions.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPromotionsBinding>inflateInternal(inflater, R.layout.dialog_promotions, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPromotionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogPromotionsBinding>inflateInternal(inflater, R.layout.dialog_promotions, null, false, component);
    }

    public static DialogPromotionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to the dialog_promotions layout, the id passed to
        // bind.
        return (DialogPromotionsBinding) bind(component, view, R.layout.dialog_promotions);
    }
}
