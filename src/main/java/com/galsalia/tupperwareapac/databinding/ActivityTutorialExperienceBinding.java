/*
 * Abstract binding for the activity_tutorial_experience layout. It holds final, typed references
 * to the layout's views, including a nested binding for the included toolbar, and one bindable
 * presenter whose setter a concrete subclass supplies. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_tutorial_experience, then
 * casts the result to this type. The view fields are assigned once in the constructor, so they
 * cannot change for the life of the binding.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.TutorialExperienceActivity;

import me.relex.circleindicator.CircleIndicator;

public abstract class ActivityTutorialExperienceBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNext;

    @NonNull
    public final DefaultToolbarBinding defaultToolbar;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView txtPageNumber;

    @NonNull
    public final FrameLayout viewChooseButton;

    @NonNull
    public final CircleIndicator viewPagerIndicator;

    @NonNull
    public final ViewPager viewPagerTutorial;

    /**
     * Stays null until setPresenter is called, and getPresenter returns that null as it is; the
     * subclass's click handler reads this field each time the button is clicked.
     */
    @Bindable
    protected TutorialExperienceActivity mPresenter;

    protected ActivityTutorialExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView animationView, Button btnNext, DefaultToolbarBinding defaultToolbar,
        TextView txtPageNumber, FrameLayout viewChooseButton, CircleIndicator viewPagerIndicator,
        ViewPager viewPagerTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.btnNext = btnNext;
        this.defaultToolbar = defaultToolbar;
        // Registers the included toolbar as a contained binding, which links the nested binding to
        // this outer one inside ViewDataBinding.
        setContainedBinding(this.defaultToolbar);
        this.txtPageNumber = txtPageNumber;
        this.viewChooseButton = viewChooseButton;
        this.viewPagerIndicator = viewPagerIndicator;
        this.viewPagerTutorial = viewPagerTutorial;
    }

    /**
     * The implementation stores the presenter, sets its dirty bit, notifies observers and requests
     * a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable TutorialExperienceActivity presenter);

    @Nullable
    public TutorialExperienceActivity getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityTutorialExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTutorialExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding registered for this layout. When
        // attachToRoot is true the inflated view is added to root; when it is false, root only
        // supplies layout parameters.
        return (ActivityTutorialExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial_experience, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTutorialExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityTutorialExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller must add getRoot()
        // to a hierarchy itself.
        return (ActivityTutorialExperienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tutorial_experience, null, false, component);
    }

    public static ActivityTutorialExperienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTutorialExperienceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The view is expected to be the root of an
        // activity_tutorial_experience inflation.
        return (ActivityTutorialExperienceBinding)bind(component, view, R.layout.activity_tutorial_experience);
    }
}
