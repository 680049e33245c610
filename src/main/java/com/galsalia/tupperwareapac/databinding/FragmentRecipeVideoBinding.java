/*
 * Gives typed access to the two views of the fragment_recipe_video layout: a YoutubePlayerView and
 * a FrameLayout placeholder for when there is no video. It declares no bindable variables, so it
 * adds no data flow of its own. Static inflate and bind overloads either create the binding from a
 * LayoutInflater or attach it to an existing view, using DataBindingUtil's default component
 * unless one is given.
 */
package com.galsalia.tupperwareapac.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.view.YoutubePlayerView;

public abstract class FragmentRecipeVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutNoVideoLayout;
    @NonNull
    public final YoutubePlayerView webViewYoutube;

    protected FragmentRecipeVideoBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout layoutNoVideoLayout
        , YoutubePlayerView webViewYoutube
    ) {
        // Both view fields are final and assigned only here, from views the subclass supplies.
        super(bindingComponent, root, localFieldCount);
        this.layoutNoVideoLayout = layoutNoVideoLayout;
        this.webViewYoutube = webViewYoutube;
    }

    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout params. When attachToRoot is true, the inflated view is also added
        // to root.
        return (FragmentRecipeVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecipeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so no container supplies layout params.
        return (FragmentRecipeVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recipe_video, null, false, bindingComponent);
    }
    public static FragmentRecipeVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecipeVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_recipe_video.
        return (FragmentRecipeVideoBinding)bind(bindingComponent, view, R.layout.fragment_recipe_video);
    }
}
