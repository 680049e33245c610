/*
 * Concrete binding for the fourth recruit step: it copies the recruit's six field values into the
 * form's text views and forwards two clicks to the presenter. Setting the recruit registers it as
 * observable slot 0, sets bit 0x1 and requests a rebind; setting the presenter sets 0x2, and
 * invalidateAll sets 0x4. executeBindings snapshots these bits and redraws only what they cover.
 * The two click listeners call _internalCallbackOnClick, which reads the presenter current at the
 * moment of the tap. All dirty-flag reads and writes synchronize on this.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4;

public class FragmentRecruitStep4BindingImpl extends FragmentRecruitStep4Binding implements com.galsalia.tupperwareapac.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views in slots 1 to 8 are not in this map; mapBindings locates them through their
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.secnn, 9);
        sViewsWithIds.put(R.id.progress_validate, 10);
        sViewsWithIds.put(R.id.texttitle, 11);
        sViewsWithIds.put(R.id.txt_error_birthday, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback149;

    public FragmentRecruitStep4BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0, the tagged views at 1 to 8 and the id-mapped views at 9
        // to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep4BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in sequence: for
        // example, sectionBirthday is slot 6, txtRecruitField5 slot 8 and txtRecruitField6 slot 7.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[4]
            , (android.support.design.widget.TextInputEditText) bindings[5]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the tagged views and the root.
        this.btnStep4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionBirthday.setTag(null);
        this.txtRecruitField1.setTag(null);
        this.txtRecruitField2.setTag(null);
        this.txtRecruitField3.setTag(null);
        this.txtRecruitField4.setTag(null);
        this.txtRecruitField5.setTag(null);
        this.txtRecruitField6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 1);
        mCallback149 = new com.galsalia.tupperwareapac.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4; because that bit is in both masks of executeBindings, the next
                // pass both attaches the listeners and refreshes all text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 selects setRecruit and 19 setPresenter, the same ids the setters pass to
        // notifyPropertyChanged. A value of the wrong type fails the cast, and any other id
        // returns false.
        if (32 == variableId) {
            setRecruit((Recruit) variable);
        }
        else if (19 == variableId) {
            setPresenter((RecruitFragmentStep4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruit(@Nullable Recruit Recruit) {
        // Moves the observer registration for slot 0 to the new recruit, so its later change
        // notifications reach onFieldChange; this happens before the field is stored and the dirty
        // bit is set.
        updateRegistration(0, Recruit);
        this.mRecruit = Recruit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 32 changed, then schedules a pass that
        // will redraw the six text views.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable RecruitFragmentStep4 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only the presenter bit; no mask in executeBindings contains 0x2, so this rebind
            // writes no view, and clicks simply read the new presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the recruit, is the only registered observable; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecruit((Recruit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecruit(Recruit object, int fieldId) {
        // Only field id 0 sets the recruit bit, making the next pass reread all six fields; other
        // property ids are ignored and return false.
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
            // Snapshots and clears the flags under the lock; bits set while the pass runs stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String recruitField5 = null;
        java.lang.String recruitField1 = null;
        java.lang.String recruitField6 = null;
        java.lang.String recruitField3 = null;
        java.lang.String recruitField2 = null;
        java.lang.String recruitField4 = null;
        // Reads the variables once, so the whole pass works on one consistent pair.
        com.galsalia.tupperwareapac.dao.Recruit recruit = mRecruit;
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 presenter = mPresenter;

        // 0x5 combines the recruit bit 0x1 and the invalidate bit 0x4. Example: after setRecruit
        // alone, dirtyFlags is 0x1, so 0x1 & 0x5 = 0x1 and the fields are read, while 0x1 & 0x4 =
        // 0 skips listener setup.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null recruit, all six strings stay null, and null is what the text views
                // receive below.
                if (recruit != null) {
                    // read recruit.field5
                    recruitField5 = recruit.getField5();
                    // read recruit.field1
                    recruitField1 = recruit.getField1();
                    // read recruit.field6
                    recruitField6 = recruit.getField6();
                    // read recruit.field3
                    recruitField3 = recruit.getField3();
                    // read recruit.field2
                    recruitField2 = recruit.getField2();
                    // read recruit.field4
                    recruitField4 = recruit.getField4();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidation; they are fixed objects, so later
            // recruit or presenter changes never need to reattach them.
            this.btnStep4.setOnClickListener(mCallback148);
            this.sectionBirthday.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each value goes to its matching view: field 5 to txtRecruitField5 in slot 8, and
            // field 6 to the TextView txtRecruitField6 in slot 7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField1, recruitField1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField2, recruitField2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField3, recruitField3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField4, recruitField4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField5, recruitField5);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRecruitField6, recruitField6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep4 presenter = mPresenter;



        // Source 1 is the step button and calls nextStep; source 2 is the birthday section and
        // calls onSelectBirthday. With no presenter a tap does nothing, and any other source id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // presenter.nextStep()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.nextStep();
                }
                break;
            }
            case 2: {
                // presenter.onSelectBirthday()
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSelectBirthday();
                }
                break;
            }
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
