/*
 * Ties the assistant-unit list layout to its variables. The constructor maps six view slots, hands
 * the app bar, button, toolbar, title and recycler view to the superclass, and creates the click
 * callback with source id 1. Of the five variables, only isAllSelect and presenter set dirty bits
 * and request a rebind. The bind pass itself does one thing: it attaches that callback to button2
 * on the first pass after invalidateAll, and the callback reads both variables when the click
 * happens.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Sends the select-all row's clicks to the presenter with the current isAllSelect value.
 */
public class ActivityAssistantUnitBindingImpl extends ActivityAssistantUnitBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 2 to 5 of the bindings array; slot 0, the root, and slot 1,
        // the button, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.working_recycler_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityAssistantUnitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, slots 0 to 5, that mapBindings fills from the
        // root and the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantUnitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: nothing here is observable, so
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[5]
            );
        // Clears the tag the button carried once it has been mapped to slot 1.
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback14 is created, so the first executeBindings sees bit 0x4 and
        // attaches a listener that already exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all dirty bits with 0x4 alone, which also overwrites the all-ones start
                // value of mDirtyFlags when called from the constructor.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged, 60 for isAllSelect and 19
        // for presenter; an unknown id returns false.
        if (60 == variableId) {
            setIsAllSelect((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity) variable);
        }
        else if (23 == variableId) {
            setIdEvent((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setFilter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAllSelect(@Nullable java.lang.Boolean IsAllSelect) {
        this.mIsAllSelect = IsAllSelect;
        synchronized(this) {
            // Bit 0x1 marks isAllSelect changed. The click callback reads mIsAllSelect itself, so
            // the next click uses the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIdEvent(@Nullable java.lang.Integer IdEvent) {
        // idEvent, count and filter are only stored: they set no dirty bit, request no rebind, and
        // executeBindings does not read them.
        this.mIdEvent = IdEvent;
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
    }
    @Override
    public void setFilter(@Nullable java.lang.String Filter) {
        this.mFilter = Filter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter running during the pass sets
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAllSelect = mIsAllSelect;
        com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity presenter = mPresenter;
        // The listener reads presenter and isAllSelect at click time; a null isAllSelect
        // counts as false.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 pass attaches the listener; bits 0x1 and 0x2 leave it as it is.
            this.button2.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // isAllSelect
        java.lang.Boolean isAllSelect = mIsAllSelect;
        // presenter
        com.galsalia.tupperwareapac.activity.ListAssistanUnitActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // A click before setPresenter has been called is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // presenter.selectAll(android.databinding.ViewDataBinding.safeUnbox(isAllSelect))
            presenter.selectAll(android.databinding.ViewDataBinding.safeUnbox(isAllSelect));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAllSelect
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
