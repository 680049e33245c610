/*
 * Binds activity_history_order: a root LinearLayout with an included default_toolbar, an order
 * folio and status header, a WorkingRecyclerView and a footer of totals labels and values. The
 * constructor maps the tree into eighteen slots, passes the toolbar binding and sixteen views to
 * the base class, and calls invalidateAll. mDirtyFlags tracks pending work under this object's
 * monitor. No variables are bound, so a pass clears the flags and runs the toolbar's pending
 * bindings, and the toolbar also gets this binding's lifecycle owner.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityHistoryOrderBindingImpl extends ActivityHistoryOrderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 is the toolbar binding from the include under slot 0,
        // and 2 through 17 are the views found by the ids mapped below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {1},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to exactly one slot. Adding a view means raising the slot count here and in
        // mapBindings together.
        sViewsWithIds.put(R.id.txt_order_folio, 2);
        sViewsWithIds.put(R.id.order_status_lbl, 3);
        sViewsWithIds.put(R.id.order_status_img, 4);
        sViewsWithIds.put(R.id.order_status_txt, 5);
        sViewsWithIds.put(R.id.order_working_recycler, 6);
        sViewsWithIds.put(R.id.footer_totals, 7);
        sViewsWithIds.put(R.id.txt_total_articles_tag, 8);
        sViewsWithIds.put(R.id.txt_total_articles, 9);
        sViewsWithIds.put(R.id.ttip_total_linear_container, 10);
        sViewsWithIds.put(R.id.txt_tag_ttip_subtotal, 11);
        sViewsWithIds.put(R.id.txt_ttip_subtotal, 12);
        sViewsWithIds.put(R.id.txt_total_order_cost_tag, 13);
        sViewsWithIds.put(R.id.txt_total_order_cost, 14);
        sViewsWithIds.put(R.id.total_achievements_linear_container, 15);
        sViewsWithIds.put(R.id.txt_tag_total_achievements, 16);
        sViewsWithIds.put(R.id.txt_total_achievement, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHistoryOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not in slot order;
        // bindings[7], for example, goes second. A slot change has to be made both in the id map
        // and in this list.
        super(bindingComponent, root, 1
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.galsalia.tupperwareapac.view.WorkingRecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag was only needed for mapping; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 overwrites any earlier flags, and the toolbar is invalidated too,
                // so the next pass covers both bindings.
                mDirtyFlags = 0x2L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because its bindings run
        // inside this binding's pass.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included toolbar under the same lifecycle as this
        // binding.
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
        // Only BR._all sets 0x1. Any other field id returns false, so the change asks for no
        // rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during the pass is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run on every pass, whichever flags were set.
        executeBindingsOn(defaultToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
