/*
 * Concrete binding for the tutorial layout: it maps the inflated views into the base class's
 * fields, routes the next button's click to the presenter and tracks pending work in a bit mask of
 * dirty flags. Setters and toolbar changes set bits under the object's lock and request a rebind.
 * executeBindings takes and clears the mask, attaching the click listener only when an
 * invalidate-all bit is present. The included toolbar binding is invalidated, checked and executed
 * alongside this one, and the click path reads the presenter at click time.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are mapped: 0 is the root layout, 1 the next button and 2 the included
        // toolbar, while 3 to 7 are filled from the id table below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"default_toolbar"},
            new int[] {2},
            new int[] {R.layout.default_toolbar});
        // Views without a binding expression are found by resource id; each id maps to the slot
        // the constructor reads, for example txt_page_number to 3, so slot numbers here and in the
        // constructor must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_page_number, 3);
        sViewsWithIds.put(R.id.animation_view, 4);
        sViewsWithIds.put(R.id.view_pager_tutorial, 5);
        sViewsWithIds.put(R.id.view_pager_indicator, 6);
        sViewsWithIds.put(R.id.view_choose_button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback124;

    public ActivityTutorialBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once into an array of 8 slots, matching sIncludes, before the
        // private constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included toolbar; the casts pick views
        // by slot, so the animation view comes from slot 4 although it is the first argument.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.Button) bindings[1]
            , (com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[5]
            );
        // Only the button and root were found by tag, so only their tags are cleared; views found
        // by id keep theirs.
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so the all-ones mask becomes 0x4 and the first
        // executeBindings attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops other pending bits, but 0x4 alone makes executeBindings redo
                // all it binds.
                mDirtyFlags = 0x4L;
        }
        defaultToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending for this binding as well.
        if (defaultToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 needs a TutorialActivity or null, or the cast fails; other ids return false so
        // callers know the variable is not part of this layout.
        if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.activity.TutorialActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.activity.TutorialActivity Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not read by executeBindings; because the click handler reads mPresenter
            // on each click, a new presenter needs no rebinding of the button.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 19, the id that setVariable maps to this setter.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes the same lifecycle.
        defaultToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the contained toolbar; other ids report no change.
                return onChangeDefaultToolbar((com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDefaultToolbar(com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding ObjectDefaultToolbar, int fieldId) {
        switch (fieldId) {
            // Only a change to all toolbar properties sets bit 0x1; returning true asks the base
            // class to rebind.
            case com.galsalia.tupperwareapac.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets setters that run during binding leave bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galsalia.tupperwareapac.activity.TutorialActivity presenter = mPresenter;
        // Example: after construction the mask is 0x4 and the listener is set; a later
        // setPresenter leaves 0x2 only, which skips this.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnNext.setOnClickListener(mCallback124);
        }
        // The toolbar's bindings run last in every pass.
        executeBindingsOn(defaultToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.galsalia.tupperwareapac.activity.TutorialActivity presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter turns the click into a no-op instead of a NullPointerException.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // The presenter decides what happens on the next click; this binding only forwards it.
            presenter.onGoNext();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): defaultToolbar
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
