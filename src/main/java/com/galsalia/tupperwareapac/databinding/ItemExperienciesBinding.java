/*
 * Defines the view holder for one experience row. Sixteen views of the item_experiencies layout
 * are exposed as final fields, along with four bindable values (presenter, experience item, index
 * and date string) whose setters are left abstract for the implementing binding. The static
 * inflate methods build R.layout.item_experiencies through ViewDataBinding, and bind wraps a view
 * already built from that layout. The overloads without a component pass the default data binding
 * component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.ExperienciesAdapter;
import com.galsalia.tupperwareapac.dao.Experiencie;

public abstract class ItemExperienciesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anfrItemLayout;

  @NonNull
  public final TextView anfriLbl;

  /**
   * Delete and edit are RelativeLayout containers, each paired with its own icon view in the next
   * field.
   */
  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final ImageView btnDeleteIco;

  @NonNull
  public final RelativeLayout btnEdit;

  @NonNull
  public final ImageView btnEditIco;

  @NonNull
  public final SwipeLayout experiencieSwipe;

  @NonNull
  public final ImageView icoStateExp;

  @NonNull
  public final TextView itemExpAnf;

  @NonNull
  public final TextView itemExpDate;

  @NonNull
  public final TextView itemExpName;

  @NonNull
  public final TextView itemExpParticipate;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblAmountHint;

  @NonNull
  public final LinearLayout sectionAmount;

  @NonNull
  public final TextView txtExperiencieInvites;

  /**
   * Receives every view already located in the inflated tree and stores each one in its matching
   * final field; the super call registers how many observable fields the base class tracks.
   */
  protected ItemExperienciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anfrItemLayout, TextView anfriLbl, RelativeLayout btnDelete,
      ImageView btnDeleteIco, RelativeLayout btnEdit, ImageView btnEditIco,
      SwipeLayout experiencieSwipe, ImageView icoStateExp, TextView itemExpAnf,
      TextView itemExpDate, TextView itemExpName, TextView itemExpParticipate, TextView lblAmount,
      TextView lblAmountHint, LinearLayout sectionAmount, TextView txtExperiencieInvites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anfrItemLayout = anfrItemLayout;
    this.anfriLbl = anfriLbl;
    this.btnDelete = btnDelete;
    this.btnDeleteIco = btnDeleteIco;
    this.btnEdit = btnEdit;
    this.btnEditIco = btnEditIco;
    this.experiencieSwipe = experiencieSwipe;
    this.icoStateExp = icoStateExp;
    this.itemExpAnf = itemExpAnf;
    this.itemExpDate = itemExpDate;
    this.itemExpName = itemExpName;
    this.itemExpParticipate = itemExpParticipate;
    this.lblAmount = lblAmount;
    this.lblAmountHint = lblAmountHint;
    this.sectionAmount = sectionAmount;
    this.txtExperiencieInvites = txtExperiencieInvites;
  }

  @Bindable
  protected ExperienciesAdapter mPresenter;

  @Bindable
  protected Experiencie mItem;

  @Bindable
  protected Integer mIndex;

  /**
   * The date is held as a ready string, so any formatting happens before the value reaches this
   * binding.
   */
  @Bindable
  protected String mDateString;

  /**
   * Abstract so the implementing binding decides whether each change schedules a rebind.
   */
  public abstract void setPresenter(@Nullable ExperienciesAdapter presenter);

  @Nullable
  public ExperienciesAdapter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable Experiencie item);

  @Nullable
  public Experiencie getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setDateString(@Nullable String dateString);

  @Nullable
  public String getDateString() {
    return mDateString;
  }

  @NonNull
  public static ItemExperienciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the root's layout parameters be resolved against it, while
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExperienciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExperienciesBinding>inflateInternal(inflater, R.layout.item_experiencies, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExperienciesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemExperienciesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root itself.
    return ViewDataBinding.<ItemExperienciesBinding>inflateInternal(inflater, R.layout.item_experiencies, null, false, component);
  }

  public static ItemExperienciesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an Object.
   */
  @Deprecated
  public static ItemExperienciesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating one, and casts the result to
    // this type.
    return (ItemExperienciesBinding)bind(component, view, R.layout.item_experiencies);
  }
}
