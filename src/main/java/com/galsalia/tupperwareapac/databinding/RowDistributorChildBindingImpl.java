/*
 * Binds one distributor's contact details into five text views and turns clicks on the land line,
 * phone and email views into presenter calls. Each setter stores its variable, sets its dirty bit
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and pushes
 * only the affected values to the views. Three listener objects, each carrying a source id, route
 * clicks back to _internalCallbackOnClick, which reads the current presenter and distributor when
 * the click happens. The constructor assigns every view field before invalidateAll asks for the
 * first pass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Implements the Listener interface so that the three click callbacks built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class RowDistributorChildBindingImpl extends RowDistributorChildBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are views that carry an id but no binding expression. Each value is the view's
        // slot in the array that mapBindings fills; slots 0 to 5 hold the root and the five bound
        // text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_distributor_tag_name, 6);
        sViewsWithIds.put(R.id.txt_distributor_tag_address, 7);
        sViewsWithIds.put(R.id.txt_distributor_tag_land_line, 8);
        sViewsWithIds.put(R.id.txt_distributor_tag_phone, 9);
        sViewsWithIds.put(R.id.txt_distributor_tag_email, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;
    // dirty flags: 0x1L presenter, 0x2L distributor, 0x4L full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowDistributorChildBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, one slot per view the
        // binding keeps; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowDistributorChildBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false. The order of the casts must match the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked the bound views during mapping; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        this.txtDistributorAddress.setTag(null);
        this.txtDistributorEmail.setTag(null);
        this.txtDistributorLandLine.setTag(null);
        this.txtDistributorName.setTag(null);
        this.txtDistributorPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        // Each listener's source id is what _internalCallbackOnClick switches on: 2 is phone, 3 is
        // email and 1 is land line, matching the views they are attached to in executeBindings.
        mCallback121 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first binding pass sees every view field assigned. It replaces the
        // all-ones initial flags with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the 0x4 bit alone triggers every text and
                // listener update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the next executeBindings, and again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable by its numeric id. An id that matches neither setter leaves the
        // binding unchanged and returns false.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.DistributorsAdapter) variable);
        }
        else if (71 == variableId) {
            setDistributor((com.galsalia.tupperwareapac.model.Distributor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.DistributorsAdapter Presenter) {
        // The presenter is read only when a click is handled, so its bit 0x1 falls outside every
        // mask that executeBindings tests and changes no view.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setDistributor(@Nullable com.galsalia.tupperwareapac.model.Distributor Distributor) {
        // Setting bit 0x2 makes the next pass re-read all five fields; passing null clears the
        // five texts.
        this.mDistributor = Distributor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under one lock means a setter running during this pass
        // sets its bit again, so its change is picked up by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String distributorName = null;
        java.lang.String distributorAddress = null;
        com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
        java.lang.String distributorEmail = null;
        java.lang.String distributorLandLine = null;
        java.lang.String distributorPhone = null;
        com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;

        // Mask 0x6 is the distributor bit or the full-rebind bit. Example: after setDistributor
        // the flags are 0x2, and 0x2 & 0x6 = 2, so all five getters are read; with only 0x1 from
        // setPresenter, nothing here runs.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null distributor leaves all five strings null, so the texts below are set to null.
            if (distributor != null) {
                // read distributor.name
                distributorName = distributor.getName();
                // read distributor.address
                distributorAddress = distributor.getAddress();
                // read distributor.email
                distributorEmail = distributor.getEmail();
                // read distributor.landLine
                distributorLandLine = distributor.getLandLine();
                // read distributor.phone
                distributorPhone = distributor.getPhone();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorAddress, distributorAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorEmail, distributorEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorLandLine, distributorLandLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorName, distributorName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistributorPhone, distributorPhone);
        }
        // Listeners are attached only on a full rebind, normally once after construction. They
        // read the variables at click time, so they need no reattaching when the distributor
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.txtDistributorEmail.setOnClickListener(mCallback121);
            this.txtDistributorLandLine.setOnClickListener(mCallback119);
            this.txtDistributorPhone.setOnClickListener(mCallback120);
        }
    }

    /**
     * Both the presenter and the distributor must be non-null when the click happens; otherwise
     * the click does nothing. The clicked view argument is not used.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the land-line view, and its number goes to onCallPhone.
            case 1: {
                // distributor
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // distributor.landLine
                java.lang.String distributorLandLine = null;
                // distributor != null
                boolean distributorJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    distributorJavaLangObjectNull = (distributor) != (null);
                    if (distributorJavaLangObjectNull) {

                        distributorLandLine = distributor.getLandLine();

                        presenter.onCallPhone(distributorLandLine);
                    }
                }
                break;
            }
            // Source 2 is the phone view; it makes the same onCallPhone call, with
            // distributor.getPhone().
            case 2: {
                // distributor != null
                boolean distributorJavaLangObjectNull = false;
                // distributor
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // distributor.phone
                java.lang.String distributorPhone = null;
                // presenter
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    distributorJavaLangObjectNull = (distributor) != (null);
                    if (distributorJavaLangObjectNull) {

                        distributorPhone = distributor.getPhone();

                        presenter.onCallPhone(distributorPhone);
                    }
                }
                break;
            }
            // Source 3 is the email view, and it passes the address to onSendEmail.
            case 3: {
                // presenter
                com.galsalia.tupperwareapac.adapters.DistributorsAdapter presenter = mPresenter;
                // distributor != null
                boolean distributorJavaLangObjectNull = false;
                // distributor
                com.galsalia.tupperwareapac.model.Distributor distributor = mDistributor;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // distributor.email
                java.lang.String distributorEmail = null;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    distributorJavaLangObjectNull = (distributor) != (null);
                    if (distributorJavaLangObjectNull) {

                        distributorEmail = distributor.getEmail();

                        presenter.onSendEmail(distributorEmail);
                    }
                }
                break;
            }
        }
    }
}
