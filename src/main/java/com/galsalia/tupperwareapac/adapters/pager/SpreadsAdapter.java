/*
 * Feeds brochure spreads to a ViewPager as fragments, grouping them into pages once, in the
 * constructor. The spread list becomes a list of PageHolder entries: one spread per page in
 * portrait, or a lone first spread followed by pairs in landscape. getItem builds a
 * BrochurePageFragment from the holder at a position, with one or two spreads. getSpreadPosition
 * maps a spread's id back to a page index through PageHolder.getIndexOfId. Both the orientation
 * and the grouping are set only at construction, so other spreads or another orientation need a
 * new adapter.
 */
package com.galsalia.tupperwareapac.adapters.pager;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galsalia.tupperwareapac.dao.Spread;
import com.galsalia.tupperwareapac.fragment.BrochurePageFragment;

import java.util.ArrayList;
import java.util.List;

public class SpreadsAdapter extends FragmentStatePagerAdapter {
    private boolean isLandscape = false;
    private List<PageHolder> pagesList;

    /**
     * isLandscape must be assigned before generatePagesReference runs, because the grouping reads
     * the field rather than a parameter.
     */
    public SpreadsAdapter(List<Spread> spreadList, boolean isLandscape, FragmentManager fm) {
        super(fm);
        this.isLandscape = isLandscape;
        pagesList = generatePagesReference(spreadList);
    }

    private List<PageHolder> generatePagesReference(List<Spread> spreadList) {
        List<PageHolder> list = new ArrayList<>();
        if (isLandscape) {

            // The first spread stands alone, the rest are paired up two per page
            int size = spreadList.size();
            // temp holds a spread waiting for its partner, and null means no page is half filled.
            // For five spreads s0..s4 this yields [s0], [s1,s2], [s3,s4]. For four spreads, s3 is
            // left waiting and is added alone after the loop.
            Spread temp = null;
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    list.add(new PageHolder(spreadList.get(i)));
                    continue;
                }

                if (temp == null) {
                    temp = spreadList.get(i);
                } else {
                    list.add(new PageHolder(temp, spreadList.get(i)));
                    temp = null;
                }
            }

            if (temp != null) {
                list.add(new PageHolder(temp));
            }

        } else {
            for (Spread spread : spreadList) {
                list.add(new PageHolder(spread));
            }
        }

        return list;
    }

    @Override
    public Fragment getItem(int position) {
        PageHolder pageHolder = pagesList.get(position);
        if (pageHolder.isDoublePage()) {
            return BrochurePageFragment.newInstance(pageHolder.getFirstSpread(), pageHolder.getSecondSpread());
        } else {
            return BrochurePageFragment.newInstance(pageHolder.getFirstSpread());
        }
    }

    @Override
    public int getCount() {
        return pagesList == null ? 0 : pagesList.size();
    }


    public PageHolder getPositionReference(int position) {
        return pagesList.get(position);
    }

    /**
     * Returning null means the pager gets no saved adapter state to restore its fragments from.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    /**
     * POSITION_NONE marks every existing fragment as stale, so notifyDataSetChanged rebuilds all
     * pages through getItem.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Returns the index of the page holding a spread with the same id, or -1 when none matches;
     * spread must not be null. With useFirstSpread false, a spread that is the second half of its
     * page yields the following index. For pages [s0],[s1,s2],[s3], s1 gives 1 and s2 gives 2,
     * while with useFirstSpread true both give 1.
     */
    public int getSpreadPosition(Spread spread, boolean useFirstSpread) {
        long id = spread.getId();
        int idx = -1;
        int size = pagesList.size();
        for (int i = 0; i < size; i++) {
            idx = pagesList.get(i).getIndexOfId(id);
            if (idx != -1) {
                if (useFirstSpread) {
                    return i;
                }

                if (idx == 1) {
                    return i;
                } else {
                    return i + 1;
                }
            }
        }

        return -1;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    /**
     * Non-static inner class holding the one or two spreads shown on a single pager page; a null
     * secondSpread marks a single page, which is what isDoublePage checks.
     */
    public class PageHolder {
        private Spread firstSpread;
        private Spread secondSpread;

        public PageHolder(Spread spread) {
            this.firstSpread = spread;
        }

        public PageHolder(Spread first, Spread second) {
            this.firstSpread = first;
            this.secondSpread = second;
        }

        // Returns 1 or 2 for the spread holding the id (second wins), -1 if none
        public int getIndexOfId(long id) {
            int index = -1;
            if (firstSpread.getId() == id) {
                index = 1;
            }

            if (secondSpread != null) {
                if (secondSpread.getId() == id) {
                    return 2;
                }
            }

            return index;
        }

        public Spread getFirstSpread() {
            return firstSpread;
        }

        public Spread getSecondSpread() {
            return secondSpread;
        }

        public boolean isDoublePage() {
            return secondSpread != null;
        }
    }
}
