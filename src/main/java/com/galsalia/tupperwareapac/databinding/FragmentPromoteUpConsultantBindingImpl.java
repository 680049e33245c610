/*
 * Implements the consultant promote-up binding by mapping the inflated layout into a 22-slot view
 * array and handing fixed slots to the parent constructor. It is also the click listener target. A
 * callback with source id 1 is attached to btnRetry in the first binding pass, and each click
 * forwards to the presenter's onReloadClicked when a presenter is set. A long of dirty flags,
 * guarded by synchronizing on this, records what needs rebinding. setPresenter and invalidateAll
 * set bits and request a rebind; executeBindings takes the bits and clears them.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentPromoteUpConsultantBindingImpl extends FragmentPromoteUpConsultantBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 21 of the 22-slot array that mapBindings fills. Slots 0 and
     * 1, the root ScrollView and btnRetry, are absent from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_promote_up_progress, 2);
        sViewsWithIds.put(R.id.layout_promote_up_error, 3);
        sViewsWithIds.put(R.id.txt_loading_error_title, 4);
        sViewsWithIds.put(R.id.txt_loading_error_message, 5);
        sViewsWithIds.put(R.id.layout_promote_up_content, 6);
        sViewsWithIds.put(R.id.txt_promote_up_header, 7);
        sViewsWithIds.put(R.id.mgv_promotion_state, 8);
        sViewsWithIds.put(R.id.txt_promotion_state, 9);
        sViewsWithIds.put(R.id.txt_personal_sales_graph_name, 10);
        sViewsWithIds.put(R.id.txt_personal_sales_graph_total, 11);
        sViewsWithIds.put(R.id.txt_personal_sales_graph_target, 12);
        sViewsWithIds.put(R.id.layout_personal_sales_progress_container, 13);
        sViewsWithIds.put(R.id.progress_personal_sales_graph, 14);
        sViewsWithIds.put(R.id.mgv_target_personal_sales_indicator, 15);
        sViewsWithIds.put(R.id.txt_total_sales_graph_name, 16);
        sViewsWithIds.put(R.id.txt_total_sales_graph_total, 17);
        sViewsWithIds.put(R.id.txt_total_sales_graph_target, 18);
        sViewsWithIds.put(R.id.layout_total_sales_progress_container, 19);
        sViewsWithIds.put(R.id.progress_total_sales_graph, 20);
        sViewsWithIds.put(R.id.mgv_target_total_sales_indicator, 21);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback109;

    public FragmentPromoteUpConsultantBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentPromoteUpConsultantBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast takes the slot index that sViewsWithIds
        // assigned to that view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        // The root and btnRetry have their tags cleared after mapping, and setRootTag then links
        // the root to this binding.
        this.btnRetry.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback109 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x2 only, which is the bit that makes
                // executeBindings attach the retry listener.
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

    /**
     * Handles only id 19, the same id that setPresenter notifies. Any other id returns false, and
     * a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks a presenter change, but no view in executeBindings depends on it,
            // because clicks read mPresenter at click time.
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
        // Copying and clearing under the lock means a flag set during a pass is kept for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment presenter = mPresenter;
        // For example, a setPresenter call right after construction makes the flags 0x3, and
        // because 0x2 is set the listener is attached. A later setPresenter leaves only 0x1, so
        // nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRetry.setOnClickListener(mCallback109);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The check and the call both use the local copy, so a setPresenter(null) from another
        // thread in between cannot cause a NullPointerException. With no presenter, the click does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onReloadClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
