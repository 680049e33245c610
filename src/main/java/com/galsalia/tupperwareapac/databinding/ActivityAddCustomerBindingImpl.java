/*
 * Binds the add-customer form layout to a CustomerFormAux model and an AddCustomerActivity
 * presenter. Each setter stores its variable, sets that variable's bit in mDirtyFlags and requests
 * a rebind. executeBindings later copies and clears the bits under the lock, then updates only the
 * views whose bits were set. Customer values go into the eight text fields together with the
 * model's text watchers. The two date rows get click listeners that route through
 * _internalCallbackOnClick to the presenter. The included toolbar binding is invalidated, rebound
 * and given the lifecycle owner alongside this one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AddCustomerActivity;
import com.galsalia.tupperwareapac.bindings.TextWatcherAdapter;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;
import com.galsalia.tupperwareapac.model.CustomerFormAux;

/**
 * Implements OnClickListener.Listener so that the OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityAddCustomerBindingImpl extends ActivityAddCustomerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 24 slots, the same count later passed to mapBindings. The entry for view index
        // 0 says the default_toolbar layout included there has its binding placed at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {11},
            new int[] {R.layout.default_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 12 to 23. As the constructor's casts show, slots 1 to 10
        // hold the bound form views and slot 0 holds the root CoordinatorLayout.
        sViewsWithIds.put(R.id.txt_input_name, 12);
        sViewsWithIds.put(R.id.txt_input_last_name, 13);
        sViewsWithIds.put(R.id.txt_input_address, 14);
        sViewsWithIds.put(R.id.txt_input_home_phone, 15);
        sViewsWithIds.put(R.id.txt_input_mobile_phone, 16);
        sViewsWithIds.put(R.id.txt_input_email, 17);
        sViewsWithIds.put(R.id.txt_input_family_size, 18);
        sViewsWithIds.put(R.id.txt_birthday, 19);
        sViewsWithIds.put(R.id.txt_error_birthday, 20);
        sViewsWithIds.put(R.id.txt_anniversary, 21);
        sViewsWithIds.put(R.id.txt_error_anniversary, 22);
        sViewsWithIds.put(R.id.txt_input_notes, 23);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback221;
    @Nullable
    private final View.OnClickListener mCallback220;

    /**
     * Collects every view of the inflated tree into a 24-slot array, then hands that array to the
     * private constructor.
     */
    public ActivityAddCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, field 0, is the included
        // toolbar binding handled in onFieldChange. Slots are cast and passed in the parent
        // constructor's parameter order, not in slot order, so the two must stay matched.
        super(bindingComponent, root, 1
            , (DefaultToolbarBinding) bindings[11]
            , (TextInputEditText) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputEditText) bindings[4]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[2]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[1]
            , (TextInputEditText) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextInputLayout) bindings[14]
            , (TextInputLayout) bindings[17]
            , (TextInputLayout) bindings[18]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[16]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[23]
            );
        // Tags of the views this class writes to are reset to null once each view is held in a
        // field.
        this.edTxtAddress.setTag(null);
        this.edTxtEmail.setTag(null);
        this.edTxtHomePhone.setTag(null);
        this.edTxtInputFamilySize.setTag(null);
        this.edTxtLastName.setTag(null);
        this.edTxtMobilePhone.setTag(null);
        this.edTxtName.setTag(null);
        this.edTxtNotes.setTag(null);
        this.layoutSelectAnniversary.setTag(null);
        this.layoutSelectBirthday.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 2);
        mCallback220 = new OnClickListener(this, 1);
        // Called last, so the first rebind runs with every view field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them, and sets only bit 0x8, the
                // one-time bindings. The customer bindings still run, because executeBindings
                // tests them with mask 0xc: 0x8 & 0xc = 0x8, which is non-zero.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding still has flags to apply, or if the included toolbar does.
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
        // Ids 19 and 77 are the ids that setPresenter and setCustomer pass to
        // notifyPropertyChanged. Any other id is ignored and reported with false, and a variable
        // of the wrong type fails at the cast with ClassCastException.
        if (19 == variableId) {
            setPresenter((AddCustomerActivity) variable);
        }
        else if (77 == variableId) {
            setCustomer((CustomerFormAux) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AddCustomerActivity Presenter) {
        // Sets bit 0x2, but executeBindings has no branch for that bit. The presenter is read at
        // click time in _internalCallbackOnClick, so a new presenter takes effect on the next
        // click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCustomer(@Nullable CustomerFormAux Customer) {
        // Bit 0x4 falls in the 0xc mask, so the next pass rewrites all eight text fields and their
        // watchers. Bit 0x8 is not set, so the click listeners are not reassigned.
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar sees the same lifecycle owner.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding. Returning true reports a change that
        // needs a rebind; any other local field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDefaultToolbar((DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(DefaultToolbarBinding DefaultToolbar, int fieldId) {
        // Only toolbar field id 0 sets bit 0x1; other ids return false. executeBindings never
        // tests bit 0x1, because it rebinds the toolbar through executeBindingsOn on every pass.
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
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // then sets fresh bits that trigger a later pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so the whole pass works with a single presenter
        // and customer even if a setter runs meanwhile.
        AddCustomerActivity Presenter = mPresenter;
        String adapterCustomerAddress = null;
        TextWatcherAdapter adapterCustomerFamilySizeWatcher = null;
        String adapterCustomerMobilePhone = null;
        TextWatcherAdapter adapterCustomerNameWatcher = null;
        String adapterCustomerLastName = null;
        TextWatcherAdapter adapterCustomerEmailWatcher = null;
        String adapterCustomerFamilySize = null;
        CustomerFormAux Customer = mCustomer;
        TextWatcherAdapter adapterCustomerHomePhoneWatcher = null;
        String adapterCustomerHomePhone = null;
        TextWatcherAdapter adapterCustomerNotesWatcher = null;
        String adapterCustomerNotes = null;
        TextWatcherAdapter adapterCustomerMobilePhoneWatcher = null;
        String adapterCustomerName = null;
        TextWatcherAdapter adapterCustomerLastNameWatcher = null;
        String adapterCustomerEmail = null;
        TextWatcherAdapter adapterCustomerAddressWatcher = null;

        // Mask 0xc covers the customer bit (0x4) and the one-time bit (0x8). With a null customer
        // every value stays null, and the text fields are set to null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Customer != null) {
                    // read customer.lastNameWatcher
                    adapterCustomerLastNameWatcher = Customer.getLastNameWatcher();
                    // read customer.familySizeWatcher
                    adapterCustomerFamilySizeWatcher = Customer.getFamilySizeWatcher();
                    // read customer.addressWatcher
                    adapterCustomerAddressWatcher = Customer.getAddressWatcher();
                    // read customer.notesWatcher
                    adapterCustomerNotesWatcher = Customer.getNotesWatcher();
                    // read customer.address
                    adapterCustomerAddress = Customer.getAddress();
                    // read customer.mailWatcher
                    adapterCustomerEmailWatcher = Customer.getMailWatcher();
                    // read customer.mobilePhone
                    adapterCustomerMobilePhone = Customer.getMobilePhone();
                    // read customer.email
                    adapterCustomerEmail = Customer.getEmail();
                    // read customer.homePhone
                    adapterCustomerHomePhone = Customer.getHomePhone();
                    // read customer.name
                    adapterCustomerName = Customer.getName();
                    // read customer.nameWatcher
                    adapterCustomerNameWatcher = Customer.getNameWatcher();
                    // read customer.notes
                    adapterCustomerNotes = Customer.getNotes();
                    // read customer.lastName
                    adapterCustomerLastName = Customer.getLastName();
                    // read customer.homePhoneWatcher
                    adapterCustomerHomePhoneWatcher = Customer.getHomePhoneWatcher();
                    // read customer.mobilePhoneWatcher
                    adapterCustomerMobilePhoneWatcher = Customer.getMobilePhoneWatcher();
                    // read customer.familySize
                    adapterCustomerFamilySize = Customer.getFamilySize();
                }
        }
        // Each field first has the model's watcher added and then gets its text. Every pass that
        // enters this branch adds the watcher current at that time.
        if ((dirtyFlags & 0xcL) != 0) {

            this.edTxtAddress.addTextChangedListener(adapterCustomerAddressWatcher);
            TextViewBindingAdapter.setText(this.edTxtAddress, adapterCustomerAddress);
            this.edTxtEmail.addTextChangedListener(adapterCustomerEmailWatcher);
            TextViewBindingAdapter.setText(this.edTxtEmail, adapterCustomerEmail);
            this.edTxtHomePhone.addTextChangedListener(adapterCustomerHomePhoneWatcher);
            TextViewBindingAdapter.setText(this.edTxtHomePhone, adapterCustomerHomePhone);
            this.edTxtInputFamilySize.addTextChangedListener(adapterCustomerFamilySizeWatcher);
            TextViewBindingAdapter.setText(this.edTxtInputFamilySize, adapterCustomerFamilySize);
            this.edTxtLastName.addTextChangedListener(adapterCustomerLastNameWatcher);
            TextViewBindingAdapter.setText(this.edTxtLastName, adapterCustomerLastName);
            this.edTxtMobilePhone.addTextChangedListener(adapterCustomerMobilePhoneWatcher);
            TextViewBindingAdapter.setText(this.edTxtMobilePhone, adapterCustomerMobilePhone);
            this.edTxtName.addTextChangedListener(adapterCustomerNameWatcher);
            TextViewBindingAdapter.setText(this.edTxtName, adapterCustomerName);
            this.edTxtNotes.addTextChangedListener(adapterCustomerNotesWatcher);
            TextViewBindingAdapter.setText(this.edTxtNotes, adapterCustomerNotes);
        }
        // Only invalidateAll sets bit 0x8. The click listeners are therefore attached on the first
        // pass and after a full invalidation, but not on customer or presenter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutSelectAnniversary.setOnClickListener(mCallback221);
            this.layoutSelectBirthday.setOnClickListener(mCallback220);
        }
        // The included toolbar applies its own pending bindings as the last step of every pass.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        AddCustomerActivity Presenter = mPresenter;



        // The source ids come from the constructor: 2 calls onSelectAnniversary and 1 calls
        // onSelectBirthday. When no presenter is set, or for any other id, the click does nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (Presenter) != (null);
                // presenter.onSelectAnniversary()
                if (presenterJavaLangObjectNull) {
                    Presenter.onSelectAnniversary();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (Presenter) != (null);
                // presenter.onSelectBirthday()
                if (presenterJavaLangObjectNull) {
                    Presenter.onSelectBirthday();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): customer
        flag 3 (0x8L): null
    flag mapping end*/
}
