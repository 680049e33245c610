/*
 * Fills a customer row from a Customer and routes its taps to a CustomersAdapter. setCustomer and
 * setPresenter store their value, raise flag 0x1 or 0x2, and schedule a pass. executeBindings
 * writes the initial letter and full name when the customer flag or the full-pass flag is set, and
 * it sets the row listener only on a full pass. The listener made in the constructor sends each
 * tap to _internalCallbackOnClick, which looks up the presenter and the customer at that moment.
 * The initial-letter text has no id and is held here, while the base class holds the name text and
 * the circle layout.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds one customer row: the initial letter and full name of the customer, and the row
 * click, which hands the customer to the presenter.
 */
public class ItemContactBindingImpl extends ItemContactBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the circle layout is found by id, into slot 3; slots 0 to 2 (root, letter and name)
        // come from the layout's binding tags.
        sViewsWithIds.put(R.id.linear_layout_circle_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    public ItemContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, initial letter, name and circle layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the circle layout first and the name text second, so slot 3 is passed
        // before slot 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtCustomerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback242 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x4L;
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
        // Ids 77 and 19 select the customer and the presenter; any other id stores nothing and
        // returns false.
        if (77 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomersAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomersAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x2. With flags 0x2, both 0x2 & 0x5 and 0x2 & 0x4
            // are 0, so the pass writes nothing, and the new presenter is first used on the next
            // tap.
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        com.galsalia.tupperwareapac.adapters.CustomersAdapter presenter = mPresenter;
        java.lang.String customerInitialLetter = null;
        java.lang.String customerFullName = null;

        // A null customer leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (customer != null) {
                    // read customer.initialLetter
                    customerInitialLetter = customer.getInitialLetter();
                    // read customer.fullName
                    customerFullName = customer.getFullName();
                }
        }
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback242);
        }
        // Example: setCustomer gives flags 0x1, and 0x1 & 0x5 = 0x1, so both texts update; the
        // listener check above is skipped, since 0x1 & 0x4 = 0.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerInitialLetter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCustomerName, customerFullName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no presenter set the click does nothing.
        // presenter
        com.galsalia.tupperwareapac.adapters.CustomersAdapter presenter = mPresenter;
        // customer
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // presenter.onCustomerClicked(customer)
            presenter.onCustomerClicked(customer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
