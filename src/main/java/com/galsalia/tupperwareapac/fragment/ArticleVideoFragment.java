/*
 * Shows an article's video in an embedded YouTube web view, or a no-video layout when the URL is
 * empty. The URL travels only in the fragment arguments set by newInstance, so the fragment must
 * be built through it.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.FragmentArticleVideoBinding;

/**
 * Video tab of the article detail. An article without a video shows the no-video layout instead of
 * the player.
 */
public class ArticleVideoFragment extends Fragment {

    private static final String FRAG_ARG_VIDEO_URL = "FRAG_ARG_VIDEO_URL";

    private FragmentArticleVideoBinding binding;

    public static ArticleVideoFragment newInstance(String videoUrl) {
        Bundle args = new Bundle(1);
        args.putString(FRAG_ARG_VIDEO_URL, videoUrl);

        ArticleVideoFragment fragment = new ArticleVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments is non-null only when newInstance built the fragment. A null URL and an
        // empty URL both take the no-video branch.
        String videoUrl = getArguments().getString(FRAG_ARG_VIDEO_URL);
        if (TextUtils.isEmpty(videoUrl)) {
            binding.webViewYoutube.setVisibility(View.GONE);
            binding.layoutNoVideoLayout.setVisibility(View.VISIBLE);
        } else {
            // Each branch sets both views, so neither visibility depends on the layout's defaults.
            binding.layoutNoVideoLayout.setVisibility(View.GONE);
            binding.webViewYoutube.setVisibility(View.VISIBLE);
            // Loading happens in onActivityCreated, after onCreateView has made the binding, and
            // it is given the host activity.
            binding.webViewYoutube.loadYoutubeVideo(getActivity(), videoUrl);
        }
    }
}
