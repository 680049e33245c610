/*
 * Concrete binding for the recipe results screen. It maps the inflated tree into fixed slots,
 * attaches a click callback to the open-filter container, and forwards clicks to the presenter's
 * toggleFilterView. Changes are kept as bits in mDirtyFlags under the object's lock.
 * invalidateAll, setPresenter and toolbar field changes set bits and request a rebind;
 * executeBindings takes and clears the bits together, then applies them. The included toolbar
 * binding follows this one: it is invalidated, given the lifecycle owner, checked for pending work
 * and executed after this binding's own steps.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.RecipesResultsActivity;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ActivityRecipeResultsBindingImpl extends ActivityRecipeResultsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the drawer root, 1 the inner layout holding the toolbar include, 2 the
        // open-filter container, 3 the toolbar binding, and 4 to 9 the id-mapped views below. The
        // include entry says the toolbar sits inside slot 1, with its binding stored in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {3},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_recipes_results_count, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_recipes_filter_count, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_toggle_arrow, 6);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recipes_working_recycler, 7);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_filter, 8);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.recycler_filter_options, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback204;

    public ActivityRecipeResultsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array by those slots from the root's view tree; the
        // private constructor casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeResultsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, the included toolbar. Casts
        // follow the slot table, so the open-filter container comes from slot 2 and the results
        // count label from slot 4.
        super(bindingComponent, root, 1
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the binding tags on the three tagged views, now that each is held in a field.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewButtonOpenFilter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback204 = new OnClickListener(this, 1);
        // Must come after the callback is created so the first executeBindings can attach it; it
        // also overwrites the all-ones default flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards any other pending bits and leaves only 0x4, which triggers
                // listener attachment in executeBindings.
                mDirtyFlags = 0x4L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock and the toolbar outside it; pending work in
            // either makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and it goes to setPresenter. Other ids return false unchanged. A
        // value of another type throws ClassCastException.
        if (19 == variableId) {
            setPresenter((RecipesResultsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RecipesResultsActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings. The callback reads mPresenter when the
            // click happens, so a new presenter needs no rebinding of the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 0x1 and returns true; every other id returns false.
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under one lock keeps bits set after this point for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipesResultsActivity presenter = mPresenter;
        // Example: invalidateAll leaves 0x4, so the listener is set. A later setPresenter alone
        // leaves 0x2, and the container keeps its existing listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.viewButtonOpenFilter.setOnClickListener(mCallback204);
        }
        // Runs on every pass, regardless of which bits were set.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        RecipesResultsActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.toggleFilterView();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
