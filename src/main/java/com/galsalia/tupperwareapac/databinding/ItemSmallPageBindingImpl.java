/*
 * Implements the item_small_page binding. The constructor maps the layout's three views, builds
 * two click listeners and marks everything dirty, so the first binding pass wires the listeners
 * up. Each setter stores its value, raises a bit in mDirtyFlags and schedules a rebind.
 * executeBindings snapshots and clears those bits under the object lock, and it attaches the
 * listeners only when the full-invalidation bit is set. Clicks come back through
 * _internalCallbackOnClick, which reads the current presenter and spread at click time, so a new
 * spread takes effect without reattaching anything.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.adapters.MinSpreadsRecyclerAdapter;
import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemSmallPageBindingImpl extends ItemSmallPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root LinearLayout at binding index 0; it is kept only so its lookup tag can be cleared in
     * the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Listener with source id 1, attached to mgvSpreadMin1; the id selects the branch taken in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;

    public ItemSmallPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the root and both buttons in an array indexed by binding position (3
        // entries). The include and id tables are null because no view here is found by id or
        // through an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSmallPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mgvSpreadMin1.setTag(null);
        this.mgvSpreadMin2.setTag(null);
        // Attaches this binding to the root view so the library can return it later for that view.
        setRootTag(root);
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        // Runs after both listeners exist, so the first pass sees bit 0x8 and can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is what executeBindings reacts to.
                // During construction this also overwrites the all-ones field initializer.
                mDirtyFlags = 0x8L;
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
        // Maps each numeric variable id to its typed setter: 19 goes to presenter, 13 to spread2
        // and 15 to spread1. A mismatched object type throws ClassCastException at the cast. Any
        // other id returns false and changes nothing.
        if (19 == variableId) {
            setPresenter((MinSpreadsRecyclerAdapter.AdapterCallback) variable);
        }
        else if (13 == variableId) {
            setSpread2((Spread) variable);
        }
        else if (15 == variableId) {
            setSpread1((Spread) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable MinSpreadsRecyclerAdapter.AdapterCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change, but executeBindings does not act on it,
            // because clicks read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered for id 19 are notified before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setSpread2(@Nullable Spread Spread2) {
        this.mSpread2 = Spread2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSpread1(@Nullable Spread Spread1) {
        this.mSpread1 = Spread1;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setter that races this pass
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
        Spread spread2 = mSpread2;
        Spread spread1 = mSpread1;
        // Only a full invalidation attaches listeners. For example, setSpread1 leaves dirtyFlags
        // at 0x4; 0x4 & 0x8 is 0, so nothing is rebound. That is enough, because the click handler
        // reads mSpread1 itself.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mgvSpreadMin1.setOnClickListener(mCallback122);
            this.mgvSpreadMin2.setOnClickListener(mCallback123);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. With a null
        // presenter the click is ignored, while a null spread is passed to onBrochureClicked
        // unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
                Spread spread1 = mSpread1;
                if (presenter != null) {
                    presenter.onBrochureClicked(spread1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MinSpreadsRecyclerAdapter.AdapterCallback presenter = mPresenter;
                Spread spread2 = mSpread2;
                if (presenter != null) {
                    presenter.onBrochureClicked(spread2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): spread2
        flag 2 (0x4L): spread1
        flag 3 (0x8L): null
    flag mapping end*/
}
