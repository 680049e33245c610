/*
 * Keeps the name text of the final recruit step in line with a recruit object, and routes clicks
 * on the scan another button to the presenter. The setters and observed changes raise bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and zeroes those bits in
 * one step, then updates only the views they touch. The recruit is registered as observable slot
 * 0, so its change events come back through onFieldChange and onChangeRecruit.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;

/**
 * Binds the last recruit step: the name text follows the observed recruit, and the
 * scan another button goes to the presenter.
 */
public class FragmentRecruitStep6BindingImpl extends FragmentRecruitStep6Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only slots 3 to 5 are found by id. The name (1) and the button (2) carry bound expressions
     * and are reached through the layout's binding tags, which the constructor then clears. The
     * root sits at slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.animation_view, 3);
        sViewsWithIds.put(R.id.legend, 4);
        sViewsWithIds.put(R.id.legend2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback241;

    public FragmentRecruitStep6BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, name at 1, button at 2, and the three id views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep6BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setRecruit uses for the recruit.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find each bound view, once the views are held in
        // fields.
        this.buttonAnother.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameRecruit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        // The callback is created before this call, so the first full pass has a non-null listener
        // to set on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The last flag alone makes the next pass bind everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or observed change until the next pass takes the bits. A
     * presenter change alone keeps it true even though that pass updates no view.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects the recruit and 19 selects the presenter. A value of the wrong type fails the
        // cast with ClassCastException.
        if (32 == variableId) {
            setRecruit((com.galsalia.tupperwareapac.dao.Recruit) variable);
        }
        else if (19 == variableId) {
            setPresenter((com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruit(@Nullable com.galsalia.tupperwareapac.dao.Recruit Recruit) {
        // Moves the observer to the new recruit before the field changes, so changes on the
        // previous recruit stop marking this binding dirty.
        updateRegistration(0, Recruit);
        this.mRecruit = Recruit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the recruit change to observers of this binding, then schedules a pass. Only
        // bit 0x1 is set, so the pass refreshes the name but not the button listener.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 Presenter) {
        // Bit 0x2 is tested by no branch in executeBindings. The new presenter takes effect at the
        // next click, because the callback reads mPresenter then.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecruit((com.galsalia.tupperwareapac.dao.Recruit) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the name dirty and returns true, which lets the base class schedule a
     * pass. Any other property id returns false and leaves the text as it is.
     */
    private boolean onChangeRecruit(com.galsalia.tupperwareapac.dao.Recruit Recruit, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass works on one pair of values even
        // if a setter runs meanwhile.
        com.galsalia.tupperwareapac.dao.Recruit recruit = mRecruit;
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 presenter = mPresenter;
        java.lang.String recruitField5 = null;

        // A null recruit leaves the texts null, which empties the views.
        if ((dirtyFlags & 0x5L) != 0) {

                // 0x5 is the recruit bit plus the full bit. After setRecruit (0x1) or
                // invalidateAll (0x4) the test passes. After setPresenter alone (0x2), 0x2 & 0x5
                // is 0 and the text is skipped.
                if (recruit != null) {
                    // read recruit.field5
                    recruitField5 = recruit.getField5();
                }
        }
        // Listeners never change, so they are set only on a full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAnother.setOnClickListener(mCallback241);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same 0x5 test as the read above, so the value written is the one just read in
            // this pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameRecruit, recruitField5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The variables are read at click time; with no presenter set the click does nothing.
        // presenter
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep6 presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId is not checked, because this binding creates only one callback, with id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // presenter.scanAnother()
            presenter.scanAnother();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recruit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
