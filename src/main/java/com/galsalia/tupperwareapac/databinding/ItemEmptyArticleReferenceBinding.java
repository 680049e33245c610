/*
 * Gives typed access to the single title TextView of the item_empty_article_reference layout,
 * which has no bindable variables. The inflate and bind overloads all use that layout, and the
 * ones without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;

public abstract class ItemEmptyArticleReferenceBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtTitle;

    /**
     * Stores the title view before any subclass code runs, so a subclass constructor can already
     * use it.
     */
    protected ItemEmptyArticleReferenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged with the fixed layout id.
        return ViewDataBinding.<ItemEmptyArticleReferenceBinding>inflateInternal(inflater, R.layout.item_empty_article_reference, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemEmptyArticleReferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // view.
        return ViewDataBinding.<ItemEmptyArticleReferenceBinding>inflateInternal(inflater, R.layout.item_empty_article_reference, null, false, component);
    }

    public static ItemEmptyArticleReferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmptyArticleReferenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from item_empty_article_reference.
        return (ItemEmptyArticleReferenceBinding)bind(component, view, R.layout.item_empty_article_reference);
    }
}
