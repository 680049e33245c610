/*
 * Connects the fragment_tutorial_experience_page layout to its binding with no variables or
 * expressions: the constructor locates the views, and each binding pass only clears a dirty flag.
 * mapBindings fills three slots. Slot 0 is a FrameLayout kept as mboundView0, and the two views
 * named in sViewsWithIds go to slots 1 and 2, which are handed to the superclass.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galsalia.tupperwareapac.R;

public class FragmentTutorialExperiencePageBindingImpl extends FragmentTutorialExperiencePageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are array slots: txt_page_number lands at 1 and animation_view at 2, and the
    // private constructor casts them and passes them as txtPageNumber and animationView.
    sViewsWithIds.put(R.id.txt_page_number, 1);
    sViewsWithIds.put(R.id.animation_view, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentTutorialExperiencePageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // Three is the slot count, one more than the highest slot in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTutorialExperiencePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (com.airbnb.lottie.LottieAnimationView) bindings[2]
          , (android.widget.TextView) bindings[1]
          );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 is the only bit, and setting it marks the layout for one pass that does nothing
        // but clear it.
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
    // Returns true for every id and keeps nothing from the value, since this binding holds no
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
    // Zeroing the flags is the only effect of this pass, after which hasPendingBindings reports
    // false.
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
