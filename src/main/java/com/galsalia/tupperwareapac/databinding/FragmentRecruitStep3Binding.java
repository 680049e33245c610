/*
 * Declares the binding contract for the third recruit step's layout. It holds typed, non-null
 * references to the layout's camera preview, capture and confirm frames, buttons, flash checkbox
 * and TouchImageView, plus a Recruit model and a RecruitFragmentStep3 presenter as bindable
 * variables. Callers get an instance through the static inflate or bind methods, each of which
 * resolves R.layout.fragment_recruit_step3 through ViewDataBinding. The concrete subclass supplies
 * setRecruit and setPresenter, and the getters here only read back what those setters last stored.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.fragment.recruit.RecruitFragmentStep3;
import com.galsalia.tupperwareapac.view.TouchImageView;

public abstract class FragmentRecruitStep3Binding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write them directly; both stay null until a setter
     * runs, and the getters below return them unchanged.
     */
    @Bindable
    protected Recruit mRecruit;
    @Bindable
    protected RecruitFragmentStep3 mPresenter;
    /**
     * Abstract so each concrete binding decides whether storing a presenter also marks bindings
     * dirty and schedules a rebind.
     */
    public abstract void setPresenter(@Nullable RecruitFragmentStep3 presenter);
    @Nullable
    public RecruitFragmentStep3 getPresenter() {
        return mPresenter;
    }


    public abstract void setRecruit(@Nullable Recruit recruit);
    @Nullable
    public Recruit getRecruit() {
        return mRecruit;
    }
    @NonNull
    public final ImageButton btnAdjuntar;
    @NonNull
    public final ImageButton btnSwitchCamera;
    @NonNull
    public final ImageButton buttonPhotoEdit;
    @NonNull
    public final Button buttonSave;
    @NonNull
    public final Button buttonSave2;
    @NonNull
    public final ImageButton buttonTakeAnother;
    @NonNull
    public final ImageButton buttonTakePhoto;
    @NonNull
    public final SurfaceView cameraPreview;
    @NonNull
    public final CheckBox cbFlash;
    @NonNull
    public final LinearLayout frameConfirmPhoto;
    @NonNull
    public final RelativeLayout frameTakePhoto;
    @NonNull
    public final TouchImageView ivPhoto;
    @NonNull
    public final TextView texttitle;
    /**
     * RootView is a FrameLayout inside the layout, held like any other child view; it is not the
     * binding's root, which getRoot() returns and which the subclass takes from a different slot.
     */
    @NonNull
    public final FrameLayout RootView;
    /**
     * Receives views the subclass has already located and stores them in final fields, so every
     * reference is fixed for the binding's lifetime; _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected FragmentRecruitStep3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout RootView, ImageButton btnAdjuntar, ImageButton btnSwitchCamera, ImageButton buttonPhotoEdit
        , Button buttonSave, Button buttonSave2, ImageButton buttonTakeAnother, ImageButton buttonTakePhoto
        , SurfaceView cameraPreview, CheckBox cbFlash, LinearLayout frameConfirmPhoto, RelativeLayout frameTakePhoto
        , TouchImageView ivPhoto, TextView texttitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.RootView = RootView;
        this.btnAdjuntar = btnAdjuntar;
        this.btnSwitchCamera = btnSwitchCamera;
        this.buttonPhotoEdit = buttonPhotoEdit;
        this.buttonSave = buttonSave;
        this.buttonSave2 = buttonSave2;
        this.buttonTakeAnother = buttonTakeAnother;
        this.buttonTakePhoto = buttonTakePhoto;
        this.cameraPreview = cameraPreview;
        this.cbFlash = cbFlash;
        this.frameConfirmPhoto = frameConfirmPhoto;
        this.frameTakePhoto = frameTakePhoto;
        this.ivPhoto = ivPhoto;
        this.texttitle = texttitle;
    }
    /**
     * Delegates with the default DataBindingComponent; with attachToRoot false the parent only
     * supplies layout parameters, and the caller must add the returned root itself.
     */
    @NonNull
    public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the step 3 layout and builds its binding; the type argument
        // only fixes the returned type.
        return ViewDataBinding.<FragmentRecruitStep3Binding>inflateInternal(inflater, R.layout.fragment_recruit_step3, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecruitStep3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the root view is inflated without parent layout
        // parameters and is left unattached.
        return ViewDataBinding.<FragmentRecruitStep3Binding>inflateInternal(inflater, R.layout.fragment_recruit_step3, null, false, component);
    }
    public static FragmentRecruitStep3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecruitStep3Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by layout id; the cast holds only when view is the root of a
        // fragment_recruit_step3 hierarchy.
        return (FragmentRecruitStep3Binding)bind(component, view, R.layout.fragment_recruit_step3);
    }
}
