/*
 * Concrete binding for activity_guest_recipes. Its constructor maps the inflated tree into seven
 * slots, passes them to the parent's typed fields and wires the choose button to a click callback.
 * Pending work is kept as bits in mDirtyFlags under synchronized(this). Setters and toolbar
 * notifications set bits, and executeBindings reads and clears them in one step before touching
 * views. A button click arrives in _internalCallbackOnClick, which calls the current presenter. A
 * new presenter therefore takes effect at the next click without the listener being reattached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityGuestRecipesBindingImpl extends ActivityGuestRecipesBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the button, 2 the toolbar included inside
        // slot 0, and 3 to 6 the views located by the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_header_recipe_chooser, 3);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_filter, 4);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_indicator, 5);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_choose_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    public ActivityGuestRecipesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the slot array that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGuestRecipesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field count; the toolbar binding is local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            );
        // The button's and root's tags are cleared after mapping. The root view is then given this
        // binding's tag so it can be traced back to it.
        this.btnChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Sets the full-bind bit so the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x4 alone, which is the bit executeBindings checks
                // before attaching the listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, because it only binds when this binding executes.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then the toolbar's, since this binding carries out the
            // toolbar's pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: presenter variable id
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.GuestRecipeActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, sets bit 0x2, notifies property 19 and schedules a rebind. No view
     * update in executeBindings depends on bit 0x2, because the click callback reads mPresenter at
     * click time.
     */
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.GuestRecipeActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the toolbar's lifecycle-aware bindings follow the same owner.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means every toolbar property changed. Bit 0x1 is set and true is returned so the
     * base class schedules a rebind; any other field id is ignored.
     */
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // 0: change of all properties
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
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a bit set while the views update
            // survives for the next pass. For example, after invalidateAll the bits are 0x4 and
            // the listener is attached. After a lone setPresenter they are 0x2, and since 0x2 &
            // 0x4 is 0 the listener is left as it is.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.GuestRecipeActivity presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChoose.setOnClickListener(mCallback43);
        }
        // The toolbar's pending bindings run on every pass, whatever the bits are.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.GuestRecipeActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter was copied to a local first, so a concurrent setPresenter(null) cannot clear
        // it between this check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // With no presenter the click does nothing. sourceId is not read, as only the one
            // callback exists.
            presenter.onClickedChoose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
