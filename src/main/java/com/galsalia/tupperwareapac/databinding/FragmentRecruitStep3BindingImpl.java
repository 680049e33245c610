/*
 * Concrete binding for the third recruit step: at construction it locates fourteen child views by
 * id, hands them to the base class and schedules a first rebind. Its state lives in mDirtyFlags, a
 * bit set guarded by synchronizing on this: 0x1 tracks the recruit, 0x2 the presenter and 0x4 a
 * full invalidation. The setters here only store the variables, and executeBindings consumes the
 * pending flags without writing to any view.
 */
package com.galsalia.tupperwareapac.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;

public class FragmentRecruitStep3BindingImpl extends FragmentRecruitStep3Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root,
        // which is why the numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.texttitle, 1);
        sViewsWithIds.put(R.id.RootView, 2);
        sViewsWithIds.put(R.id.camera_preview, 3);
        sViewsWithIds.put(R.id.frameTakePhoto, 4);
        sViewsWithIds.put(R.id.buttonTakePhoto, 5);
        sViewsWithIds.put(R.id.btn_switch_camera, 6);
        sViewsWithIds.put(R.id.btn_adjuntar, 7);
        sViewsWithIds.put(R.id.cbFlash, 8);
        sViewsWithIds.put(R.id.frameConfirmPhoto, 9);
        sViewsWithIds.put(R.id.buttonTakeAnother, 10);
        sViewsWithIds.put(R.id.buttonSave, 11);
        sViewsWithIds.put(R.id.ivPhoto, 12);
        sViewsWithIds.put(R.id.buttonPhotoEdit, 13);
        sViewsWithIds.put(R.id.buttonSave2, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentRecruitStep3BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 15-element array: the root at index 0 plus
        // the 14 id-mapped slots listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRecruitStep3BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, one observable slot for the recruit at id 0. Each
        // slot is cast to the type its parameter expects, in the base constructor's parameter
        // order rather than slot order: RootView comes from slot 2 and btnAdjuntar from slot 7.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.galsalia.tupperwareapac.view.TouchImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag tags root with this binding so a later
        // bind on the same view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the rebind it requests may lead to
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than OR-ing it in; the flag map at the end
                // labels this bit null, and it marks a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter: 32 goes to setRecruit and 19 to setPresenter.
        // A value of the wrong type throws ClassCastException at the cast, and an unknown id
        // returns false so the caller knows nothing was set.
        if (32 == variableId) {
            setRecruit((Recruit) variable);
        }
        else if (19 == variableId) {
            setPresenter((RecruitFragmentStep3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecruit(@Nullable Recruit Recruit) {
        // Only stores the reference: it registers no observer and requests no dirty bit or rebind.
        this.mRecruit = Recruit;
    }
    @Override
    public void setPresenter(@Nullable RecruitFragmentStep3 Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecruit((Recruit) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecruit(Recruit object, int fieldId) {
        // Only field id 0 sets the recruit bit and reports a change; any other property id returns
        // false.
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
            // Takes and clears the flags under the lock, so bits set during a pass survive for the
            // next one; nothing reads the snapshot, so no view is updated here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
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
