package com.galsalia.tupperwareapac.bindings;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * ViewHolder for a row inflated through data binding; the row view is the binding's root.
 */
public class BindViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public final T bindObject;

    public BindViewHolder(T bindObject) {
        super(bindObject.getRoot());
        this.bindObject = bindObject;
    }

    public T getBindObject() {
        return bindObject;
    }
}
