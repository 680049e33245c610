/*
 * Concrete binding for the recipe filter screen. It maps the inflated view tree into fixed slots,
 * wires the choose button to a click callback, and forwards clicks to the presenter's
 * onClickedChoose. Pending work is kept as bits in mDirtyFlags under the object's lock.
 * invalidateAll, setPresenter and toolbar field changes set bits and request a rebind;
 * executeBindings later takes and clears all bits in one step before applying them. The included
 * toolbar binding is kept in step through invalidateAll, the lifecycle owner and pending-binding
 * checks, and executeBindingsOn runs its bindings after this one's.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.activity.RecipeFilterActivity;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ActivityRecipeFilterBindingImpl extends ActivityRecipeFilterBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 the choose button, 2 the included toolbar, and 3 to
        // 6 the id-mapped views below. The include entry places the toolbar layout inside the view
        // in slot 0, with its binding in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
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
    private final View.OnClickListener mCallback150;

    public ActivityRecipeFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-element array by those slots; the
        // private constructor then casts each entry into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRecipeFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, id 0, the included toolbar
        // handled in onFieldChange. Casts follow sViewsWithIds, so the FrameLayout comes from slot
        // 6 and the ViewPager from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[4]
            , (me.relex.circleindicator.CircleIndicator) bindings[5]
            );
        // Clears the tag that marked these views for binding, now that they are held in fields.
        this.btnChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 1);
        // Runs last so that the listener already exists when the first executeBindings sets it. It
        // also replaces the all-ones default of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any other pending bits are dropped and only 0x4
                // remains, the bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x4L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock; the toolbar is asked outside it. Either source
            // being pending returns true.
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
        // Id 19 is the only variable accepted here. Any other id returns false and changes
        // nothing. A value that is not a RecipeFilterActivity throws ClassCastException.
        if (19 == variableId) {
            setPresenter((RecipeFilterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable RecipeFilterActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests bit 0x2. The click callback reads mPresenter at click
            // time, so a new presenter takes effect without re-setting the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 0x1 and reports a change; every other id returns false.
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
        // Reading and clearing in one locked step means bits set after this point are kept for the
        // next rebind rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeFilterActivity presenter = mPresenter;
        // Example: after invalidateAll the flags are 0x4, so the listener is set. After only
        // setPresenter they are 0x2, and the button keeps the listener it already has.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChoose.setOnClickListener(mCallback150);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's bindings always execute
        // after this one's.
        executeBindingsOn(defaultToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        RecipeFilterActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, the click is silently ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClickedChoose();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
