/*
 * Implements the customer-row binding. The setters for item, index, presenter and quantity each
 * record their own bit in mDirtyFlags under the object's lock, notify observers and request a
 * rebind. executeBindings then takes and clears the bits and refreshes only the views whose bits
 * are set: the customer's full name from item (0x1), the article count from quantity (0x10), and
 * the fonts and click listeners on the first pass (0x20). Callback id 1, from the delete button,
 * calls the presenter's deleteItem with the view, item and index. Callback id 2, from the inner
 * LinearLayout, calls openDetail with the item. Both read their values at click time and are
 * skipped when no presenter is set.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.adapters.ExperienciesDetailsAdapter;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemExperiencieCustomerBindingImpl extends ItemExperiencieCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback186;
    @Nullable
    private final View.OnClickListener mCallback185;

    public ItemExperiencieCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the swipe root, 1 the delete button, 2 the clickable
        // LinearLayout, 3 the name text and 4 the article count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemExperiencieCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[1]
            , (SwipeLayout) bindings[0]
            , (TextView) bindings[4]
            );
        this.btnDelete.setTag(null);
        this.experiencieCustomerSwipe.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtArticleCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new OnClickListener(this, 2);
        mCallback185 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x20, which satisfies all three masks in
        // executeBindings, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Returns false for any other id, so callers can tell that the variable is not part of
        // this layout.
        if (18 == variableId) {
            setItem((Customer) variable);
        }
        else if (34 == variableId) {
            setName((String) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (19 == variableId) {
            setPresenter((ExperienciesDetailsAdapter) variable);
        }
        else if (64 == variableId) {
            setQuantity((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Customer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Stores the name only, with no bit, no notification and no rebind; executeBindings takes
        // the displayed name from the item instead.
        this.mName = Name;
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        // The index has its own bit, but no view update depends on it; the value matters only when
        // the delete click reads it.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ExperienciesDetailsAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // As with the index, the presenter bit selects no view update, because the listeners
            // read the field when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable java.lang.Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step, so bits set by a setter during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Customer item = mItem;
        java.lang.Integer index = mIndex;
        ExperienciesDetailsAdapter presenter = mPresenter;
        java.lang.Integer quantity = mQuantity;

        java.lang.String customerItemFullName = null;
        java.lang.String quantityToString = null;

        if ((dirtyFlags & 0x30L) != 0) {
                    // safeUnbox turns a null quantity into 0, so the count shows "0" instead of
                    // failing, and a quantity of 3 shows "3".
                    quantityToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(quantity));
        }

        if ((dirtyFlags & 0x21L) != 0) {
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item
                Customer item1 = null;

                // A null item leaves customerItemFullName null, and that null is passed to setText
                // as it is.
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item1 = item;

                    customerItemFullName = item1.getFullName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on the first pass or after invalidateAll, so ordinary value changes
            // do not reapply the fonts and listeners.
            this.btnDelete.setOnClickListener(mCallback185);
            this.mboundView2.setOnClickListener(mCallback186);
            AttributeUtils.setCustomFont(this.mboundView3, "normal");
            AttributeUtils.setCustomFont(this.txtArticleCount, "normal");
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, customerItemFullName);
        }
        // Example: setQuantity(5) alone leaves dirtyFlags at 0x10. Because 0x10 & 0x30 is nonzero,
        // the count becomes "5". Because 0x10 & 0x21 and 0x10 & 0x20 are both 0, the name, fonts
        // and listeners stay as they are.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.txtArticleCount, quantityToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                ExperienciesDetailsAdapter presenter = mPresenter;
                // item
                Customer item = mItem;
                // index
                java.lang.Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Passes the clicked view plus the item and index read at tap time; the index
                    // is null if it was never set.
                    presenter.deleteItem(callbackArg_0, item, index);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                ExperienciesDetailsAdapter presenter = mPresenter;
                // item
                Customer item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Only the presenter is checked, so openDetail receives a null item if none
                    // was set.
                    presenter.openDetail(item);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): name
        flag 2 (0x4L): index
        flag 3 (0x8L): presenter
        flag 4 (0x10L): quantity
        flag 5 (0x20L): null
    flag mapping end*/
}
