/*
 * Declares the views and the one bindable value, a user name string, for the promotion data parent
 * row, plus static factories for the row_promotion_data_parent layout. The subclass implements
 * setPromoteUserName, and getPromoteUserName returns the field that setter fills. Overloads
 * without a component argument forward with DataBindingUtil's default component to the deprecated
 * overloads, which cast the result to this type.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class RowPromotionDataParentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout baseView;
    @NonNull
    public final ImageView mgvPromoteState;
    @NonNull
    public final ImageView mgvToggleArrow;
    @NonNull
    public final TextView txtUserName;
    /**
     * RowPromotionDataParentBindingImpl writes this value into txtUserName. A null value is passed
     * to the text view as is.
     */
    @Bindable
    protected String mPromoteUserName;

    /**
     * The four view handles are stored once and never reassigned.
     */
    protected RowPromotionDataParentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout baseView, ImageView mgvPromoteState,
        ImageView mgvToggleArrow, TextView txtUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseView = baseView;
        this.mgvPromoteState = mgvPromoteState;
        this.mgvToggleArrow = mgvToggleArrow;
        this.txtUserName = txtUserName;
    }

    public abstract void setPromoteUserName(@Nullable String promoteUserName);

    @Nullable
    public String getPromoteUserName() {
        return mPromoteUserName;
    }

    /**
     * With attachToRoot false, the caller must add the returned root view to a parent itself.
     */
    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RowPromotionDataParentBinding)inflateInternal(inflater, R.layout.row_promotion_data_parent, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so no container supplies layout parameters.
     */
    @NonNull
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowPromotionDataParentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (RowPromotionDataParentBinding)inflateInternal(inflater, R.layout.row_promotion_data_parent, null, false, bindingComponent);
    }

    /**
     * Expects a view that was inflated from row_promotion_data_parent.
     */
    public static RowPromotionDataParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowPromotionDataParentBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (RowPromotionDataParentBinding)bind(bindingComponent, view, R.layout.row_promotion_data_parent);
    }
}
