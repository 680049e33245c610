/*
 * Wires the brochure screen's three click targets to a BrochureActivity presenter and keeps the
 * nested toolbar binding in step with this one. Static tables tell mapBindings where each view
 * sits in an 11-slot array. The constructor hands those slots to the base class, clears their
 * tags, creates three click callbacks numbered 1 to 3 and marks everything dirty. Setters and
 * toolbar changes record bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * and clears those bits, attaches the listeners on a full pass and always rebinds the toolbar. A
 * click arrives in _internalCallbackOnClick, which looks up the current presenter and forwards to
 * it.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBrochureBindingImpl extends ActivityBrochureBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, which includes default_toolbar; that include's binding lands
        // in slot 4, which the constructor passes on as includedToolbar.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"default_toolbar"},
                new int[]{4},
                new int[]{com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Views found by resource id go to slots 5 to 10; slots 1 to 3 have no entry here, so the
        // image button and the two buttons are located through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_brochure, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_page_picker, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_min_spreads, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.bottom_sheet_shopping_cart, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_cart_expand_title, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_shopping_cart, 10);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback153;
    @Nullable
    private final View.OnClickListener mCallback151;
    @Nullable
    private final View.OnClickListener mCallback152;

    public ActivityBrochureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the views in slot order, which the private
        // constructor then consumes by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBrochureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and the toolbar is that field, numbered 0
        // in onFieldChange. Slots are matched by position, so slot 3 becomes buttonAddItem and
        // slot 2 becomes buttonCloseList.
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
        // The tags were only needed to find these views during mapping, so clearing them leaves
        // each view's tag free once binding is set up.
        this.buttonAddItem.setTag(null);
        this.buttonCloseList.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback151 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback152 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // The field initialiser has already filled mDirtyFlags with all ones; this call replaces
        // that with the single full-pass bit 0x4 and schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because bit 0x4 already stands for every binding,
                // including the toolbar and presenter bits it overwrites.
                mDirtyFlags = 0x4L;
        }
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
        // A change still waiting in the toolbar also counts, so callers see pending work even when
        // this binding's own flags are clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false and leaves the binding
        // untouched, and a value of the wrong type fails the cast.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.BrochureActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.BrochureActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 alone does not reattach listeners in executeBindings, and none is needed,
            // because each click reads mPresenter at the moment it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the nested toolbar shares this binding's lifecycle owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and reports a change; any other field
        // id returns false and schedules nothing here.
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
        // Taking and zeroing the flags under the lock means bits set by another thread during this
        // pass survive for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.BrochureActivity presenter = mPresenter;
        // Example: after a toolbar change alone the flags are 0x1, and 0x1 & 0x4 is 0, so the
        // listeners are left as they are and only the toolbar is rebound below.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAddItem.setOnClickListener(mCallback153);
            this.buttonCloseList.setOnClickListener(mCallback152);
            this.mboundView1.setOnClickListener(mCallback151);
        }
        // Runs on every pass regardless of the flags, leaving it to the toolbar binding to decide
        // whether it has work.
        executeBindingsOn(includedToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the three callbacks made in the constructor; any other id matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.BrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The presenter is read once into a local, so the null test and the call use the
                // same reference; with no presenter set, the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openPagePicker();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.BrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onCloseShoppingCart();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.galsalia.tupperwareapac.activity.BrochureActivity presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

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
