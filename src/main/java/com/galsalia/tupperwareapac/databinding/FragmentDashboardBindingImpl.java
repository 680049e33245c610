/*
 * Concrete binding for fragment_dashboard: it resolves the layout's views into 14 slots, hands the
 * typed ones to the parent, and applies a custom font to four text views. The constructor calls
 * mapBindings, which fills slots 5 to 13 from the view ids registered in the static block and
 * slots 0 to 4 from views tagged for binding. It then clears those tags and schedules a first
 * rebind. A single dirty bit, guarded by synchronizing on this, links invalidateAll,
 * hasPendingBindings and executeBindings: the bit is set, queried, then taken and cleared before
 * the fonts are applied.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.bindings.AttributeUtils;
import com.galsalia.tupperwareapac.fragment.DashboardMXFragment;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

  /**
   * No included layouts are bound, so mapBindings receives null for includes.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty even before the constructor
   * calls invalidateAll. After that, only bit 0x1 is ever set.
   */
  private long mDirtyFlags = -1L;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the bindings array, and the slot must match the
    // cast in the private constructor. For example, scro maps to slot 6, which becomes the
    // NestedScrollView argument.
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.txt_week_header, 5);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.scro, 6);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.layout_header, 7);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_banners, 8);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.mgv_default_banner, 9);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.view_pager_indicator, 10);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.header_user_profile, 11);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.container_dashboard, 12);
    sViewsWithIds.put(com.galsalia.tupperwareapac.R.id.dashboard_working_recycler, 13);
  }

  public FragmentDashboardBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // 14 is the slot count: 0 to 4 for tagged views and 5 to 13 for the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentDashboardBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Each index must line up with the parent's parameter order and type. A mismatched slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (DashboardMXFragment) bindings[12],
        (DashboardWorkingRecyclerView) bindings[13], (CircleImageView) bindings[11],
        (FrameLayout) bindings[7], (ImageView) bindings[9], (NestedScrollView) bindings[6],
        (TextView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[5],
        (ViewPager) bindings[8], (CircleIndicator) bindings[10]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Removes the tag that was used to find this view during mapBindings.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.txtHeaderTips.setTag(null);
    this.txtHomeHeaderName.setTag(null);
    this.txtHomeWeekDashboard.setTag(null);
    // setRootTag stores this binding on the root view so it can be found from that view later.
    // invalidateAll then schedules the first executeBindings.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs the flag, because 0x1 is the only bit in use.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means an invalidateAll that lands during this pass sets
    // the flag again, causing another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // All four text views get the same fixed string, normal. AttributeUtils decides how that
      // value is applied.
      AttributeUtils.setCustomFont(this.mboundView1, "normal");
      AttributeUtils.setCustomFont(this.txtHeaderTips, "normal");
      AttributeUtils.setCustomFont(this.txtHomeHeaderName, "normal");
      AttributeUtils.setCustomFont(this.txtHomeWeekDashboard, "normal");
    }
  }
}
