/*
 * Binds the add-to-order layout so that a click on button2 calls orderItems on the current
 * AddToOrderFragment presenter. The constructor collects 13 views through mapBindings, creates one
 * click callback with source id 1 and calls invalidateAll. The pass that follows attaches that
 * callback to button2 and applies a custom font to it. Changing the presenter only raises bit 0x1
 * and touches no view, because the click handler reads mPresenter at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentAddToOrderBindingImpl extends FragmentAddToOrderBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 12. Slot 0 is the root LinearLayout and slot 1 is button2, both
        // found without an id entry.
        sViewsWithIds.put(R.id.txt_order_header, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.layout_order_actions, 5);
        sViewsWithIds.put(R.id.footer_send_and_sales, 6);
        sViewsWithIds.put(R.id.txt_tag_total_articles, 7);
        sViewsWithIds.put(R.id.txt_total_articles, 8);
        sViewsWithIds.put(R.id.txt_tag_total_order_points, 9);
        sViewsWithIds.put(R.id.txt_total_achievement, 10);
        sViewsWithIds.put(R.id.txt_tag_total_order_cost, 11);
        sViewsWithIds.put(R.id.txt_total_order_cost, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentAddToOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array from root, indexed as in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddToOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes its views in its own parameter order, not slot order; the 0 is the
        // observable-field count.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.galsalia.tupperwareapac.ui.TupperTabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.galsalia.tupperwareapac.view.NonSwipeAbleViewPager) bindings[4]
            );
        // Clears the layout tags on the two views the bindings touch, freeing their tags for other
        // use.
        this.button2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call, so the pass it schedules attaches a non-null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the only variable this layout takes; any other id returns false and changes
        // nothing.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.AddToOrderFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.AddToOrderFragment Presenter) {
        // Raises bit 0x1 and notifies id 19. executeBindings does nothing for that bit, so the new
        // presenter takes effect only through the click handler.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits together under the lock, so a change made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.AddToOrderFragment presenter = mPresenter;
        // The listener and font depend on no variable, so they are applied only after an
        // invalidate, not when the presenter changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.button2.setOnClickListener(mCallback66);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.button2, "normal");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.fragment.AddToOrderFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // mPresenter is read once into a local, so a concurrent setPresenter cannot change it
        // between the null check and the call. With no presenter the click does nothing, and
        // sourceId is not checked because this is the only callback.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.orderItems();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
