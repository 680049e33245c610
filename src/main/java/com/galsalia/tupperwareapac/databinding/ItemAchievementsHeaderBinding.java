/*
 * Declares the view holder for the achievements header row, built from
 * R.layout.item_achievements_header. It has four final TextView fields, one bindable Achievement,
 * and static inflate and bind factories. The setter is abstract, so storing the achievement and
 * refreshing the views belong to the subclass, while getData returns the last stored value or
 * null.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.model.Achievement;

/**
 * Unlike the achievement row, this header holds no click callback and no tips layout, so it
 * carries data only.
 */
public abstract class ItemAchievementsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtAchievementEarnings;

  @NonNull
  public final TextView txtAchievementMonth;

  @NonNull
  public final TextView txtAchievementOrders;

  @NonNull
  public final TextView txtAchievementTotalEarnings;

  @Bindable
  protected Achievement mData;

  /**
   * Each TextView is stored once here, and because the fields are final a binding always refers to
   * the views it was built with.
   */
  protected ItemAchievementsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtAchievementEarnings, TextView txtAchievementMonth,
      TextView txtAchievementOrders, TextView txtAchievementTotalEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAchievementEarnings = txtAchievementEarnings;
    this.txtAchievementMonth = txtAchievementMonth;
    this.txtAchievementOrders = txtAchievementOrders;
    this.txtAchievementTotalEarnings = txtAchievementTotalEarnings;
  }

  public abstract void setData(@Nullable Achievement Data);

  @Nullable
  public Achievement getData() {
    return mData;
  }

  @NonNull
  public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so both non-deprecated inflate overloads reach inflateInternal
    // with the header layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementsHeaderBinding>inflateInternal(inflater, R.layout.item_achievements_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the header is inflated detached and the caller must add
    // its root view itself.
    return ViewDataBinding.<ItemAchievementsHeaderBinding>inflateInternal(inflater, R.layout.item_achievements_header, null, false, component);
  }

  public static ItemAchievementsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAchievementsHeaderBinding)bind(component, view, R.layout.item_achievements_header);
  }
}
