/*
 * Connects the fragment_week_view layout to FragmentWeekViewBinding with no variables or
 * expressions. mapBindings fills six slots. Slot 0 is a FrameLayout kept as mboundView0, and slots
 * 1 to 5 come from the ids in sViewsWithIds and are passed, cast to their types, to the superclass
 * constructor. After that, each binding pass only clears the single dirty flag.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentWeekViewBindingImpl extends FragmentWeekViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array; for example, recruit_ic goes to slot 3, and the
    // constructor passes bindings[3] as the recruitIc argument.
    sViewsWithIds.put(R.id.weekly_view, 1);
    sViewsWithIds.put(R.id.week_success_details, 2);
    sViewsWithIds.put(R.id.recruit_ic, 3);
    sViewsWithIds.put(R.id.experience_ic, 4);
    sViewsWithIds.put(R.id.unit_meeting_ic, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentWeekViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Six slots: slot 0 plus the five ids mapped above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentWeekViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order, which is why slots 4, 3,
      // 5, 2, 1 appear in that sequence. A view of the wrong type in any slot throws
      // ClassCastException here at construction.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[4]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[5]
          , (android.widget.LinearLayout) bindings[2]
          , (com.galsalia.tupperwareapac.ui.WeeklyCalendarView) bindings[1]
          );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag; invalidateAll sets it so the next pass runs, though that pass only
        // clears it.
        mDirtyFlags = 0x1L;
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
    // Every id is reported as set and the value is discarded, because this binding keeps no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are swapped out under the lock. Nothing is bound, so the only effect is that
    // hasPendingBindings turns false.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
