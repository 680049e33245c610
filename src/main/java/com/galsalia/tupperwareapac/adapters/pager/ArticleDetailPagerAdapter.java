/*
 * Builds the tabs of an article detail screen: a description page at position 0 and a video page
 * at position 1. The constructor copies the description and video URL once, from either a guest or
 * a regular article. getItem, getCount and getPageTitle then decide everything from those two
 * stored strings. When both are empty, getCount reports a single page, and getItem fills that slot
 * with the nested empty-state fragment instead of the description view.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.EmptyArticleDetailBinding;
import com.galsalia.tupperwareapac.fragment.ArticleVideoFragment;
import com.galsalia.tupperwareapac.fragment.DescriptionFragment;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

public class ArticleDetailPagerAdapter extends FragmentPagerAdapter {

    private static final int VIEW_PAGER_DESCRIPTION = 0;

    private static final int VIEW_PAGER_SPECIFICATIONS = 1;

    private static final int TOTAL_OF_PAGES = 2;

    private String videoUrl;

    private String description;

    private Context adapterContext;

    public ArticleDetailPagerAdapter(FragmentManager fragmentManager, Context context,  boolean isGuest, Object articleDetail) {
        super(fragmentManager);
        this.adapterContext = context;
        // The isGuest flag must match the runtime type of articleDetail; a mismatched pair throws
        // ClassCastException here, before any page exists.
        this.description = isGuest ? ((GuestArticle)articleDetail).getDescription() : ((Article)articleDetail).getDescription();
        this.videoUrl = isGuest ? ((GuestArticle)articleDetail).getVideoUrl() : ((Article)articleDetail).getVideoUrl();
    }

    @Override
    public Fragment getItem(int position) {
        switch(position) {
            case VIEW_PAGER_DESCRIPTION:

                // Check if the video and description tabs are empty and only show a empy description tab
                if(TextUtils.isEmpty(this.videoUrl) && TextUtils.isEmpty(description)) {
                    // Chosen only when getCount reports 1, so in this state the pager never asks
                    // for position 1.
                    return DescriptionEmpyFragment.newInstance();
                } else {
                    // This branch also runs when only the video URL is set, so the description
                    // page can show an empty string; a null description is passed as "".
                    return DescriptionFragment.newInstance(description == null ? "" : description);
                }
            case VIEW_PAGER_SPECIFICATIONS:
                // The URL can be null or empty here when only the description is set; the video
                // fragment receives it as it is.
                return ArticleVideoFragment.newInstance(this.videoUrl);

            default:
                throw new IllegalArgumentException("Invalid page given for the adapter");
        }
    }

    @Override
    public int getCount() {
        // Must apply the same emptiness test as getItem, or the count and the pages would
        // disagree. For example, an empty video URL with a null description gives 1, and either
        // string being non-empty gives 2.
        if(TextUtils.isEmpty(videoUrl) && TextUtils.isEmpty(description)) {
            return 1;
        } else {
            return TOTAL_OF_PAGES;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch(position) {
            case VIEW_PAGER_DESCRIPTION:
                // Position 0 keeps the description title even when the empty-state fragment fills
                // it.
                return this.adapterContext.getString(R.string.description);
            case VIEW_PAGER_SPECIFICATIONS:
                return this.adapterContext.getString(R.string.video);

            default:
                throw new IllegalArgumentException("Invalid page given for the adapter title");
        }
    }

    /**
     * Created with an empty argument Bundle, so the framework can recreate it through the implicit
     * public no-argument constructor.
     */
    public static class DescriptionEmpyFragment extends Fragment {
        public static DescriptionEmpyFragment newInstance() {
            Bundle args = new Bundle();

            DescriptionEmpyFragment fragment = new DescriptionEmpyFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            EmptyArticleDetailBinding emptyArticleDetailBinding = DataBindingUtil.inflate(inflater, R.layout.empty_article_detail, container,false);
            // Uses the hosting activity to load the typeface, which is available because
            // onCreateView runs only after the fragment is attached.
            emptyArticleDetailBinding.descriptionEmpty.setTypeface(TypefaceUtils.getMediumTypeface(getActivity()));
            return emptyArticleDetailBinding.getRoot();
        }
    }
}
