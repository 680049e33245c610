/*
 * Fills a filter row: it shows the name in a TextView, sets a CheckBox from isSelected, and
 * reports a click on layoutParent to the presenter with the current position. Each setter stores
 * its value and sets one dirty bit (0x1 isSelected, 0x2 presenter, 0x4 position, 0x8 name), and
 * invalidateAll sets 0x10. executeBindings clears the bits under the lock and updates the text on
 * 0x8, the checkbox on 0x1 and the listener only on 0x10; the first two also run on 0x10. This
 * class changes the CheckBox only through setIsSelected; a click on layoutParent just calls the
 * presenter.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.adapters.FilterValuesAdapter;
import com.galsalia.tupperwareapac.generated.callback.OnClickListener;

public class ItemFilterBindingImpl extends ItemFilterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Slot 0 is rootLayout, 1 is layoutParent, 2 is txtFilterValue and 3 is checkFilterSelected.
     * The private constructor relies on that order.
     */
    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.checkFilterSelected.setTag(null);
        this.layoutParent.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFilterValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x10 is part of every mask in executeBindings, so the next pass sets the listener, the text
     * and the checkbox. The checkbox shows false if setIsSelected has never run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Routes ids 57, 19, 37 and 34 to the matching setters; any other id returns false. A value of
     * the wrong type fails at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (19 == variableId) {
            setPresenter((FilterValuesAdapter) variable);
        }
        else if (37 == variableId) {
            setPosition((Integer) variable);
        }
        else if (34 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    /**
     * The presenter (0x2) and position (0x4) bits match no executeBindings mask. Both values are
     * read only when a click happens, so setting them redraws nothing.
     */
    @Override
    public void setPresenter(@Nullable FilterValuesAdapter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Example: after only setName("a"), the bits are 0x8. Only the 0x18 branch runs and the text
     * becomes "a"; the checkbox and listener are left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        FilterValuesAdapter presenter = mPresenter;
        Integer position = mPosition;
        String name = mName;

        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutParent.setOnClickListener(mCallback5);
        }
        // Runs on a name change or full invalidation; a null name clears the text.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.txtFilterValue, name);
        }
        // Runs on an isSelected change or full invalidation, copying the stored flag into the
        // CheckBox.
        if ((dirtyFlags & 0x11L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkFilterSelected, isSelected);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // presenter
        FilterValuesAdapter presenter = mPresenter;
        // position
        Integer position = mPosition;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and position are read at click time. A null presenter makes the click a
        // no-op, and the stored position is passed unchanged, even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onFilterSelected(position);
        }
    }

    /**
     * No observable fields are tracked, so this always returns false and never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): presenter
        flag 2 (0x4L): position
        flag 3 (0x8L): name
        flag 4 (0x10L): null
    flag mapping end*/
}
