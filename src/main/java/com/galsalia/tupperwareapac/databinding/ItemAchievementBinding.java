/*
 * Declares the typed view holder for the achievement list row. It exposes the row's six views as
 * final fields and holds two bound variables: the AchievementsAdapter that receives clicks and the
 * Achievement shown. Static factories inflate R.layout.item_achievement or attach to a view that
 * is already inflated. The setters are abstract, so storing a variable and refreshing the views is
 * left to the subclass, while the getters here just return the stored field.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.AchievementsAdapter;
import com.galsalia.tupperwareapac.model.Achievement;

public abstract class ItemAchievementBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so references held
   * by callers stay valid for the binding's lifetime.
   */
  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final TextView textTipHeader;

  @NonNull
  public final TextView txtAchievementEarnings;

  @NonNull
  public final TextView txtAchievementMonth;

  @NonNull
  public final TextView txtAchievementOrders;

  @NonNull
  public final TextView txtAchievementTotalEarnings;

  /**
   * Protected so the subclass setter can write it directly; getCallback only returns what was last
   * set, which may be null.
   */
  @Bindable
  protected AchievementsAdapter mCallback;

  @Bindable
  protected Achievement mData;

  /**
   * Parameters arrive in alphabetical order of field name and are copied one for one; several
   * share the TextView type, so passing them in the wrong order would still compile.
   */
  protected ItemAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTips, TextView textTipHeader, TextView txtAchievementEarnings,
      TextView txtAchievementMonth, TextView txtAchievementOrders,
      TextView txtAchievementTotalEarnings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTips = layoutTips;
    this.textTipHeader = textTipHeader;
    this.txtAchievementEarnings = txtAchievementEarnings;
    this.txtAchievementMonth = txtAchievementMonth;
    this.txtAchievementOrders = txtAchievementOrders;
    this.txtAchievementTotalEarnings = txtAchievementTotalEarnings;
  }

  public abstract void setCallback(@Nullable AchievementsAdapter Callback);

  @Nullable
  public AchievementsAdapter getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable Achievement Data);

  @Nullable
  public Achievement getData() {
    return mData;
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps the non-deprecated overloads on one path; both end in
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAchievementBinding>inflateInternal(inflater, R.layout.item_achievement, null, false, component);
  }

  public static ItemAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAchievementBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed along selects the binding class, and the cast relies on the view having
    // come from R.layout.item_achievement.
    return (ItemAchievementBinding)bind(component, view, R.layout.item_achievement);
  }
}
