/*
 * Connects the guest brochure screen's image button and two wish-list buttons to a
 * GuestBrochureActivity presenter, and drives the nested toolbar binding along with its own.
 * Lookup tables built once per class let mapBindings fill an 11-slot view array. The constructor
 * splits that array into base-class fields and two private views, creates three numbered click
 * callbacks and requests a full first pass. State changes are collected as bits in mDirtyFlags;
 * executeBindings consumes them, installing the listeners only on a full pass and rebinding the
 * toolbar each time. Clicks come back through _internalCallbackOnClick, which forwards to
 * whichever presenter is current at that moment.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBrochureGuestBindingImpl extends ActivityBrochureGuestBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 pulls in default_toolbar, whose binding is placed in slot 4 and
        // becomes includedToolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"default_toolbar"},
                new int[]{4},
                new int[]{com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // txt_wish_expand_title goes to slot 9 and the other ids fill the rest of 5 to 10; slots 1
        // to 3 are not id-mapped, so those three clickable views are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_brochure, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_page_picker, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_min_spreads, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_shopping_cart, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_wish_expand_title, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_shopping_cart, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback81;
    @Nullable
    private final View.OnClickListener mCallback80;

    public ActivityBrochureGuestBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is ordered by slot and is the only source of views for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBrochureGuestBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange sees as local id 0; slot 3
        // feeds buttonWishListAddItem and slot 2 feeds buttonWishListCloseList.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Tags were needed only to find these views during mapping, so they are reset to null
        // afterwards.
        this.buttonWishListAddItem.setTag(null);
        this.buttonWishListCloseList.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback81 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback79 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback80 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x4, so the first
        // executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so a full pass refreshes both bindings.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here, even when this binding's own
        // flags are zero.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the only one handled; for any other id the method returns false to
        // report that the variable does not belong to this binding.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.GuestBrochureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.GuestBrochureActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marking 0x2 does not rewire listeners; they stay attached and read mPresenter when
            // clicked, so a new presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle owner the same as this binding's.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // A change reported for a single property is ignored here; only BR._all sets bit 0x1 and
        // tells the caller a rebind is needed.
        if (fieldId == com.galsalia.tupperwareapac.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and then reset under the lock, so a flag raised while bindings
        // run is kept for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
        // Example: a presenter set right after construction leaves the flags at 0x4 | 0x2 = 0x6,
        // and 0x6 & 0x4 is nonzero, so this first pass attaches the listeners; a later presenter
        // change sets 0x2 alone and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonWishListAddItem.setOnClickListener(mCallback81);
            this.buttonWishListCloseList.setOnClickListener(mCallback80);
            this.mboundView1.setOnClickListener(mCallback79);
        }
        // Called unconditionally; the toolbar binding uses its own flags to decide what to update.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids outside 1 to 3 match no case, so the click has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is copied to a local before the check, so the test and the call
                // see the same object; with no presenter set, the click is dropped.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openPagePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The close-list click takes the same null-guarded path and forwards to
                // onCloseShoppingCart.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onCloseShoppingCart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.GuestBrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The add button's click is guarded the same way before reaching onAddProducts.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onAddProducts();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
