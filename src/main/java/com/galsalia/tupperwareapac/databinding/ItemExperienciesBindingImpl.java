/*
 * Fills a swipeable list row from an Experiencie item and a date string: the item's name, its host
 * name, and whether the host section shows at all. It also routes clicks on the delete button, the
 * edit button and the row body to the presenter. Each setter stores its value, ORs one bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bits are set. The click callbacks read the presenter, item
 * and index fields when the click happens, so they use whatever was last set rather than what was
 * bound.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ExperienciesAdapter;
import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemExperienciesBindingImpl extends ItemExperienciesBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 8–16 of the 17-slot array built by mapBindings. Slots 0–7
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_delete_ico, 8);
        sViewsWithIds.put(R.id.btn_edit_ico, 9);
        sViewsWithIds.put(R.id.item_exp_participate, 10);
        sViewsWithIds.put(R.id.txt_experiencie_invites, 11);
        sViewsWithIds.put(R.id.item_exp_anf, 12);
        sViewsWithIds.put(R.id.section_amount, 13);
        sViewsWithIds.put(R.id.lbl_amount_hint, 14);
        sViewsWithIds.put(R.id.lbl_amount, 15);
        sViewsWithIds.put(R.id.ico_state_exp, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Builds the 17-entry view array (slots 0–16) from root and hands it to the private
     * constructor.
     */
    public ItemExperienciesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order must match the superclass constructor's parameter order. For example, slot 0
     * is the SwipeLayout, and slot 3 is kept here as mboundView3 instead of being passed up.
     */
    private ItemExperienciesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[9]
            , (SwipeLayout) bindings[0]
            , (ImageView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[11]
            );
        // Tags on the bound views are cleared once mapBindings has used them to fill the array.
        this.anfrItemLayout.setTag(null);
        this.anfriLbl.setTag(null);
        this.btnDelete.setTag(null);
        this.btnEdit.setTag(null);
        this.experiencieSwipe.setTag(null);
        this.itemExpDate.setTag(null);
        this.itemExpName.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, which every mask in executeBindings includes, so a full pass
     * runs even when no variable changed. It also overwrites the field's all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still unprocessed, that is, between a setter or
     * invalidateAll and the next executeBindings.
     */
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
     * Dispatches a variable by its id to the typed setter. Ids this layout does not use return
     * false, so the caller can tell the value was ignored. A value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((Experiencie) variable);
        }
        else if (19 == variableId) {
            setPresenter((ExperienciesAdapter) variable);
        }
        else if (66 == variableId) {
            setDateString((String) variable);
        }
        else if (22 == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so the pass that the bit triggers reads
     * the new value. The bits are 0x1 item, 0x2 presenter, 0x4 dateString and 0x8 index.
     */
    @Override
    public void setItem(@Nullable Experiencie Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ExperienciesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setDateString(@Nullable String DateString) {
        this.mDateString = DateString;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Snapshots and zeroes the dirty bits under the lock. A setter that runs during the pass then
     * sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Experiencie item = mItem;
        ExperienciesAdapter presenter = mPresenter;
        String dateString = mDateString;
        Integer index = mIndex;
        int itemHostNameVIEWGONEViewGONE = 0;
        String itemName = null;
        String itemHostName = null;
        boolean itemHostNameIsEmpty = false;

        // Runs when the item changed (0x1) or on full invalidation (0x10). A null item leaves both
        // name and hostName null, so both texts are cleared and the host section is hidden.
        if ((dirtyFlags & 0x11L) != 0) {



                // Example: a hostName of "" or null makes TextUtils.isEmpty true and selects
                // View.GONE, while a hostName of "x" selects View.VISIBLE.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.hostName
                    itemHostName = item.getHostName();
                }


                // read item.hostName.isEmpty()
                itemHostNameIsEmpty = TextUtils.isEmpty(itemHostName);
            if((dirtyFlags & 0x11L) != 0) {
                if(itemHostNameIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.hostName.isEmpty() ? View.GONE : View.VISIBLE
                itemHostNameVIEWGONEViewGONE = ((itemHostNameIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on full invalidation. Click listeners and the name font are applied once, not
        // again on every item change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnDelete.setOnClickListener(mCallback2);
            this.btnEdit.setOnClickListener(mCallback3);
            AttributeUtils.setCustomFont(this.itemExpName, "normal");
            this.mboundView3.setOnClickListener(mCallback1);
        }
        // The host label and its layout change together. With hostName "x", the label shows "x"
        // and anfrItemLayout is VISIBLE; with "", the label is emptied and the layout is GONE.
        if ((dirtyFlags & 0x11L) != 0) {

            this.anfrItemLayout.setVisibility(itemHostNameVIEWGONEViewGONE);
            TextViewBindingAdapter.setText(this.anfriLbl, itemHostName);
            TextViewBindingAdapter.setText(this.itemExpName, itemName);
        }
        // The date text updates on a dateString change (0x4) or on full invalidation; a null
        // dateString clears it.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.itemExpDate, dateString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The presenter, item and index are read at click time. A null presenter turns the click
        // into a no-op, while a null item or index is passed on unchanged.
        switch(sourceId) {
            // Id 1 comes from btnDelete; the presenter gets the clicked view, the item and its
            // index.
            case 1: {
                // presenter
                ExperienciesAdapter presenter = mPresenter;
                // item
                Experiencie item = mItem;
                // index
                Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.deleteItem(callbackArg_0, item, index);
                }
                break;
            }
            // Id 3 comes from the row body mboundView3 and calls openDetail with the item alone;
            // the index is not passed.
            case 3: {
                // presenter
                ExperienciesAdapter presenter = mPresenter;
                // item
                Experiencie item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.openDetail(item);
                }
                break;
            }
            // Id 2 comes from btnEdit; the presenter gets the clicked view, the item and its
            // index.
            case 2: {
                // presenter
                ExperienciesAdapter presenter = mPresenter;
                // item
                Experiencie item = mItem;
                // index
                Integer index = mIndex;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.editItem(callbackArg_0, item, index);
                }
                break;
            }
        }
    }

    /**
     * This layout observes no fields (its local field count is 0), so a field change never
     * triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): dateString
        flag 3 (0x8L): index
        flag 4 (0x10L): null
        flag 5 (0x20L): item.hostName.isEmpty() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.hostName.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
