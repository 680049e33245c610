/*
 * Binding for the activity_guest_brochures_list layout. It exposes a WorkingRecyclerView for the
 * guest list and the binding of an included default toolbar layout. The constructor stores both
 * references and registers the toolbar binding as contained in this one, so the included layout is
 * handled as a child of this binding. Callers get instances from inflate, which builds the view
 * tree from the layout, or from bind, which wraps an existing view. The overloads without a
 * component fetch DataBindingUtil's default component and hand off to the overloads that take one.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;

public abstract class ActivityGuestBrochuresListBinding extends android.databinding.ViewDataBinding {
  @SuppressWarnings("unused")
  protected ActivityGuestBrochuresListBinding(Object bindingComponent,
      android.view.View root_, int localFieldCount,
      com.galsalia.tupperwareapac.view.WorkingRecyclerView guestWorkingRecycler,
      com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar) {
    super(bindingComponent, root_, localFieldCount);
    this.guestWorkingRecycler = guestWorkingRecycler;
    this.includedToolbar = includedToolbar;
    // The registration must follow the assignment above, because it reads the field that was just
    // set.
    setContainedBinding(this.includedToolbar);
  }
  /**
   * This binding sets nothing on the list view, so the caller has to supply its adapter and
   * layout.
   */
  @NonNull
  public final com.galsalia.tupperwareapac.view.WorkingRecyclerView guestWorkingRecycler;
  @NonNull
  public final com.galsalia.tupperwareapac.databinding.DefaultToolbarBinding includedToolbar;

  @NonNull
  public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the inflated root detached.
    return ViewDataBinding.<ActivityGuestBrochuresListBinding>inflateInternal(inflater, R.layout.activity_guest_brochures_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuestBrochuresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is also added to root.
    return ViewDataBinding.<ActivityGuestBrochuresListBinding>inflateInternal(inflater, R.layout.activity_guest_brochures_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityGuestBrochuresListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuestBrochuresListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding the inherited bind builds, and the result is cast to
    // this type.
    return (ActivityGuestBrochuresListBinding)bind(bindingComponent, view, R.layout.activity_guest_brochures_list);
  }
}
