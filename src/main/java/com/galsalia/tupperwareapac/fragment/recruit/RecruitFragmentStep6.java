/*
 * Uploads the recruit shared through the parent RecruitFragment with UploadRecruitTask and reacts
 * to the three outcomes the task reports. setUserVisibleHint starts the work, and the task
 * callbacks delete local files and records and then update the views through updateLegend.
 * uploadedRecruit is the shared state that keeps the same object from being uploaded again after a
 * success. scanAnother resets the flow for the next recruit.
 */
package com.galsalia.tupperwareapac.fragment.recruit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Recruit;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.databinding.FragmentRecruitStep6Binding;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.task.UploadRecruitTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;

import java.io.File;

/**
 * Last step of the recruit flow. Each time the page becomes visible it uploads the recruit unless
 * it was already uploaded, then
 * tidies up locally depending on the outcome.
 */
public class RecruitFragmentStep6 extends Fragment {

    public static RecruitFragmentStep6 newInstance() {
        Bundle args = new Bundle(0);
        RecruitFragmentStep6 fragment = new RecruitFragmentStep6();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentRecruitStep6Binding binding;
    /**
     * Fetched lazily on the first upload and reused by the callbacks to delete the local record.
     */
    private RecruitDAO recruitDAO;
    /**
     * Set only after a successful upload, to the object that was sent; error and duplicate
     * outcomes leave it unchanged, so the next showing starts another upload.
     */
    private Recruit uploadedRecruit;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recruit_step6, container, false);
        // Binds the parent's recruit object as it is when the view is created; the upload below
        // reads the recruit from this binding.
        binding.setRecruit(((RecruitFragment)getParentFragment()).recruitItem);
        binding.setPresenter(this);

        return binding.getRoot();
    }

    /**
     * This runs on every visibility change in the pager, so each time the page is shown a new
     * upload starts, unless the current recruit was already uploaded.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // binding is null until onCreateView has run, since the pager can call this method first,
        // and getActivity() guards against a detached page. The recruit is compared by reference,
        // so only the exact object already uploaded is skipped, while a different object with
        // equal contents is sent.
        if (isVisibleToUser && binding != null && getActivity() != null
                && (uploadedRecruit == null || binding.getRecruit() != uploadedRecruit)) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.nameRecruit.setText("");
                    binding.legend2.setText(getString(R.string.recruit_save_complete_legend));
                }
            });

            if (ConnectivityUtils.canDownload(getActivity())) {
                try {
                    // The legend is set and the animation shown before the task starts, and each
                    // outcome hides the animation again.
                    updateLegend(getResources().getString(R.string.recruit_synchronize_item));
                    binding.animationView.setVisibility(View.VISIBLE);

                    if (recruitDAO == null) {
                        recruitDAO = DatabaseHelper.getInstance(getActivity()).getRecruitDAO();
                    }

                    // Captured at the start so a success marks the object actually sent, even if
                    // the binding changes while the task runs.
                    final Recruit current = binding.getRecruit();
                    UploadRecruitTask task = new UploadRecruitTask(getContext(), new UploadRecruitTask.TaskCallback() {
                        @Override
                        public void onRecruitUploadSuccess(Recruit recruit, String msg) { //save in server success
                            // On success the photo1 and photo2 files and the local record are
                            // deleted before the views are touched, so the cleanup still happens
                            // when the page is already detached and only the view update is
                            // skipped.
                            uploadedRecruit = current;
                            File file1 = new File(recruit.getPhoto1());
                            File file2 = new File(recruit.getPhoto2());
                            if (file1.exists()) {
                                file1.delete();
                            }
                            if (file2.exists()) {
                                file2.delete();
                            }

                            recruitDAO.deleteRecruit(recruit.get_id());
                            AnalyticsUtil.sendEvent("Enroll", "Finish-Complete", "user : " + recruit.getUser());

                            final FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateLegend("");
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.legend2.setVisibility(View.VISIBLE);
                                    binding.buttonAnother.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        // On error nothing is deleted, so the recruit and its photos stay on the
                        // device, and the task's message becomes the legend.
                        @Override
                        public void onRecruitUploadError(Recruit recruit, final String msg) {
                            final FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    updateLegend(msg);
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.legend2.setVisibility(View.VISIBLE);
                                    binding.buttonAnother.setVisibility(View.VISIBLE);
                                }
                            });
                        }

                        // A duplicate is cleaned up like a success, but uploadedRecruit is not set
                        // and legend2 is hidden; a null message shows as an empty legend.
                        @Override
                        public void onRecruitUploadDuplicate(Recruit recruit, final String msg) {
                            File file1 = new File(recruit.getPhoto1());
                            File file2 = new File(recruit.getPhoto2());
                            if (file1.exists()) {
                                file1.delete();
                            }
                            if (file2.exists()) {
                                file2.delete();
                            }

                            recruitDAO.deleteRecruit(recruit.get_id());
                            AnalyticsUtil.sendEvent("Enroll", "Finish-Duplicate", "user : " + recruit.getUser());
                            final FragmentActivity activity = getActivity();
                            if (activity == null) {
                                return;
                            }
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    String legend = msg == null ? "" : msg;
                                    updateLegend(legend);
                                    binding.animationView.setVisibility(View.GONE);
                                    binding.legend2.setVisibility(View.GONE);
                                    binding.buttonAnother.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    }, binding.getRecruit());
                    task.execute();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, no upload runs and nothing is deleted; buttonAnother is not made
                // visible on this path.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateLegend("");
                        binding.animationView.setVisibility(View.GONE);
                        binding.legend2.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * Posts through runOnUiThread so callers on any thread can use it; getActivity() is not
     * checked here, so callers need an attached page, which the task callbacks check first.
     */
    public void updateLegend(String text) {
        final String str = text;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.legend.setText(str);
            }
        });
    }

    public void scanAnother() {
        // Starts over with a fresh Recruit on the parent and returns the pager to the first page;
        // nothing happens without a parent fragment.
        RecruitFragment recFrag = (RecruitFragment)getParentFragment();
        if(recFrag != null){
            recFrag.recruitItem = new Recruit();
            recFrag.viewPager.setCurrentItem(0);
        }
    }
}
