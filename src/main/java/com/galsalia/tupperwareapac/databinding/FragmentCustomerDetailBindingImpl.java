/*
 * Concrete binding for the customer detail layout. It holds a customer and a presenter, copies
 * seven customer strings into text views on each relevant pass, and wires three click listeners
 * that send the home phone, mobile phone or email to the presenter. The dirty bits are 0x1 for
 * customer, 0x2 for presenter and 0x4 for a full rebind. The setters OR in their bit and request a
 * rebind, and executeBindings takes and clears the word under the lock. Texts update when the mask
 * 0x5 matches, so a presenter change alone updates nothing on screen.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Fills the customer texts and sends the phone and mail clicks to the presenter.
 */
public class FragmentCustomerDetailBindingImpl extends FragmentCustomerDetailBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Thirteen label and date views are found by id in slots 8 to 20. Slots 1 to 7 are the
        // bound text views and slot 0 is the root.
        sViewsWithIds.put(R.id.tag_customer_name, 8);
        sViewsWithIds.put(R.id.tag_customer_last_name, 9);
        sViewsWithIds.put(R.id.tag_customer_address, 10);
        sViewsWithIds.put(R.id.tag_customer_home_phone, 11);
        sViewsWithIds.put(R.id.tag_customer_mobile_phone, 12);
        sViewsWithIds.put(R.id.tag_customer_mail, 13);
        sViewsWithIds.put(R.id.tag_customer_notes, 14);
        sViewsWithIds.put(R.id.tag_customer_family_size, 15);
        sViewsWithIds.put(R.id.customer_family_size, 16);
        sViewsWithIds.put(R.id.tag_customer_birthday, 17);
        sViewsWithIds.put(R.id.customer_birthday, 18);
        sViewsWithIds.put(R.id.tag_customer_anniversary, 19);
        sViewsWithIds.put(R.id.customer_anniversary, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public FragmentCustomerDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots, covering indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the base constructor's parameter order, not slot order. Every entry
        // is a TextView, so a swapped index would still compile and fill the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the seven views that executeBindings writes to, and below on the
        // root.
        this.customerAddress.setTag(null);
        this.customerHomePhone.setTag(null);
        this.customerLastName.setTag(null);
        this.customerMail.setTag(null);
        this.customerMobilePhone.setTag(null);
        this.customerName.setTag(null);
        this.customerNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // Sets the dirty word to 0x4, replacing its all-ones start, so the first pass both wires
        // the listeners and fills the texts (0x4 & 0x5 is nonzero).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 77 and 19 match the ids that setCustomer and setPresenter pass to notifyPropertyChanged.
        // Any other id returns false and stores nothing, and a value of the wrong class throws
        // ClassCastException at the cast.
        if (77 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.CustomerDetailFragment) variable);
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
            // Bit 0x1 falls inside the 0x5 mask, so the next pass rewrites all seven texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.CustomerDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so this only schedules a pass
            // that changes no views.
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
            // Taking and zeroing the flags together means a setter call during the pass sets fresh
            // bits for a later pass instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once into locals, so this pass uses one customer object
        // throughout.
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        com.galsalia.tupperwareapac.fragment.CustomerDetailFragment presenter = mPresenter;
        java.lang.String customerName = null;
        java.lang.String customerLastName = null;
        java.lang.String customerAddress = null;
        java.lang.String customerHomePhone = null;
        java.lang.String customerMobilePhone = null;
        java.lang.String customerEmail = null;
        java.lang.String customerNotes = null;

        // A null customer leaves every text empty. Family size, birthday and anniversary are
        // set by the fragment itself.
        if ((dirtyFlags & 0x5L) != 0) {


                if (customer != null) {
                    // read customer.name
                    customerName = customer.getName();
                    // read customer.lastName
                    customerLastName = customer.getLastName();
                    // read customer.address
                    customerAddress = customer.getAddress();
                    // read customer.homePhone
                    customerHomePhone = customer.getHomePhone();
                    // read customer.mobilePhone
                    customerMobilePhone = customer.getMobilePhone();
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.notes
                    customerNotes = customer.getNotes();
                }
        }
        // The listeners read presenter and customer at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            // Home phone gets callback 1, mobile callback 2 and mail callback 3, matching the
            // source ids the click handler switches on.
            this.customerHomePhone.setOnClickListener(mCallback31);
            this.customerMail.setOnClickListener(mCallback33);
            this.customerMobilePhone.setOnClickListener(mCallback32);
        }
        // Example: after setCustomer the flags are 0x1. 0x1 & 0x5 is nonzero, so the texts update,
        // while 0x1 & 0x4 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, customerAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerHomePhone, customerHomePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerLastName, customerLastName);
            // The mail view shows getEmail; each other view shows the getter of the same name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerMail, customerEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerMobilePhone, customerMobilePhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerNotes, customerNotes);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // customer
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        // customer != null
        boolean customerJavaLangObjectNull = false;
        // customer.homePhone
        java.lang.String customerHomePhone = null;
        // customer.mobilePhone
        java.lang.String customerMobilePhone = null;
        // customer.email
        java.lang.String customerEmail = null;
        // presenter
        com.galsalia.tupperwareapac.fragment.CustomerDetailFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Each case checks the presenter, then the customer, so a click with either one missing
        // does nothing. The value is read from the customer at click time, not from the text view.
        // A source id other than 1 to 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // customer != null
                    customerJavaLangObjectNull = (customer) != (null);
                    if (customerJavaLangObjectNull) {
                        // read customer.homePhone
                        customerHomePhone = customer.getHomePhone();
                        // presenter.onCallPhone(customer.homePhone)
                        presenter.onCallPhone(customerHomePhone);
                    }
                }
                break;
            }
            // Mobile phone also goes to onCallPhone; it differs from case 1 only in which number
            // is read.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // customer != null
                    customerJavaLangObjectNull = (customer) != (null);
                    if (customerJavaLangObjectNull) {
                        // read customer.mobilePhone
                        customerMobilePhone = customer.getMobilePhone();
                        // presenter.onCallPhone(customer.mobilePhone)
                        presenter.onCallPhone(customerMobilePhone);
                    }
                }
                break;
            }
            case 3: {
                // Email goes to onSendEmail instead of onCallPhone.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // customer != null
                    customerJavaLangObjectNull = (customer) != (null);
                    if (customerJavaLangObjectNull) {
                        // read customer.email
                        customerEmail = customer.getEmail();
                        // presenter.onSendEmail(customer.email)
                        presenter.onSendEmail(customerEmail);
                    }
                }
                break;
            }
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
