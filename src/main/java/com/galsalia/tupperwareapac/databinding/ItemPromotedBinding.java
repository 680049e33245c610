/*
 * Holds typed references to the views of the item_promoted layout and to the two bindable
 * variables it shows: a PromoteUpData row and the PromotedAdapter that receives its clicks. Every
 * static inflate and bind overload ends in the data binding library's inflateInternal or bind with
 * R.layout.item_promoted, so callers get a concrete subclass rather than this abstract type. The
 * setters are abstract so that subclass can mark its own dirty flags and schedule a rebind. The
 * getters only return the protected fields it writes.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotedAdapter;
import com.galsalia.tupperwareapac.dao.PromoteUpData;

public abstract class ItemPromotedBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.NonNull
    public final ImageView mgvPromotionState;
    @android.support.annotation.NonNull
    public final TextView txtPromotedOwner;
    @android.support.annotation.NonNull
    public final TextView txtPromotedWeek;
    @android.support.annotation.NonNull
    public final TextView txtPromotedWeekTag;
    @Bindable
    protected PromoteUpData mPromoteData;
    @Bindable
    protected PromotedAdapter mPresenter;

    /**
     * A subclass calls this after it has located the views. Each view reference is stored once and
     * never reassigned, and _localFieldCount goes to the base class unchanged.
     */
    protected ItemPromotedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mgvPromotionState, TextView txtPromotedOwner, TextView txtPromotedWeek, TextView txtPromotedWeekTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mgvPromotionState = mgvPromotionState;
        this.txtPromotedOwner = txtPromotedOwner;
        this.txtPromotedWeek = txtPromotedWeek;
        this.txtPromotedWeekTag = txtPromotedWeekTag;
    }

    /**
     * Implementations store the value in mPromoteData and request a rebind. Null is accepted and
     * clears the owner and week texts.
     */
    public abstract void setPromoteData(@Nullable PromoteUpData promoteData);

    @Nullable
    public PromoteUpData getPromoteData() {
        return mPromoteData;
    }

    public abstract void setPresenter(@Nullable PromotedAdapter presenter);

    @Nullable
    public PromotedAdapter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only lends layout
     * parameters and the returned root view is not added to it.
     */
    @android.support.annotation.NonNull
    public static ItemPromotedBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotedBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promoted, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters until it is added
     * to one.
     */
    @android.support.annotation.NonNull
    public static ItemPromotedBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @android.support.annotation.NonNull
    public static ItemPromotedBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_promoted, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The cast in the overload below holds only if that
     * view came from item_promoted.
     */
    public static ItemPromotedBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemPromotedBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (ItemPromotedBinding)bind(bindingComponent, view, R.layout.item_promoted);
    }

}
