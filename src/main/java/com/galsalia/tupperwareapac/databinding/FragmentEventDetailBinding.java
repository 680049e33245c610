/*
 * Declares the data-binding class for the event-detail layout, holding typed references to its
 * views and the bindable variables behind them: a presenter, several Boolean mode flags, the
 * event, its type and a status string. Static inflate and bind factories build an instance from a
 * LayoutInflater or from an already inflated view, always against R.layout.fragment_event_detail.
 * Overloads without a component argument pass DataBindingUtil's default component. Setters are
 * abstract, so a concrete subclass decides how each value is stored and applied, while getters
 * only return the protected fields.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.fragment.digitalDiary.EventDetailFragment;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract, so instances come only from the static factories below, never from the constructor
 * directly.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView addressTxt;
    @NonNull
    public final TextView addressTxtDelivery;
    @NonNull
    public final RelativeLayout banner;
    @NonNull
    public final Button btnGotoEventRecruits;
    @NonNull
    public final Button btnGotoExp;
    @NonNull
    public final Button btnGotoInvites;
    @NonNull
    public final Button btnGotoRecruit;
    @NonNull
    public final EditText commentsTxt;
    @NonNull
    public final TextView endDateTxt;
    @NonNull
    public final TextView endHourTxt;
    @NonNull
    public final EditText eventTitle;
    @NonNull
    public final Spinner eventTypesSpinner;
    @NonNull
    public final ImageView imageico;
    @NonNull
    public final DefaultToolbarBinding includedToolbar;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager scrollEvidence;
    @NonNull
    public final TextView startDateTxt;
    @NonNull
    public final TextView startHourTxt;
    /**
     * Every bindable variable is an object type, so each stays null until its setter is called,
     * and the getters return null before that.
     */
    @Bindable
    protected EventDetailFragment mPresenter;
    /**
     * Boxed Boolean rather than boolean, so null (not set) is a third state distinct from true and
     * false.
     */
    @Bindable
    protected Boolean mIsModeEdit;
    @Bindable
    protected Boolean mIsNew;
    @Bindable
    protected Boolean mAllowAttach;
    @Bindable
    protected Boolean mAllowDelete;
    @Bindable
    protected Boolean mAllowEdit;
    @Bindable
    protected DiaryEvent mEvent;
    @Bindable
    protected EventType mTypeEvent;
    @Bindable
    protected String mStatus;

    /**
     * The view arguments arrive already resolved from the root, so the final fields are set once
     * here and never change; _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AutoCompleteTextView addressTxt, TextView addressTxtDelivery, RelativeLayout banner, Button btnGotoEventRecruits,
                                         Button btnGotoExp, Button btnGotoInvites, Button btnGotoRecruit, EditText commentsTxt, TextView endDateTxt,
                                         TextView endHourTxt, EditText eventTitle, Spinner eventTypesSpinner, ImageView imageico,
                                         DefaultToolbarBinding includedToolbar, CircleIndicator indicator, ViewPager scrollEvidence, TextView startDateTxt,
                                         TextView startHourTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTxt = addressTxt;
        this.addressTxtDelivery = addressTxtDelivery;
        this.banner = banner;
        this.btnGotoEventRecruits = btnGotoEventRecruits;
        this.btnGotoExp = btnGotoExp;
        this.btnGotoInvites = btnGotoInvites;
        this.btnGotoRecruit = btnGotoRecruit;
        this.commentsTxt = commentsTxt;
        this.endDateTxt = endDateTxt;
        this.endHourTxt = endHourTxt;
        this.eventTitle = eventTitle;
        this.eventTypesSpinner = eventTypesSpinner;
        this.imageico = imageico;
        this.includedToolbar = includedToolbar;
        // Registers the included toolbar's own binding as a child of this binding, so the toolbar
        // is handled along with this binding rather than on its own.
        setContainedBinding(this.includedToolbar);
        this.indicator = indicator;
        this.scrollEvidence = scrollEvidence;
        this.startDateTxt = startDateTxt;
        this.startHourTxt = startHourTxt;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters. Delegates with the default component.
     */
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                     @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                     @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding; the generic type
        // argument names the expected binding class.
        return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail,
                root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so inflation runs with a null root and attachToRoot false, and the
        // new tree is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventDetailBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                     @Nullable Object component) {
        // Same inflation as above with a null root and no attachment, but with the caller's
        // component.
        return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater,
                R.layout.fragment_event_detail, null, false, component);
    }

    /**
     * For a view tree that was already inflated elsewhere; it uses the default component.
     */
    public static FragmentEventDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventDetailBinding bind(@NonNull android.view.View view,
                                                  @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_event_detail, because the layout id
        // passed here is fixed.
        return (FragmentEventDetailBinding) bind(component, view, R.layout.fragment_event_detail);
    }

    /**
     * Abstract like the other setters, so the concrete subclass controls storing mPresenter;
     * getPresenter only reads that field.
     */
    public abstract void setPresenter(@Nullable EventDetailFragment Presenter);

    @Nullable
    public EventDetailFragment getPresenter() {
        return mPresenter;
    }

    /**
     * The getter after each setter returns the stored field as is, so a null set here reads back
     * as null.
     */
    public abstract void setIsModeEdit(@Nullable Boolean isModeEdit);

    @Nullable
    public Boolean getIsModeEdit() {
        return mIsModeEdit;
    }

    public abstract void setIsNew(@Nullable Boolean isNew);

    @Nullable
    public Boolean getIsNew() {
        return mIsNew;
    }

    public abstract void setAllowAttach(@Nullable Boolean allowAttach);

    @Nullable
    public Boolean getAllowAttach() {
        return mAllowAttach;
    }

    public abstract void setAllowDelete(@Nullable Boolean allowDelete);

    @Nullable
    public Boolean getAllowDelete() {
        return mAllowDelete;
    }

    public abstract void setAllowEdit(@Nullable Boolean allowEdit);

    @Nullable
    public Boolean getAllowEdit() {
        return mAllowEdit;
    }

    /**
     * The event is held by reference in mEvent; getEvent returns that same object, not a copy.
     */
    public abstract void setEvent(@Nullable DiaryEvent event);

    @Nullable
    public DiaryEvent getEvent() {
        return mEvent;
    }

    public abstract void setTypeEvent(@Nullable EventType typeEvent);

    @Nullable
    public EventType getTypeEvent() {
        return mTypeEvent;
    }

    /**
     * Status is a plain String field; an empty string and null are kept as separate values by the
     * getter.
     */
    public abstract void setStatus(@Nullable String status);

    @Nullable
    public String getStatus() {
        return mStatus;
    }
}
