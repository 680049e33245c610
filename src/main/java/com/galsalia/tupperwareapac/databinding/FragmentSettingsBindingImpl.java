/*
 * Wires the settings screen's rows and switches to the SettingsFragment presenter. The constructor
 * maps the layout's views into an array, passes the named ones to the base class, and creates
 * eight callback objects, each tagged with a source id; executeBindings attaches them when the 0x4
 * dirty bit is set. When a row is clicked or a switch is toggled, its callback calls back into
 * _internalCallbackOnClick or _internalCallbackOnCheckedChanged with that id, and a switch on the
 * id picks the presenter method to invoke. The presenter is read from mPresenter when the event
 * fires, so replacing it takes effect without re-attaching listeners.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener, com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed array slots 9 to 13; mapBindings
        // places each view it finds at its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_receive_notifications, 9);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_update_over_wifi_only, 10);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_tutorial, 11);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_show_separator, 12);
        sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_delete_confirm, 13);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Each callback holds a source id, and the ids pair up as row click and switch change for one
     * setting: 1 and 2 notifications, 3 and 4 Wi-Fi, 5 and 6 tutorial, 7 and 8 delete
     * confirmation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback99;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback105;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback101;

    public FragmentSettingsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 through 13 that the constructor
        // below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Array slots are passed in the base constructor's
        // parameter order; for example, slot 8 becomes switchAskRemove and slot 2 becomes
        // switchNotifications.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.support.v7.widget.SwitchCompat) bindings[6]
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.switchAskRemove.setTag(null);
        this.switchNotifications.setTag(null);
        this.switchTutorial.setTag(null);
        this.switchWiFiOnly.setTag(null);
        this.viewShowTutorial.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback104 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 7);
        mCallback102 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 5);
        mCallback100 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 3);
        mCallback99 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback105 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback103 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback98 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.galsalia.tupperwareapac.generated.callback.OnCheckedChangeListener(this, 4);
        // Requests the first pass, which attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit executeBindings checks before attaching listeners;
                // this replaces any bits still pending, including the all-ones starting value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids route values to the typed setters. An unknown id changes nothing and
        // returns false, and a value of the wrong type fails in the cast with a
        // ClassCastException.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.SettingsFragment) variable);
        }
        else if (7 == variableId) {
            setLanguage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.SettingsFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 causes a rebind, but executeBindings attaches listeners only under 0x4, so a
            // new presenter changes no view state; the callbacks simply read the updated field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLanguage(@Nullable String Language) {
        // Only the field is updated: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mLanguage = Language;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports no change, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits that schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;
        // Example: after invalidateAll the bits are 0x4, so every row click listener and switch
        // listener is attached; a later pass holding only 0x1 from setPresenter skips this block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView3.setOnClickListener(mCallback100);
            this.mboundView7.setOnClickListener(mCallback104);
            // A null InverseBindingListener means a switch change only calls the presenter and
            // writes back no bound value.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchAskRemove, mCallback105, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchNotifications, mCallback99, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchTutorial, mCallback103, (InverseBindingListener)null);
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchWiFiOnly, mCallback101, (InverseBindingListener)null);
            this.viewShowTutorial.setOnClickListener(mCallback102);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;



        // sourceId is the id given to the listener in the constructor; ids without a case, such as
        // the even switch ids, do nothing. A null presenter makes any click a no-op.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clickPrefNotifications();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clickPrefWifi();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clickPrefTutorial();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.clickPrefAskDelete();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_1 is the switch's new checked state and is forwarded unchanged to the
        // presenter; as with clicks, a null presenter skips the call.
        switch(sourceId) {
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChangePrefNotifications(callbackArg_1);
                }
                break;
            }
            case 4: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChangePrefWifi(callbackArg_1);
                }
                break;
            }
            case 6: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChangePrefTutorial(callbackArg_1);
                }
                break;
            }
            case 8: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.galsalia.tupperwareapac.fragment.SettingsFragment presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onChangePrefAskDelete(callbackArg_1);
                }
                break;
            }
        }
    }
}
