/*
 * Binds the product list screen's add-to-cart button to the presenter activity. The constructor
 * maps seven view slots and creates one click callback. The first executeBindings, triggered by
 * the constructor's invalidateAll, attaches the callback to the button. On a click it reads the
 * current presenter and calls addToCart. Every other view is exposed only as a field for the
 * activity to manage.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.ProductListActivity;

public class ActivityProductListBindingImpl extends ActivityProductListBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapping finds only plain views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 are found by id; slot 0 is the root and slot 1 is the button, the only
        // child view that gets bound work.
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.toolbar, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_title, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.tabLayout, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.product_list_view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback194;

    public ActivityProductListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the highest index used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityProductListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[6]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The button's tag served only to locate it during mapping and is reset once the view is
        // held in a field.
        this.btnAddToCart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback194 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and is the only bit that attaches the click
                // listener; bit 0x1 marks a presenter change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is known here; any other id returns false.
        if (19 == variableId) {
            setPresenter((ProductListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ProductListActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone attaches nothing, because the click callback reads mPresenter at click
            // time and so always sees the latest presenter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copies and clears the flags under the lock, so bits set during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.ProductListActivity presenter = mPresenter;
        // For example, after construction the flags are 0x2, so the listener is attached; a later
        // pass with only 0x1 from setPresenter leaves the button as it is.
        if ((dirtyFlags & 0x2L) != 0) {
                this.btnAddToCart.setOnClickListener(mCallback194);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.ProductListActivity presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click before any presenter is set does nothing.
        if (presenterJavaLangObjectNull) {




            presenter.addToCart();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
