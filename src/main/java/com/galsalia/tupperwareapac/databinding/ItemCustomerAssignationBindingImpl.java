/*
 * Drives one customer assignation row. It shows the customer's initial and full name, switches
 * between two containers according to isRow, shows an experience name, and sends two button clicks
 * to the presenter. Each setter stores its value, sets one dirty bit and requests a rebind, and
 * executeBindings snapshots and clears the bits under a lock, then updates only the views whose
 * inputs changed. No variable is observed, so only setter calls or invalidateAll cause a rebind,
 * and the click handlers read the presenter and index when clicked rather than when bound.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ItemCustomerAssignationBindingImpl extends ItemCustomerAssignationBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views with ids are mapped, to slots 8 and 9. Slots 0 to 7 are the root and
        // the views driven by expressions, so mapBindings is given 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_layout_circle_name, 8);
        sViewsWithIds.put(R.id.txt_article_count, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Both click listeners are built once in the constructor. They reach _internalCallbackOnClick
     * with source id 1 or 2, and that id selects the action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public ItemCustomerAssignationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCustomerAssignationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots means none of the bound variables is watched for property changes,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit contained in every mask of executeBindings (0x21,
                // 0x24, 0x20, 0x30). A full rebind therefore also reattaches the click listeners,
                // which only happens under this bit.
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
        // Each variable id maps to its typed setter. An unknown id returns false, and a non-null
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (25 == variableId) {
            setIsRow((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setArticleHolder((com.galsalia.tupperwareapac.model.ArticleCustomerHolder) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter) variable);
        }
        else if (52 == variableId) {
            setNameExperiencie((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRow(@Nullable java.lang.Boolean IsRow) {
        this.mIsRow = IsRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Index and presenter have no view of their own, and their bits (0x2 and 0x8) appear
            // in no mask. Changing them runs a pass that updates nothing, yet clicks still see the
            // new values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setArticleHolder(@Nullable com.galsalia.tupperwareapac.model.ArticleCustomerHolder ArticleHolder) {
        // The holder is stored without registering an observer, so edits made inside it show only
        // after this setter or invalidateAll is called again.
        this.mArticleHolder = ArticleHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setNameExperiencie(@Nullable java.lang.String NameExperiencie) {
        this.mNameExperiencie = NameExperiencie;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the update leaves
            // its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRow = mIsRow;
        java.lang.Integer index = mIndex;
        com.galsalia.tupperwareapac.model.ArticleCustomerHolder articleHolder = mArticleHolder;
        java.lang.String customerFullName = null;
        com.galsalia.tupperwareapac.dao.Customer articleHolderCustomer = null;
        com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter presenter = mPresenter;
        java.lang.String customerInitialLetter = null;
        java.lang.String nameExperiencie = mNameExperiencie;
        int isRowViewVISIBLEViewGONE = 0;
        int isRowViewGONEViewVISIBLE = 0;

        // Runs when isRow changed or on a full rebind. True makes the first container VISIBLE and
        // the second GONE, while false or null does the reverse, so exactly one of the two is
        // shown.
        if ((dirtyFlags & 0x21L) != 0) {

                // a null isRow counts as false
                boolean safeUnboxIsRow = android.databinding.ViewDataBinding.safeUnbox(isRow);

            if ((dirtyFlags & 0x21L) != 0) {
                if(safeUnboxIsRow) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read isRow ? View.GONE : View.VISIBLE
                isRowViewGONEViewVISIBLE = ((safeUnboxIsRow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read isRow ? View.VISIBLE : View.GONE
                isRowViewVISIBLEViewGONE = ((safeUnboxIsRow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x24L) != 0) {



                // A null holder, or a holder with no customer, leaves both strings null, so the
                // initial and name views are set to null text.
                if (articleHolder != null) {
                    // read articleHolder.customer
                    articleHolderCustomer = articleHolder.getCustomer();
                }


                if (articleHolderCustomer != null) {
                    // read articleHolder.customer.initialLetter
                    customerInitialLetter = articleHolderCustomer.getInitialLetter();
                    // read articleHolder.customer.fullName
                    customerFullName = articleHolderCustomer.getFullName();
                }
        }

        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView1.setVisibility(isRowViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isRowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerInitialLetter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, customerFullName);
        }
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll makes
        // the first pass one. setPresenter alone does not reattach them, because they read
        // mPresenter only when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView4.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback30);
        }
        // After setNameExperiencie alone, dirtyFlags is 0x10. This block runs, while the other
        // masks (0x21, 0x24, 0x20) all miss.
        if ((dirtyFlags & 0x30L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, nameExperiencie);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the first button (mboundView4) and decreases the assignation; id 2 is the
        // second button (mboundView5) and increases it. Both pass the current mIndex as an Integer
        // that may be null, and both do nothing when no presenter is set.
        switch(sourceId) {
            case 1: {
                // presenter
                com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter presenter = mPresenter;
                // index
                java.lang.Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.decreaseAssignation(index);
                }
                break;
            }
            case 2: {
                // presenter
                com.galsalia.tupperwareapac.adapters.CustomerAssignationAdapter presenter = mPresenter;
                // index
                java.lang.Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.increaseAssignation(index);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed variables there are no field notices to handle.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRow
        flag 1 (0x2L): index
        flag 2 (0x4L): articleHolder
        flag 3 (0x8L): presenter
        flag 4 (0x10L): nameExperiencie
        flag 5 (0x20L): null
    flag mapping end*/
}
