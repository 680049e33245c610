/*
 * A tutorial pager page that reads its position from the arguments. For position 0 it sets a title
 * text in a medium typeface and a looping animation; other positions keep the layout as inflated.
 * Visibility hints start playback, onResume resumes it only on the visible page, and onPause
 * always pauses it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentTutorialPageBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class TutorialPageFragment extends Fragment {

    private static final String FRAG_ARG_PAGE_NUMBER = "FRAG_ARG_PAGE_NUMBER";

    private FragmentTutorialPageBinding binding;


    public static TutorialPageFragment newInstance(int position) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_PAGE_NUMBER, position);

        TutorialPageFragment fragment = new TutorialPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial_page,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Typeface boldTypeFace = TypefaceUtils.getMediumTypeface(getContext());
        // getFragArgPageNumber throws IllegalStateException if no number was given; only page 0
        // has any setup here.
        switch (getFragArgPageNumber()) {
            case 0:
                binding.txtPageNumber.setText("Follow this tutorial to get started with your Tupperware App");
                binding.txtPageNumber.setTypeface(boldTypeFace);
                binding.animationView.setAnimation("1_training_home.json");
                binding.animationView.loop(true);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The isVisible() check guards the binding, which is still null when the hint comes before
        // onCreateView.
        if (isVisibleToUser && isVisible()) {
            binding.animationView.playAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pages resumed while hidden from the user keep their animation paused because of this
        // hint check.
        if (getUserVisibleHint()) {
            binding.animationView.resumeAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume resumes it on the page the user sees.
        binding.animationView.pauseAnimation();
    }

    private int getFragArgPageNumber() {
        if (getArguments() == null) {
            throw new IllegalStateException("You need to provide a page number via args");
        }
        int pageNumber = getArguments().getInt(FRAG_ARG_PAGE_NUMBER, -1);
        // A position of -1 cannot be told apart from the missing-argument default, so it also
        // throws.
        if (pageNumber == -1) {
            throw new IllegalStateException("You need to provide a page number via args");
        }
        return pageNumber;
    }
}
