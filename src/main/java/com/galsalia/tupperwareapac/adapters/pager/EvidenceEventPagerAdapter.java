/*
 * Pages through a diary event's evidence image URLs, one EvidenceEventFragment per non-empty URL,
 * in evidence order. The constructor gathers the URLs into stringList, which drives getCount and
 * getItem. instantiateItem records each fragment's tag by position, so getFragment can find the
 * live fragment through the fragment manager. override uses that lookup to push a new URL into the
 * shown fragment, replaces the list entry and triggers a refresh.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.fragment.EvidenceEventFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager adapter that shows one page for each evidence url of a diary event.
 *
 */
public class EvidenceEventPagerAdapter extends FragmentPagerAdapter {

    /**
     * The context of this adapter.
     */
    private Context context;

    /**
     * Extra map to keep references to the tags (identifiers) for the fragments.
     */
    private Map<Integer, String> mFragmentTags;
    /**
     * Kept so getFragment can resolve recorded tags back to fragments.
     */
    private FragmentManager mFragmentManager;

    /**
     * The information about the diary event...
     */
    private DiaryEvent diaryEvent;

    private boolean showChange;
    private EvidenceEventFragment.Callback callback;
    private List<String> stringList;

    public EvidenceEventPagerAdapter(FragmentManager fragmentManager, Context context, DiaryEvent diaryEvent, boolean showClickToChange, EvidenceEventFragment.Callback callback) {
        super(fragmentManager);
        this.context = context;
        this.diaryEvent = diaryEvent;
        this.callback = callback;
        this.showChange = showClickToChange;
        this.mFragmentManager = fragmentManager;
        mFragmentTags = new HashMap<Integer, String>();
        stringList = new ArrayList<>();

        // A null event leaves the list empty, so getCount returns 0 and the pager has no pages.
        if(diaryEvent != null) {
            // If a getter throws, the trace is printed and the list keeps whatever URLs were added
            // before the failure.
            try {
                // Empty URLs are skipped, so positions close up: with only evidence 1 and 3 set,
                // position 0 holds evidence 1 and position 1 holds evidence 3.
                if(!TextUtils.isEmpty(diaryEvent.getUrlEvidence1())) stringList.add(diaryEvent.getUrlEvidence1());
                if(!TextUtils.isEmpty(diaryEvent.getUrlEvidence2())) stringList.add(diaryEvent.getUrlEvidence2());
                if(!TextUtils.isEmpty(diaryEvent.getUrlEvidence3())) stringList.add(diaryEvent.getUrlEvidence3());
            } catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public Fragment getItem(int position) {
        // The callback is set on the instance and is not stored in the arguments bundle.
        EvidenceEventFragment evidenceEventFragment = EvidenceEventFragment.newInstance(stringList.get(position), showChange, position);
        evidenceEventFragment.setCallback(callback);
        return evidenceEventFragment;
    }

    @Override
    public int getCount() {
        return stringList == null ? 0 : stringList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass returns either a fragment the manager already holds or a new one from
        // getItem; either way its tag is recorded for getFragment.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof Fragment) {
            // record the fragment tag here.
            Fragment f = (Fragment) obj;
            String tag = f.getTag();
            mFragmentTags.put(position, tag);
        }
        return obj;
    }

    public Fragment getFragment(int position) {
        String tag = mFragmentTags.get(position);
        // Returns null for a position whose page has not been instantiated yet.
        if (tag == null) return null;
        return mFragmentManager.findFragmentByTag(tag);
    }

    /**
     * index must be an existing position, or stringList.set throws IndexOutOfBoundsException. A
     * live fragment is updated directly, so its image changes without waiting for the rebuild.
     */
    public void override(int index, String url) {
        EvidenceEventFragment evidenceEventFragment = (EvidenceEventFragment) getFragment(index);
        if(evidenceEventFragment != null)
            evidenceEventFragment.updateImage(url);
        stringList.set(index, url);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting POSITION_NONE for every object makes notifyDataSetChanged treat all current
        // pages as changed instead of keeping them in place.
        return POSITION_NONE;
    }
}
