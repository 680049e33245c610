/*
 * Keeps the event detail screen's views in step with its bound variables. Each setter stores a
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the derived values whose bits are set, and pushes text, visibility,
 * fonts and click listeners onto the views. The five click listeners all funnel into
 * _internalCallbackOnClick, which calls the presenter by source id. The included toolbar binding
 * is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentEventDetailBindingImpl extends FragmentEventDetailBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    /**
     * The layout has 26 binding slots; slot 1, the LinearLayout, includes default_toolbar, whose
     * binding is placed in slot 21.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"default_toolbar"},
            new int[] {21},
            new int[] {com.galsalia.tupperwareapac.R.layout.default_toolbar});
        // Views that have ids but no binding expressions are mapped to slots 22 to 25, so
        // mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 22);
        sViewsWithIds.put(R.id.scroll_evidence, 23);
        sViewsWithIds.put(R.id.indicator, 24);
        sViewsWithIds.put(R.id.imageico, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Bits for pending work: 0x1 toolbar, 0x2 status, 0x8 presenter, 0x10 isModeEdit, 0x20 event,
     * 0x40 isNew, 0x80 allowAttach, 0x400 full rebind. The starting value of -1 is replaced by
     * 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 26-entry array, using binding tags and the
     * sViewsWithIds ids.
     */
    public FragmentEventDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves local field 0 for the included toolbar. Each array slot is
     * cast to the view type the parent constructor expects, and clearing the tags removes the
     * layout's binding markers from the views.
     */
    private FragmentEventDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[21]
            , (me.relex.circleindicator.CircleIndicator) bindings[24]
            , (android.support.v4.view.ViewPager) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.addressTxt.setTag(null);
        this.addressTxtDelivery.setTag(null);
        this.btnGotoEventRecruits.setTag(null);
        this.btnGotoExp.setTag(null);
        this.btnGotoInvites.setTag(null);
        this.btnGotoRecruit.setTag(null);
        this.commentsTxt.setTag(null);
        this.endDateTxt.setTag(null);
        this.endHourTxt.setTag(null);
        this.eventTitle.setTag(null);
        this.eventTypesSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.startDateTxt.setTag(null);
        this.startHourTxt.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        // Called last, so the first binding pass sees every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section of executeBindings tests a mask that contains 0x400, so this
                // single bit forces all views to refresh, including the fonts and listeners that
                // are set only under 0x400.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is executed from this binding's pass, so it has to be invalidated too.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings count as pending when this binding has any dirty bit or the toolbar has pending
        // work.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the data binding variable ids. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException during the cast.
        if (38 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setAllowDelete((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment) variable);
        }
        else if (56 == variableId) {
            setIsModeEdit((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setEvent((com.galsalia.tupperwareapac.dto.DiaryEvent) variable);
        }
        else if (69 == variableId) {
            setIsNew((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setAllowAttach((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setAllowEdit((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setTypeEvent((com.galsalia.tupperwareapac.dto.EventType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable java.lang.String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // notifyPropertyChanged uses the same id that setVariable matches, so observers of id
            // 38 see the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAllowDelete(@Nullable java.lang.Boolean AllowDelete) {
        // Only stores the field; no bit is set and executeBindings does not read it, so no view
        // changes.
        this.mAllowDelete = AllowDelete;
    }
    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter changes mark 0x8, but no executeBindings section tests 0x8. Click handlers
            // read mPresenter directly when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setIsModeEdit(@Nullable java.lang.Boolean IsModeEdit) {
        this.mIsModeEdit = IsModeEdit;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.galsalia.tupperwareapac.dto.DiaryEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsNew(@Nullable java.lang.Boolean IsNew) {
        this.mIsNew = IsNew;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAllowAttach(@Nullable java.lang.Boolean AllowAttach) {
        this.mAllowAttach = AllowAttach;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setAllowEdit(@Nullable java.lang.Boolean AllowEdit) {
        // Only stores the field, with no dirty bit and no rebind.
        this.mAllowEdit = AllowEdit;
    }
    @Override
    public void setTypeEvent(@Nullable com.galsalia.tupperwareapac.dto.EventType TypeEvent) {
        // Only stores the field, with no dirty bit and no rebind.
        this.mTypeEvent = TypeEvent;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar's observers follow the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar reserved by the constructor's count of 1; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding IncludedToolbar, int fieldId) {
        // Field id 0 stands for the whole object changing. The method sets the toolbar bit and
        // returns true so a rebind follows; other field ids are ignored.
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
        // Copying and clearing the flags under the lock means a setter running during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every section in this pass works from one consistent set
        // of values.
        java.lang.String status = mStatus;
        com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;
        java.lang.Boolean isModeEdit = mIsModeEdit;
        com.galsalia.tupperwareapac.dto.DiaryEvent event = mEvent;
        java.lang.Boolean isNew = mIsNew;
        java.lang.Boolean allowAttach = mAllowAttach;
        int eventTypeIdType = 0;
        boolean eventTypeIdTypeEquals1 = false;
        java.lang.String eventTypeTypeEventLabel = null;
        boolean statusEmpty = false;
        boolean eventStatus4 = false;
        boolean eventStatus1 = false;
        boolean eventStatusNot4 = false;
        int eventStatus = 0;
        boolean isModeEditSafeUnbox = false;
        int isModeEditViewGONEViewVISIBLE = 0;
        int isModeEditViewVISIBLEViewGONE = 0;
        boolean isNewSafeUnbox = false;
        int isNewViewVISIBLEViewGONE = 0;
        int isNewViewGONEViewVISIBLE = 0;
        java.lang.String eventAddres = null;
        com.galsalia.tupperwareapac.dto.EventType eventEventType = null;
        int statusEmptyViewGONEViewVISIBLE = 0;
        boolean recruitAvailable = false;
        int btnGotoRecruitViewVISIBLEViewGONE = 0;
        boolean eventRecruitsAvailable = false;
        int btnGotoEventRecruitsViewVISIBLEViewGONE = 0;
        boolean guestListAvailable = false;
        java.lang.String btnGotoInvitesText = null;
        java.lang.String eventName = null;
        java.lang.String eventComment = null;
        boolean allowAttachSafeUnbox = false;
        int allowAttachIsModeEditViewGONEViewVISIBLEViewGONE = 0;

        // Runs on a status change or a full rebind. TextUtils.isEmpty is true for null as well as
        // "", so setStatus(null) hides mboundView5 (GONE) and setStatus("Open") shows it.
        if ((dirtyFlags & 0x402L) != 0) {
            // read status.empty
            statusEmpty = android.text.TextUtils.isEmpty(status);
            // The branch bits are set only on the local copy and record which side of the
            // condition was taken.
            if((dirtyFlags & 0x402L) != 0) {
                if(statusEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read status.empty ? View.GONE : View.VISIBLE
            statusEmptyViewGONEViewVISIBLE = ((statusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // safeUnbox turns null into false, so an unset isModeEdit behaves as read mode: edit views
        // GONE and read-only views VISIBLE.
        if ((dirtyFlags & 0x410L) != 0) {

                // read isModeEdit.booleanValue()
                isModeEditSafeUnbox = ViewDataBinding.safeUnbox(isModeEdit);
            if((dirtyFlags & 0x410L) != 0) {
                if(isModeEditSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // The mask includes 0x1000000, the allowAttach-true bit, because the attach button's
            // visibility also depends on isModeEdit.
            if((dirtyFlags & 0x1000410L) != 0) {
                if(isModeEditSafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read isModeEdit.booleanValue() ? View.VISIBLE : View.GONE
            isModeEditViewVISIBLEViewGONE = ((isModeEditSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isModeEdit.booleanValue() ? View.GONE : View.VISIBLE
            isModeEditViewGONEViewVISIBLE = ((isModeEditSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs on an event change or a full rebind.
        if ((dirtyFlags & 0x420L) != 0) {



            // With a null event the defaults remain: the texts are null, status is 0 and idType is
            // 0, so both recruit buttons end up GONE and the guest button gets the add-guest
            // label.
            if (event != null) {
                // read event.getAddress()
                eventAddres = event.getAddress();
                // read event.getComment()
                eventComment = event.getComment();
                // read event.getEventName()
                eventName = event.getEventName();
                // read event.getEventType()
                eventEventType = event.getEventType();
                // read event.getStatus()
                eventStatus = event.getStatus();
            }


            // read event.getStatus() == 4
            eventStatus4 = (eventStatus) == (4);
            // Status 4 sets 0x40000000; any other status sets 0x20000000, which later gates the
            // status == 1 check.
            if((dirtyFlags & 0x420L) != 0) {
                if(eventStatus4) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // A null event type leaves idType at 0, so eventTypeIdTypeEquals1 is false and the
                // label text is null.
                if (eventEventType != null) {
                    // read event.getEventType().getTypeEventLabel()
                    eventTypeTypeEventLabel = eventEventType.getTypeEventLabel();
                    // read event.getEventType().getIdType()
                    eventTypeIdType = eventEventType.getIdType();
                }


                // read event.getEventType().getIdType() == 1
                eventTypeIdTypeEquals1 = (eventTypeIdType) == (1);
            if((dirtyFlags & 0x420L) != 0) {
                // 0x1000 is set only for idType 1. It gates the status != 4 computation at the
                // 0x1000 check, so for other types eventStatusNot4 stays false.
                if(eventTypeIdTypeEquals1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // safeUnbox maps a null isNew to false. A new event shows eventTypesSpinner and hides the
        // type label mboundView7; an existing event does the reverse.
        if ((dirtyFlags & 0x440L) != 0) {

                // read isNew.booleanValue()
                isNewSafeUnbox = ViewDataBinding.safeUnbox(isNew);
            if((dirtyFlags & 0x440L) != 0) {
                if(isNewSafeUnbox) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


            // read isNew.booleanValue() ? View.GONE : View.VISIBLE
            isNewViewGONEViewVISIBLE = ((isNewSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read isNew.booleanValue() ? View.VISIBLE : View.GONE
            isNewViewVISIBLEViewGONE = ((isNewSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask covers a change to allowAttach, a change to isModeEdit, or a full rebind. When
        // allowAttach is true, 0x1000000 is set on the local copy for the next block.
        if ((dirtyFlags & 0x490L) != 0) {

                // read allowAttach.booleanValue()
                allowAttachSafeUnbox = ViewDataBinding.safeUnbox(allowAttach);
            if((dirtyFlags & 0x490L) != 0) {
                if(allowAttachSafeUnbox) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // When allowAttach is true, isModeEdit is read again here. A change to allowAttach alone
        // (0x80) does not run the 0x410 section, so without this read
        // isModeEditViewGONEViewVISIBLE would stay at its default of 0 (VISIBLE).
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read isModeEdit.booleanValue()
                isModeEditSafeUnbox = ViewDataBinding.safeUnbox(isModeEdit);
            if((dirtyFlags & 0x410L) != 0) {
                if(isModeEditSafeUnbox) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x1000410L) != 0) {
                if(isModeEditSafeUnbox) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read isModeEdit.booleanValue() ? View.GONE : View.VISIBLE
            isModeEditViewGONEViewVISIBLE = ((isModeEditSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Reached only when the status is not 4; with status 4 the guest list is already
        // available, so eventStatus1 is not needed.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read event.getStatus() == 1
            eventStatus1 = (eventStatus) == (1);
        }
        // The recruit button shows only for idType 1 with status 4. For example, idType 1 and
        // status 4 make btnGotoRecruit VISIBLE, while idType 2 and status 4 make it GONE.
        if ((dirtyFlags & 0x420L) != 0) {

            // read event.getEventType().getIdType() == 1 ? event.getStatus() == 4 : false
            recruitAvailable = ((eventTypeIdTypeEquals1) ? (eventStatus4) : (false));
            if((dirtyFlags & 0x420L) != 0) {
                if(recruitAvailable) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            btnGotoRecruitViewVISIBLEViewGONE = ((recruitAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The 0x1000 bit comes only from the idType == 1 branch.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read event.getStatus() != 4
            eventStatusNot4 = (eventStatus) != (4);
        }
        // Event recruits are shown for idType 1 with any status except 4. The guest list counts as
        // available for status 4 or 1: status 1 gives the list_guest label, and status 2 gives
        // add_guest_to_event.
        if ((dirtyFlags & 0x420L) != 0) {

            // read event.getEventType().getIdType() == 1 ? event.getStatus() != 4 : false
            eventRecruitsAvailable = ((eventTypeIdTypeEquals1) ? (eventStatusNot4) : (false));
            // read event.getStatus() == 4 ? true : event.getStatus() == 1
            guestListAvailable = ((eventStatus4) ? (true) : (eventStatus1));
            if((dirtyFlags & 0x420L) != 0) {
                if(eventRecruitsAvailable) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x420L) != 0) {
                if(guestListAvailable) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }


            btnGotoEventRecruitsViewVISIBLEViewGONE = ((eventRecruitsAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The label is resolved from the button's own resources, so it follows the view's
            // current configuration.
            btnGotoInvitesText = ((guestListAvailable) ? (java.lang.String.format(this.btnGotoInvites.getResources().getString(R.string.list_guest))) : (java.lang.String.format(this.btnGotoInvites.getResources().getString(R.string.add_guest_to_event))));
        }
        // The attach button mboundView4 is VISIBLE only when allowAttach is true and edit mode is
        // off. For example, true and false give VISIBLE, true and true give GONE, and null with
        // anything gives GONE.
        if ((dirtyFlags & 0x490L) != 0) {

            // read allowAttach.booleanValue() ? (isModeEdit.booleanValue() ? View.GONE : View.VISIBLE) : View.GONE
            allowAttachIsModeEditViewGONEViewVISIBLEViewGONE = ((allowAttachSafeUnbox) ? (isModeEditViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // The address fills both the editable field and the delivery text. Name and comment each
        // fill an edit field and a read-only TextView, and the type label goes to mboundView7.
        if ((dirtyFlags & 0x420L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxt, eventAddres);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTxtDelivery, eventAddres);
            this.btnGotoEventRecruits.setVisibility(btnGotoEventRecruitsViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnGotoInvites, btnGotoInvitesText);
            this.btnGotoRecruit.setVisibility(btnGotoRecruitViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commentsTxt, eventComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitle, eventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, eventComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, eventTypeTypeEventLabel);
        }
        // Edit mode shows the editable fields and mboundView16 and hides the read-only
        // mboundView19 and mboundView2; read mode does the opposite.
        if ((dirtyFlags & 0x410L) != 0) {

            this.addressTxt.setVisibility(isModeEditViewVISIBLEViewGONE);
            this.commentsTxt.setVisibility(isModeEditViewVISIBLEViewGONE);
            this.eventTitle.setVisibility(isModeEditViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(isModeEditViewVISIBLEViewGONE);
            this.mboundView19.setVisibility(isModeEditViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isModeEditViewGONEViewVISIBLE);
        }
        // Fonts and click listeners never depend on variables, so they are applied only on a full
        // rebind.
        if ((dirtyFlags & 0x400L) != 0) {

            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.addressTxtDelivery, "normal");
            this.btnGotoEventRecruits.setOnClickListener(mCallback6);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnGotoEventRecruits, "light");
            this.btnGotoExp.setOnClickListener(mCallback7);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnGotoExp, "light");
            this.btnGotoInvites.setOnClickListener(mCallback8);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnGotoInvites, "light");
            this.btnGotoRecruit.setOnClickListener(mCallback9);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.btnGotoRecruit, "light");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.commentsTxt, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.endDateTxt, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.endHourTxt, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.eventTitle, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView19, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView2, "normal");
            this.mboundView4.setOnClickListener(mCallback5);
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView5, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.mboundView7, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.startDateTxt, "normal");
            com.galsalia.tupperwareapac.bindings.AttributeUtils.setCustomFont(this.startHourTxt, "normal");
        }
        // Visibility comes from the isNew values computed above.
        if ((dirtyFlags & 0x440L) != 0) {

            this.eventTypesSpinner.setVisibility(isNewViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(isNewViewGONEViewVISIBLE);
        }
        // The value combines allowAttach and edit mode, computed in the 0x490 section.
        if ((dirtyFlags & 0x490L) != 0) {

            this.mboundView4.setVisibility(allowAttachIsModeEditViewGONEViewVISIBLEViewGONE);
        }
        // The status text and its visibility are updated together, so an empty status is never
        // shown as a blank visible row.
        if ((dirtyFlags & 0x402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, status);
            this.mboundView5.setVisibility(statusEmptyViewGONEViewVISIBLE);
        }
        // The toolbar's pending bindings run at the end of this pass, after this layout's own
        // views are updated.
        executeBindingsOn(includedToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter into a local once, so a concurrent setPresenter(null) cannot
        // slip between the null check and the call. With no presenter, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.takephoto(-1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.changeToEventRecruitsFragment();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.gotoExp();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;
                // event
                com.galsalia.tupperwareapac.dto.DiaryEvent event = mEvent;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // mEvent is passed as read at click time and may be null; only the presenter
                    // is checked.
                    presenter.gotoGuestList(event);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.gotoRecruit();
                }
                break;
            }
        }
    }
}
