/*
 * Fills a calendar event row from a CalendarEvent. setEvent stores the event, raises flag 0x1 and
 * schedules a pass. executeBindings writes the title and the date string when that flag or the
 * full-pass flag 0x2 is set. No view is looked up by id, so all three views reach their slots
 * through the layout's binding tags. The constructor clears those tags and then requests the first
 * full pass; no click handling is attached.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds one calendar event row: the title and the date text of the event.
 */
public class ItemCalendarEventBindingImpl extends ItemCalendarEventBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCalendarEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCalendarEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes txtEventMessage and slot 1 becomes txtEventTitle, matching the parameter
        // order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEventMessage.setTag(null);
        this.txtEventTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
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
        // Id 59 is the event; any other id stores nothing and returns false.
        if (59 == variableId) {
            setEvent((com.galsalia.tupperwareapac.model.CalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.galsalia.tupperwareapac.model.CalendarEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change at once; the texts change only when the
        // scheduled pass runs.
        notifyPropertyChanged(59);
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
        // The field is copied into a local once, so both getters below read the same event even if
        // setEvent runs during the pass.
        com.galsalia.tupperwareapac.model.CalendarEvent event = mEvent;
        java.lang.String eventTitle = null;
        java.lang.String eventDateString = null;

        // A null event leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.dateString
                    eventDateString = event.getDateString();
                }
        }
        // This check uses the same 0x3 mask as the one above. After setEvent the flags are 0x1,
        // and 0x1 & 0x3 = 0x1, so both texts are set from the values just read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventTitle, eventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEventMessage, eventDateString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
