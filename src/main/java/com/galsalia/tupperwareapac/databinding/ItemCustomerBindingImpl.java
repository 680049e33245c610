/*
 * Binds one customer row inside a swipeable list item. It shows the customer's full name and
 * initial letter, and it routes taps on the edit, delete and main row areas to an AdapterCallback
 * presenter. Each setter stores its value, sets its bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * that the bits call for. The three click listeners share one entry point,
 * _internalCallbackOnClick, which reads the current presenter, customer and index at tap time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerBindingImpl extends ItemCustomerBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag, and each is mapped to
        // its slot in the bindings array. Slots 6 to 9 sit after the tagged views in slots 0 to 5,
        // so mapBindings is given a size of 10 to hold them all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_edit, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.linear_layout_circle_name, 8);
        sViewsWithIds.put(R.id.img_more, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The listeners are told apart only by the source id they pass back to
     * _internalCallbackOnClick: mCallback63 carries 1 (edit), mCallback64 carries 2 (delete) and
     * mCallback65 carries 3 (item click).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ItemCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parameter order of ItemCustomerBinding's constructor.
        // Slot 0 is the SwipeLayout root. Clearing the binding tags afterwards stops bound views
        // from keeping them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.customerSwipe.setTag(null);
        this.layoutDeleteAction.setTag(null);
        this.layoutEditAction.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtCustomerName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback63 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // The flags still hold their all-ones initial value at this point. invalidateAll replaces
        // them with 0x8, so the first pass both sets the texts and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR. Any other pending bits can be
                // dropped because 0x8 alone passes every mask that executeBindings tests (0x8 and
                // 0xa).
                mDirtyFlags = 0x8L;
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
        // Ids that match no branch return false and change nothing. For id 22 the Integer is
        // unboxed into setIndex(int), so passing null throws NullPointerException.
        if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else if (77 == variableId) {
            setCustomer((com.galsalia.tupperwareapac.dao.Customer) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers no view update in executeBindings, because the index is only read when
     * delete is tapped.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so the name and initial-letter texts are refreshed on the
     * next pass.
     */
    public void setCustomer(@Nullable com.galsalia.tupperwareapac.dao.Customer Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    /**
     * As with the index, the presenter only matters at tap time, so bit 0x4 leads to no view work.
     */
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock means a setter that runs during the
        // pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
        java.lang.String fullName = null;
        java.lang.String initialLetter = null;

        // Mask 0xa is the customer bit 0x2 or the full-invalidate bit 0x8. Example: after only
        // setCustomer, the flags are 0x2, and 0x2 & 0xa = 0x2, so the texts update. A null
        // customer leaves both strings null, and that null is what the text views receive.
        if ((dirtyFlags & 0xaL) != 0) {
                if (customer != null) {
                    // read customer.fullName
                    fullName = customer.getFullName();
                    // read customer.initialLetter
                    initialLetter = customer.getInitialLetter();
                }
        }
        // The listeners are attached only on a full invalidate. They are fixed objects, and their
        // behaviour depends on fields read at click time, so later variable changes need no
        // reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutDeleteAction.setOnClickListener(mCallback64);
            this.layoutEditAction.setOnClickListener(mCallback63);
            this.mboundView3.setOnClickListener(mCallback65);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, initialLetter);
            TextViewBindingAdapter.setText(this.txtCustomerName, fullName);
        }
    }
    /**
     * The fields are copied into locals once, so every check and call in this invocation sees the
     * same presenter. A null presenter makes the tap do nothing. The customer is passed on even
     * when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // index
        int index = mIndex;
        // presenter
        com.galsalia.tupperwareapac.adapters.CustomerListAdapter.AdapterCallback presenter = mPresenter;
        // customer
        com.galsalia.tupperwareapac.dao.Customer customer = mCustomer;
        // presenter != null
        boolean presenterJavaLangObjectNull1 = false;
        // presenter != null
        boolean presenterJavaLangObjectNull2 = false;



        // A source id other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull2 = (presenter) != (null);
                if (presenterJavaLangObjectNull2) {
                    // presenter.onEditItem(customer)
                    presenter.onEditItem(customer);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {
                    // presenter.onDeleteItem(index, customer)
                    presenter.onDeleteItem(index, customer);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // presenter.onClickItem(customer)
                    presenter.onClickItem(customer);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable fields are
        // registered and no field change can need a rebind.
        return false;
    }

    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): customer
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
