/*
 * Declares the view handles and bindable variables for the create-experience screen, plus static
 * factories that inflate the layout or attach to a view already inflated from it. Subclasses
 * receive the views through the constructor and implement setPresenter and setExperiencie, which
 * store into mPresenter and mExperiencie; the getters only read those fields. Each inflate or bind
 * overload that takes no component uses DataBindingUtil's default component and delegates to the
 * overload naming R.layout.activity_create_experiencie, so every path binds that same layout.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.CreateExperiencieActivity;
import com.galsalia.tupperwareapac.dao.Experiencie;

public abstract class ActivityCreateExperiencieBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor. The annotation records that
   * the subclass passes a non-null view for each.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextInputEditText edTxtAnfAddress;

  @NonNull
  public final TextInputEditText edTxtAnfEmail;

  @NonNull
  public final TextInputEditText edTxtAnfName;

  @NonNull
  public final TextInputEditText edTxtAnfPhone;

  @NonNull
  public final TextInputEditText edTxtInvite;

  @NonNull
  public final TextInputEditText edTxtInviteFast;

  @NonNull
  public final TextInputEditText edTxtName;

  @NonNull
  public final TextInputEditText edTxtNameFast;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout txtInputAnfAddress;

  @NonNull
  public final TextInputLayout txtInputAnfEmail;

  @NonNull
  public final TextInputLayout txtInputAnfName;

  @NonNull
  public final TextInputLayout txtInputAnfPhone;

  @NonNull
  public final TextInputLayout txtInputInvite;

  @NonNull
  public final TextInputLayout txtInputInviteFast;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final TextInputLayout txtInputNameFast;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewComplete;

  @NonNull
  public final LinearLayout viewFast;

  /**
   * Stays null until setPresenter runs. While it is null, the subclass's click handling skips the
   * presenter call.
   */
  @Bindable
  protected CreateExperiencieActivity mPresenter;

  /**
   * Supplies the name and host values shown in the edit texts. It may be null, in which case those
   * fields receive null text.
   */
  @Bindable
  protected Experiencie mExperiencie;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The arguments are
   * assigned in order, so a subclass must pass the views in exactly this parameter order.
   */
  protected ActivityCreateExperiencieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextInputEditText edTxtAnfAddress, TextInputEditText edTxtAnfEmail,
      TextInputEditText edTxtAnfName, TextInputEditText edTxtAnfPhone, TextInputEditText edTxtInvite,
      TextInputEditText edTxtInviteFast, TextInputEditText edTxtName, TextInputEditText edTxtNameFast,
      Toolbar toolbar, TextInputLayout txtInputAnfAddress, TextInputLayout txtInputAnfEmail,
      TextInputLayout txtInputAnfName, TextInputLayout txtInputAnfPhone, TextInputLayout txtInputInvite,
      TextInputLayout txtInputInviteFast, TextInputLayout txtInputName, TextInputLayout txtInputNameFast,
      TextView txtTitle, LinearLayout viewComplete, LinearLayout viewFast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.edTxtAnfAddress = edTxtAnfAddress;
    this.edTxtAnfEmail = edTxtAnfEmail;
    this.edTxtAnfName = edTxtAnfName;
    this.edTxtAnfPhone = edTxtAnfPhone;
    this.edTxtInvite = edTxtInvite;
    this.edTxtInviteFast = edTxtInviteFast;
    this.edTxtName = edTxtName;
    this.edTxtNameFast = edTxtNameFast;
    this.toolbar = toolbar;
    this.txtInputAnfAddress = txtInputAnfAddress;
    this.txtInputAnfEmail = txtInputAnfEmail;
    this.txtInputAnfName = txtInputAnfName;
    this.txtInputAnfPhone = txtInputAnfPhone;
    this.txtInputInvite = txtInputInvite;
    this.txtInputInviteFast = txtInputInviteFast;
    this.txtInputName = txtInputName;
    this.txtInputNameFast = txtInputNameFast;
    this.txtTitle = txtTitle;
    this.viewComplete = viewComplete;
    this.viewFast = viewFast;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind.
   */
  public abstract void setPresenter(@Nullable CreateExperiencieActivity presenter);

  @Nullable
  public CreateExperiencieActivity getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the experiencie, mark it dirty and request a rebind, which refreshes the
   * bound text fields.
   */
  public abstract void setExperiencie(@Nullable Experiencie experiencie);

  @Nullable
  public Experiencie getExperiencie() {
    return mExperiencie;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must not be null in that
   * case.
   */
  @NonNull
  public static ActivityCreateExperiencieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but takes an explicit binding component, which is passed straight
   * to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateExperiencieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateExperiencieBinding>inflateInternal(inflater, R.layout.activity_create_experiencie, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityCreateExperiencieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateExperiencieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateExperiencieBinding>inflateInternal(inflater, R.layout.activity_create_experiencie, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ActivityCreateExperiencieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateExperiencieBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityCreateExperiencieBinding)bind(component, view, R.layout.activity_create_experiencie);
  }
}
