/*
 * Hosts the order-history tabs, a ViewPager with HistoryPagerAdapter linked to a TabLayout, above
 * a header that switches every 10 seconds between the last history sync date and a fixed text. The
 * refresh menu item starts a sync through a SyncHistoryWorkerFragment child, found or added by
 * tag, while a progress dialog is shown. The worker reports back through onHistorySyncSuccess or
 * onHistorySyncError. On success the header is rebuilt and ACTION_UPDATE_HISTORY_TAB is broadcast
 * locally so that listening lists reload; on error a toast is shown.
 */
package com.galsalia.tupperwareapac.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.pager.HistoryPagerAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentHistoryBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.SyncHistoryWorkerFragment;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.task.SyncHistoryTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryFragment extends Fragment implements SyncHistoryTask.TaskCallback {

    private static final String FRAG_TAG_HISTORY_SYNC_WORKER = "FRAG_TAG_HISTORY_SYNC_WORKER";
    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";

    /**
     * Public so that other fragments can register a receiver for the reload signal sent after a
     * successful sync.
     */
    public static final String ACTION_UPDATE_HISTORY_TAB = "ACTION_UPDATE_HISTORY_TAB";

    private FragmentHistoryBinding binding;

    /**
     * Set when dismissing the progress dialog throws, so that onResume tries the dismiss again.
     */
    private boolean closeProgress;
    /**
     * True from startSync until either sync callback runs. Refresh taps are ignored in between, so
     * syncs never overlap.
     */
    private boolean isSyncRunning;
    /**
     * The repeating header runnable currently posted on txtHistoryHeader, if any.
     */
    private Runnable headerRunnable;

    public HistoryFragment() {

    }

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never called and the refresh item never
        // appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order_history, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            if (!isSyncRunning) {
                startSync();
            }
            // The refresh tap counts as handled even when a running sync causes it to be ignored.
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showLastUpdate();
        binding.historyViewPager.setAdapter(new HistoryPagerAdapter(getChildFragmentManager(), getContext()));
        binding.historyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // While the pager scrolls at position 0, the ScrollView held by
                // AchievementsFragment.singleInstance() is scrolled back to the top. Mexico-flavor
                // employees are left out of this.
                if (!(FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(getContext()).getUserInformation().isEmployee()) && position == 0)
                    AchievementsFragment.singleInstance().scrolViewMain.fullScroll(ScrollView.FOCUS_UP);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Posted to the tab layout's message queue, so the link to the pager is made after
        // onActivityCreated returns.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.historyViewPager);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "Mis pedidos anteriores");
        // Completes a dialog dismiss that failed earlier; see closeProgressDialog.
        if (closeProgress)
            closeProgressDialog();
    }

    @Override
    public void onDestroyView() {
        // Stops the repeating header runnable so it no longer posts to, or writes into, the view
        // being destroyed.
        if (headerRunnable != null)
            binding.txtHistoryHeader.removeCallbacks(headerRunnable);
        super.onDestroyView();
    }

    private void showLastUpdate() {

        // Only one header loop is kept alive. This matters because a successful sync calls this
        // method again.
        if (headerRunnable != null)
            binding.txtHistoryHeader.removeCallbacks(headerRunnable);
        headerRunnable = new Runnable() {
            // The date format and the header text are fixed when the runnable is built, so a new
            // sync date is shown only by building a new runnable. The format uses the US locale
            // for the Indian flavor and id-ID otherwise.
            SimpleDateFormat mSyncDateFormatter = new SimpleDateFormat("dd/MM/yyyy", FlavorUtil.isIndianFlavor() ? Locale.US : new Locale("id", "ID"));
            TupperwarePreferenceSingleton preferenceSingleton =
                    TupperwarePreferenceSingleton.getInstance(getContext());

            double lastUpdate = preferenceSingleton.getLastHistoryUpdate();
            // A stored value of -1 means no sync has happened yet, and the header shows "-".
            String dateUpdated = lastUpdate == -1 ? "-" : mSyncDateFormatter.format(new Date(preferenceSingleton.getLastHistoryUpdate()));

            // Tick cycle: the first run has tick 0 and shows the date, then tick becomes 1. After
            // 10 s the fixed text is shown and tick becomes 2. After another 10 s, 2 wraps to 0
            // and the date shows again.
            int tick = 0;

            @Override
            public void run() {
                try {
                    if (tick == 2)
                        tick = 0;
                    if (tick == 1)
                        binding.txtHistoryHeader.setText("Ganancia por TupperTips");
                    if (tick == 0)
                        binding.txtHistoryHeader.setText(getResources().getString(R.string.last_history_update, dateUpdated));

                    tick++;
                    // The runnable posts itself again every 10000 ms. If an exception is thrown
                    // before this line, the repost is skipped and the loop ends.
                    binding.txtHistoryHeader.postDelayed(this, 10000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        binding.txtHistoryHeader.post(headerRunnable);

        // For every flavor except Indian, the tupper code is shown in txt_salesforce_id, but only
        // if that view exists in the inflated layout.
        if (!FlavorUtil.isIndianFlavor()) {
            TextView txtSalesForceId = (TextView) binding.getRoot().findViewById(R.id.txt_salesforce_id);
            if (txtSalesForceId != null)
                txtSalesForceId.setText(CurrentSessionHelper.getInstance(getContext()).getTupperCode());
        }

    }


    private void startSync() {
        Fragment dialogFragment;
        isSyncRunning = true;
        // One transaction adds the worker and the dialog together. show(ft, tag) commits it; when
        // the dialog already exists, it is committed explicitly instead.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        SyncHistoryWorkerFragment syncHistoryWorkerFragment = (SyncHistoryWorkerFragment) getChildFragmentManager()
                .findFragmentByTag(FRAG_TAG_HISTORY_SYNC_WORKER);

        // An existing worker found by tag is reused, so there is never a second one. The callback
        // is set only when the worker is newly created.
        if (syncHistoryWorkerFragment == null) {
            syncHistoryWorkerFragment = SyncHistoryWorkerFragment.newInstance();
            syncHistoryWorkerFragment.setCallback(this);
            ft.add(syncHistoryWorkerFragment, FRAG_TAG_HISTORY_SYNC_WORKER);
        }


        dialogFragment = getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        if (dialogFragment == null) {
            String message = getString(R.string.sync_history);
            ProgressDialogFragment progressDialog = ProgressDialogFragment.newInstance(message);
            progressDialog.show(ft, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            ft.commit();
        }

        syncHistoryWorkerFragment.requestHistorySync();
    }

    private void closeProgressDialog() {
        try {
            // The dismiss can throw at some points in the lifecycle. In that case closeProgress is
            // left true, and onResume retries.
            ProgressDialogFragment dialogFragment = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (dialogFragment != null)
                dialogFragment.dismiss();
            closeProgress = false;
        } catch (Exception ex) {
            closeProgress = true;
        }
    }

    @Override
    public void onHistorySyncSuccess() {
        closeProgressDialog();
        isSyncRunning = false;
        // The header is rebuilt only while the fragment is attached, because the rebuild needs
        // resources and a context.
        if (isAdded() && getActivity() != null)
            showLastUpdate();
        if (getContext() != null)
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(new Intent(HistoryFragment.ACTION_UPDATE_HISTORY_TAB));

    }

    @Override
    public void onHistorySyncError() {
        closeProgressDialog();
        isSyncRunning = false;
        if (getContext() != null)
            Toast.makeText(getContext(), R.string.sync_history_error, Toast.LENGTH_SHORT).show();
    }
}
