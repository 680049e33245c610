/*
 * Connects the about screen's clickable views to an AboutActivity presenter. The constructor asks
 * mapBindings for a 15-slot view array, passes the typed views to the parent, and creates six
 * OnClickListener instances, each tagged with a source id from 1 to 6. invalidateAll then sets
 * flag 0x2, so the first executeBindings attaches those listeners. A click enters
 * _internalCallbackOnClick with its source id; that method reads mPresenter at that moment and
 * calls the matching presenter method, or does nothing when no presenter is set. setPresenter only
 * records the presenter and raises flag 0x1, because the listeners look the presenter up on each
 * click.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.AboutActivity;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built with `this` route its
 * click back into _internalCallbackOnClick.
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no included sub-layouts to map.
        sIncludes = null;
        // Maps view ids to slots 6 to 14 of the bindings array. Slots 0 to 5 are not in this map,
        // and the constructor clears the tag of each view in those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mgv_about_app_name, 6);
        sViewsWithIds.put(R.id.txt_about_last_update, 7);
        sViewsWithIds.put(R.id.txt_about_last_update_date, 8);
        sViewsWithIds.put(R.id.txt_about_app_version, 9);
        sViewsWithIds.put(R.id.txt_about_support, 10);
        sViewsWithIds.put(R.id.support_login_activity_line, 11);
        sViewsWithIds.put(R.id.txt_about_recommend, 12);
        sViewsWithIds.put(R.id.txt_about_rate, 13);
        sViewsWithIds.put(R.id.txt_about_developed_tag, 14);
    }

    /**
     * The numbers in these field names do not match their source ids; for example, mCallback89 is
     * created with source id 6. Only the constructor's second argument decides which presenter
     * method a listener calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the slot array, covering indices 0 to 14; the highest index used in
        // sViewsWithIds is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices decide which view lands in which field. For example, sViewsWithIds maps
        // R.id.mgv_about_app_name to 6, so bindings[6] becomes mgvAboutAppName. It passes 0 as
        // localFieldCount because no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // The views in slots 0 to 5 are the ones wired to listeners. Each one has its tag set to
        // null once its reference is stored.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.supportLoginActivity.setTag(null);
        this.txtAboutMail.setTag(null);
        this.txtAboutUrl.setTag(null);
        // Records this binding on the root view, so that later lookups from that view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 6);
        mCallback87 = new OnClickListener(this, 4);
        mCallback88 = new OnClickListener(this, 5);
        mCallback85 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 3);
        mCallback84 = new OnClickListener(this, 1);
        // Runs last, after all listeners exist, so the first executeBindings has non-null
        // listeners to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1. That loses no work,
                // because the 0x2 branch covers everything executeBindings does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, which tells the caller that this layout declares no such
        // variable.
        boolean variableSet = true;
        // 19 is the binding id of the presenter variable
        if (19 == variableId) {
            setPresenter((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AboutActivity presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // Sets only bit 0x1. executeBindings has no branch for it, so a new presenter does not
            // reattach listeners; it takes effect on the next click, because the callback reads
            // mPresenter then.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 19, then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a flag set while binding runs
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutActivity presenter = mPresenter;
        // Only a full invalidation attaches listeners. Example trace: constructor, then
        // invalidateAll sets 0x2, then this branch sets all six. The root FrameLayout gets id 1
        // (close), mboundView2 id 3, mboundView3 id 4, supportLoginActivity id 2, txtAboutUrl id 5
        // and txtAboutMail id 6.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback84);
            this.mboundView2.setOnClickListener(mCallback86);
            this.mboundView3.setOnClickListener(mCallback87);
            this.supportLoginActivity.setOnClickListener(mCallback85);
            this.txtAboutMail.setOnClickListener(mCallback89);
            this.txtAboutUrl.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        AboutActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;


        // Dispatches on the listener's source id; an id outside 1 to 6 does nothing. For example,
        // tapping txtAboutMail fires the listener with id 6 and calls onContactProximate. The
        // presenter is read once into a local variable, so the null check and the call always use
        // the same reference.
        switch(sourceId) {
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onContactProximate();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRateApp();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onVisitProximate();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRequestSupport();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onRecommendApp();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // Source id 1 is attached to the root FrameLayout, so a tap on any part of the
                    // root that does not handle the click itself closes the presenter.
                    presenter.close();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no local fields (localFieldCount is 0), so
        // no field change can require a rebind.
        return false;
    }
}
