/*
 * Binds an AsistenteUnidad item and an AssistantUnitMeetingAdapter presenter to a four-view row.
 * setItem and setPresenter set change bits and request a rebind. executeBindings takes and clears
 * those bits to set the checkbox state, the checkbox and image visibility and the name text.
 * Nothing is observed (zero local fields), so item changes show only after setItem is called again
 * or the binding is invalidated. The checkbox click listener is attached on the invalidate-all
 * pass and forwards the current item to presenter.switchType.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemAssistantUnitMeetingBindingImpl extends ItemAssistantUnitMeetingBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all four views are located through the layout's binding markers rather
        // than by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemAssistantUnitMeetingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the four slots (0 to 3) that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssistantUnitMeetingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields means no updateRegistration calls, so property changes inside the
        // item never trigger a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback202 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the only one, so the click handler needs no switch. invalidateAll sets
        // bit 0x4, which satisfies both masks in executeBindings.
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
        // Id 18 sets the item and 19 sets the presenter; any other id returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setItem((com.galsalia.tupperwareapac.dao.AsistenteUnidad) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galsalia.tupperwareapac.dao.AsistenteUnidad Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x5, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is tested by no mask, so no view changes. switchType uses whatever presenter
            // is stored when the checkbox is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local field is registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAdapterTypeItemName = null;
        int itemAdapterTypeItemStatus = 0;
        boolean itemAdapterTypeItemStatusInt1 = false;
        com.galsalia.tupperwareapac.dao.AsistenteUnidad item = mItem;
        com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter presenter = mPresenter;
        int presenterInputVisibility = 0;
        int presenterSelectorVisibility = 0;
        int itemAdapterTypeItemIdEvent = 0;
        boolean itemAdapterTypeItemIdEvent0 = false;

        // Mask 0x5 covers a new item or invalidate-all. With a null item, the name stays null,
        // status 0 leaves the box unchecked, and idEvent 0 makes the checkbox visible and the
        // image gone.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (item != null) {
                        // read item.name
                        itemAdapterTypeItemName = item.getName();
                        // read item.status
                        itemAdapterTypeItemStatus = item.getStatus();
                        // read item.idEvent
                        itemAdapterTypeItemIdEvent = item.getIdEvent();
                    }


            // read (item.status) == (1)
            itemAdapterTypeItemStatusInt1 = (itemAdapterTypeItemStatus) == (1);
            // read (item.idEvent) == (0)
            itemAdapterTypeItemIdEvent0 = (itemAdapterTypeItemIdEvent) == (0);
        if((dirtyFlags & 0x5L) != 0) {
            if(itemAdapterTypeItemIdEvent0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(itemAdapterTypeItemIdEvent0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

                // read (item.idEvent) == (0) ? View.VISIBLE : View.GONE
                presenterInputVisibility = ((itemAdapterTypeItemIdEvent0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.idEvent) == (0) ? View.GONE : View.VISIBLE
                presenterSelectorVisibility = ((itemAdapterTypeItemIdEvent0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

        // Example: status 1 with idEvent 0 gives a checked, visible checkbox and a hidden image.
        // Status 2 with idEvent 7 gives an unchecked, hidden checkbox and a visible image.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemAdapterTypeItemStatusInt1);
            this.mboundView1.setVisibility(presenterInputVisibility);
            this.mboundView2.setVisibility(presenterSelectorVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemAdapterTypeItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidate-all, since the listener object never changes.
            this.mboundView1.setOnClickListener(mCallback202);
        }
    }
    /**
     * Reads the presenter and item when the click happens. A null presenter ignores the click, and
     * a null item is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.adapters.AssistantUnitMeetingAdapter presenter = mPresenter;
        // presenter != null
        boolean presenterNotNull = false;
        com.galsalia.tupperwareapac.dao.AsistenteUnidad item = mItem;



        // presenter != null
        presenterNotNull = (presenter) != (null);
        // presenter.switchType(item)
        if (presenterNotNull) {


            presenter.switchType(item);
        }
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback202;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): item.idEvent != 0
        flag 4 (0x10L): item.idEvent == 0
        flag 5 (0x20L): item.idEvent != 0
        flag 6 (0x40L): item.idEvent == 0
    flag mapping end*/
}
