/*
 * Binds a PromoteUpData to the item_promoted views and routes clicks on the inner LinearLayout to
 * a PromotedAdapter. Setters set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and pushes only the affected values to the
 * views. The click listener is attached on the full-rebind bit and reads the presenter and data
 * only when a click happens, so replacing either needs no new listener.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemPromotedBindingImpl extends ItemPromotedBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts views that have no binding expression into slots 4 and 5 of the bindings array, after
     * the slots for the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_promoted_week_tag, 4);
        sViewsWithIds.put(R.id.mgv_promotion_state, 5);
    }

    // views
    @android.support.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Created once in the constructor with source id 1. Its clicks come back to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ItemPromotedBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // mapBindings fills six slots: 0 is the FrameLayout root, 1 the LinearLayout, 2 and 3 the
        // owner and week texts, and 4 and 5 are taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPromotedBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so neither variable is observed for property changes. Only
        // setter calls make this binding dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtPromotedOwner.setTag(null);
        this.txtPromotedWeek.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the listener and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 19 selects the presenter and id 49 the promote data. Any other id returns false,
        // meaning the variable does not belong to this layout.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.PromotedAdapter) variable);
        }
        else if (49 == variableId) {
            setPromoteData((com.galsalia.tupperwareapac.dao.PromoteUpData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.PromotedAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPromoteData(@Nullable com.galsalia.tupperwareapac.dao.PromoteUpData PromoteData) {
        this.mPromoteData = PromoteData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
            // Reading and zeroing the flags in one locked step means a setter that runs during the
            // rest of this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.galsalia.tupperwareapac.adapters.PromotedAdapter Presenter = mPresenter;
        com.galsalia.tupperwareapac.dao.PromoteUpData promoteData = mPromoteData;
        java.lang.String promoteDataOwner = null;
        java.lang.String promoteDataPromotionWeek = null;

        // 0x6 covers promoteData (0x2) and the full rebind (0x4). A presenter change (0x1) on its
        // own redraws nothing. For example, setPromoteData leaves 0x2, which passes this check but
        // fails the 0x4 listener check below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null promoteData leaves both strings null, so the owner and week views are
                // cleared.
                if (promoteData != null) {
                    // read promoteData.owner
                    promoteDataOwner = promoteData.getOwner();
                    // read promoteData.promotionWeek
                    promoteDataPromotionWeek = promoteData.getPromotionWeek();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotedOwner, promoteDataOwner);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPromotedWeek, promoteDataPromotionWeek);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.adapters.PromotedAdapter Presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // promoteData
        com.galsalia.tupperwareapac.dao.PromoteUpData promoteData = mPromoteData;



        // With no presenter, the click is dropped. promoteData may be null and is passed on as it
        // is.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {




            Presenter.onPromoteDataClicked(promoteData);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): promoteData
        flag 2 (0x4L): null
    flag mapping end*/
}
