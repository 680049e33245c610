/*
 * Base class for recruit step pages: onAttach caches the parent RecruitFragment, and onGoNextPage
 * forwards to its goToNextPage, doing nothing while no parent is cached.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.galsalia.tupperwareapac.fragment.RecruitFragment;

public abstract class RecruitProcessFragment extends Fragment {

    private RecruitFragment recruitFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent of another type fails the cast and is rethrown with a message naming
        // RecruitFragment; a missing parent casts to null and is stored as null.
        try {
            recruitFragment = (RecruitFragment) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    "Calling parent fragment should inherit : " + RecruitFragment.class.getSimpleName()
            );
        }
    }

    public RecruitFragment getRecruitFragment() {
        return recruitFragment;
    }

    public void onGoNextPage() {

        if (recruitFragment == null) {
            return;
        }

        recruitFragment.goToNextPage();
    }
}
