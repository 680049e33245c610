/*
 * Shows the user's achievements in a recycler list together with a bar chart of earnings, fed by
 * an AchievementsLoader. onLoadFinished picks the outcome: an error state, an empty state, or a
 * filled list plus a chart. With the Mexico flavor, orderTips sums earnings into one bar per run
 * of equal tips, keeps the last seven bars, and leaves their labels in xlabels for the axis
 * formatter. Other flavors draw a twelve-month horizontal chart built by the payload. A local
 * broadcast received while resumed, or the reload button, restarts the loader, and clicks on an
 * achievement go to the host activity through Callback.
 */
package com.galsalia.tupperwareapac.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.AchievementsAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentAchievementsBinding;
import com.galsalia.tupperwareapac.graph.CurrencyAxisFormatter;
import com.galsalia.tupperwareapac.graph.MonthsAxisFormatter;
import com.galsalia.tupperwareapac.loaders.AchievementsLoader;
import com.galsalia.tupperwareapac.loaders.payload.AchievementsPayload;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows the list of achievements along with a bar chart of the earnings. <br />
 */
public class AchievementsFragment extends Fragment implements WorkingRecyclerView.RecyclerCallback,
        AchievementsAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<AchievementsPayload> {

    /**
     * The fragment singleInstance hands out. Each fragment takes it over in onCreate, so one the
     * pager's manager recreates after a restore replaces the destroyed one; onDestroy clears it.
     */
    public static AchievementsFragment instance = null;
    /**
     * Working state of orderTips, kept between calls; orderTips resets montoTip and ReferenceBar
     * itself and overwrites ReferenceTip and tipActual on its first item.
     */
    private int ReferenceTip = 0;
    private int ReferenceBar = 0;
    private int tipActual = 0;
    private double montoTip = 0;

    /**
     * Filled by orderTips and read by the x-axis formatter, so orderTips must run before
     * getXlabels is used.
     */
    private ArrayList<String> xlabels;

    public ArrayList<String> getXlabels() {
        return xlabels;
    }

    public void setXlabels(ArrayList<String> xlabels) {
        this.xlabels = xlabels;
    }


    /**
     * Creates the fragment when none is live. Later calls return the live one.
     */
    public static AchievementsFragment singleInstance() {
        if (instance == null) {
            instance = new AchievementsFragment();
        }
        return instance;
    }

    public interface Callback {

        /**
         * Called when an achievement is clicked to view its orders.
         *
         * @param position The position of the clicked achievement
         */
        void onViewHistoryMonthOrders(int position);
    }

    // Constants

    private static final int LOADER_ID_ACHIEVEMENTS = 546;

    // Variables
    private Callback callback;

    /**
     * Created in onCreateView; the loader callbacks and showBarChart use it and so need the view
     * to exist.
     */
    private FragmentAchievementsBinding binding;
    /**
     * Public so other classes can reach the fragment's scroll view.
     */
    public NestedScrollView scrolViewMain;

    /**
     * Broadcast receiver which refreshes the data.
     */
    private BroadcastReceiver updateHistoryReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Restarting drops the loader's previous result and loads fresh data, going back
            // through onCreateLoader.
            getLoaderManager().restartLoader(LOADER_ID_ACHIEVEMENTS, null, AchievementsFragment.this);
        }
    };

    // Public Methods - Static

    /**
     * Creates a new instance of this fragment.
     *
     * @return The new instance.
     */
    public static AchievementsFragment newInstance() {
        // Unlike singleInstance, always builds a new fragment and leaves the static instance
        // alone.
        return new AchievementsFragment();
    }

    // Public Methods - Overridden

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        try {
            // The host must implement Callback; otherwise attaching fails with a
            // ClassCastException that names the host class.
            callback = (Callback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Calling context: " + context.getClass().getSimpleName() + " must implement " + Callback.class.getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the view and get bindings.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_achievements, container, false);
        scrolViewMain = binding.nestedScrollOrder;
        return binding.getRoot();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initLoader reuses a loader that already exists, e.g. after rotation, instead of loading
        // again; running here, after onCreateView, ensures binding is set when onCreateLoader uses
        // it.
        getLoaderManager().initLoader(LOADER_ID_ACHIEVEMENTS, null, this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Registered here and removed in onPause, so refresh broadcasts act only while the
        // fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(updateHistoryReceiver, new IntentFilter("ACTION_UPDATE_HISTORY_TAB"));


    }

    @Override
    public void onPause() {
        super.onPause();

        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(updateHistoryReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Cleared so clicks after detaching are dropped by the null check in onAchievementClicked.
        callback = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the static only when it still points at this fragment, so a newer one that took
        // it over stays.
        if (instance == this) {
            instance = null;
        }
    }
    @Override
    public Loader<AchievementsPayload> onCreateLoader(int id, Bundle bundle) {
        // Shows the loading state and hides the chart before the load starts.
        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        showBarChart(false);
        return new AchievementsLoader(getContext());

    }

    @Override
    public void onLoadFinished(Loader<AchievementsPayload> loader, AchievementsPayload payload) {

        // Once the fragment is detached there is no context for the adapter, colors or formatters,
        // so the result is ignored.
        if (!isAdded() || getContext() == null) return; //saliendo de la aplicacion

        if (loader.getId() == LOADER_ID_ACHIEVEMENTS) {

            if (payload.wasSuccessful()) {
                List<Achievement> achievements = payload.getAchievementsList();

                // We successfully got the payload. See what we need to do.
                if (achievements == null || achievements.isEmpty()) {
                    binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                    showBarChart(false);

                } else {
                    // We have achievements, so set up the adapter.
                    AchievementsAdapter adapter = new AchievementsAdapter(achievements, this, getContext());
                    binding.achievementsWorkingRecycler.setAdapter(adapter, new LinearLayoutManager(getContext()));
                    // The flavor decides the chart: per-tip vertical bars for Mexico, per-month
                    // horizontal bars otherwise.
                    if (FlavorUtil.isMexicoFlavor()){ // Vertical chart with the earnings per tip
                        BarChart chart = binding.barAchievements;

                        // Must come before the x-axis formatter below, which reads the labels this
                        // call stores.
                        BarData data = orderTips(payload, payload.getAchievementsList().size());

                        System.out.println("Tamaño de BarData: "+data.getEntryCount());

                        chart.setDragEnabled(false);
                        chart.setTouchEnabled(false);
                        chart.setDescription(null);
                        chart.setFitBars(true);

                        chart.getLegend().setEnabled(false);

                        chart.getAxisRight().setDrawLabels(false);
                        chart.getAxisRight().setEnabled(false);
                        chart.getAxisLeft().setEnabled(false);

                        YAxis leftAxis = chart.getAxisLeft();
                        leftAxis.setDrawLabels(false);
                        leftAxis.setDrawGridLines(false);
                        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

                        YAxis rightAxis = chart.getAxisRight();
                        rightAxis.setDrawGridLines(false);
                        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
                        rightAxis.setDrawLabels(true);
                        rightAxis.setDrawGridLines(false);
                        rightAxis.setLabelCount(5);

                        rightAxis.setValueFormatter(new CurrencyAxisFormatter(getContext(), payload.getChartLimitLines()));

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawGridLines(false);
                        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));
                        xAxis.setValueFormatter(new IndexAxisValueFormatter(getXlabels()));



                        // Bars sit at whole x values 0..n-1, so half a unit of padding goes on
                        // each side. With 5 bars the max is 4.5 and 4 labels are asked for; with
                        // at most 3 bars the range is fixed at -0.5 to 2.5, so a single bar at 0
                        // does not fill the width.
                        xAxis.setAxisMinimum(-.5f);
                        if(data.getEntryCount() - 1 <= 2){
                            xAxis.setLabelCount(2);
                            xAxis.setAxisMaximum(new Float("2.5f"));
                        }else{
                            xAxis.setLabelCount(data.getEntryCount() - 1);
                            // The string built here, e.g. "4.5f", parses because Float accepts a
                            // trailing f.
                            xAxis.setAxisMaximum(new Float(data.getEntryCount() - 1 + ".5f"));
                        }


                        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                        showBarChart(true);
                        chart.setData(data);
                        chart.invalidate();
                    }else { // Horizontal chart with the earnings per month
                        // This cast only works when the layout for this flavor declares a
                        // HorizontalBarChart for barAchievements.
                        HorizontalBarChart chart = (HorizontalBarChart) binding.barAchievements;

                        chart.setDragEnabled(false);
                        chart.setTouchEnabled(false);
                        chart.setDescription(null);
                        chart.setFitBars(true);

                        chart.getLegend().setEnabled(false);

                        YAxis leftAxis = chart.getAxisLeft();
                        leftAxis.setDrawLabels(false);
                        leftAxis.setDrawGridLines(false);
                        leftAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)

                        YAxis rightAxis = chart.getAxisRight();
                        rightAxis.setDrawGridLines(false);
                        rightAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)
                        rightAxis.setDrawLabels(true);
                        rightAxis.setDrawGridLines(false);
                        // Keeps the value axis from labelling steps smaller than one unit.
                        rightAxis.setGranularity(1f);
                        rightAxis.setGranularityEnabled(true);
                        rightAxis.setLabelCount(5);

                        rightAxis.setValueFormatter(new CurrencyAxisFormatter(getContext(), payload.getChartLimitLines()));

                        // Clears old limit lines first, so a reload does not stack a second copy
                        // of each.
                        rightAxis.removeAllLimitLines();
                        for (LimitLine limitLine: payload.getChartLimitLines()){
                            rightAxis.addLimitLine(limitLine);
                        }

                        XAxis xAxis = chart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawGridLines(false);
                        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));
                        xAxis.setValueFormatter(new MonthsAxisFormatter(getContext()));
                        // Twelve month slots at x 0..11, with half a unit of padding on each side.
                        xAxis.setLabelCount(12);
                        xAxis.setAxisMinimum(-.5f);
                        xAxis.setAxisMaximum(11.5f);

                        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                        showBarChart(true);
                        // Unlike the per-tip chart, the data for this one comes ready-built from
                        // the payload.
                        chart.setData(payload.getAchievementsChartData());
                        chart.invalidate();
                    }

                }

            } else {
                // A failed load shows the error state, from which onReloadClicked can retry.
                binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
                showBarChart(false);
            }
        }
    }

    /**
     * Walks the achievements in list order and merges each run of adjacent equal tips into one bar
     * labelled "Tip" plus the tip number. The same tip appearing apart makes a second bar.
     * Earnings are parsed with Double.parseDouble, so a non-numeric value throws. Example: tips
     * 1,1,2 with earnings 100, 50, 30 give the bars (0,150) "Tip1" and (1,30) "Tip2".
     */
    private BarData orderTips(AchievementsPayload payload, int tamLista){
        ArrayList<String> xLabels = new ArrayList<>();
        List<BarEntry> barEntries = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int yearResolved = c.get(Calendar.YEAR) ;

        // Start from scratch so a reload does not carry over the previous totals
        montoTip = 0;
        ReferenceBar = 0;

       // Sum the earnings of consecutive achievements with the same tip into one bar
       for(int x=0;x<tamLista;x++) {
           tipActual = payload.getAchievementsList().get(x).getTip();
           // The first item opens the first group and its label.
           if(x == 0) {
               ReferenceTip = tipActual;
               xLabels.add("Tip" + payload.getAchievementsList().get(x).getTip());
           }

           if (tipActual == ReferenceTip) {
               montoTip = montoTip + Double.parseDouble(payload.getAchievementsList().get(x).getEarnings());
           } else {
               if(0 > montoTip){
                   montoTip = 0;
               }
               barEntries.add(new BarEntry(ReferenceBar, (float) montoTip));
               ReferenceBar++;
               xLabels.add("Tip" + payload.getAchievementsList().get(x).getTip());
               montoTip = 0;
               montoTip = montoTip + Double.parseDouble(payload.getAchievementsList().get(x).getEarnings());
               ReferenceTip = tipActual;
           }

           // The last item has no later tip change to close its group, so its bar is added here.
           if(x == tamLista-1){
               if(0 > montoTip){
                   montoTip = 0;
               }
               barEntries.add(new BarEntry(ReferenceBar, (float) montoTip));
           }

       }
        BarDataSet set = new BarDataSet(barEntries, "BarDataSet");
        set.setColor(R.color.deactivated_gray);
        set.setValueTextColor(ContextCompat.getColor(getContext(), R.color.nav_icon_color));

        // Keep only the last 7 bars
        if(set.getEntryCount() > 7){
            int tamBarEntries = set.getEntryCount() - 7;
            for(int i=0;i<tamBarEntries;i++){
                set.removeEntry(0);
                xLabels.remove(0);
            }
        }

        // Renumbers x to 0..n-1 after trimming, so each bar lines up with its label index and with
        // the axis range set in onLoadFinished.
        for(int c1=0;c1<set.getEntryCount(); c1++){
            set.getEntryForIndex(c1).setX(c1);
        }
        setXlabels(xLabels);
        // Passing the context resolves these color resources, and the bars take the six colors in
        // turn.
        set.setColors(new int[]{R.color.first_graph, R.color.second_graph,
                R.color.third_graph, R.color.four_graph,
                R.color.five_graph, R.color.six_graph}, getContext());
        return new BarData(set);
    }

    @Override
    public void onLoaderReset(Loader<AchievementsPayload> loader) {
        // Once the loader's data is dropped, the list goes back to loading and the chart is
        // hidden.
        binding.achievementsWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        showBarChart(false);
    }

    @Override
    public void onReloadClicked() {
        getLoaderManager().restartLoader(LOADER_ID_ACHIEVEMENTS, null, this);
    }

    @Override
    public void onAchievementClicked(int position) {

        // We clicked an achievement, if the activity has registered, tell them

        if (callback != null) {
            // position is the list position the adapter reports, passed unchanged to the host.
            callback.onViewHistoryMonthOrders(position);
        }
    }

    private void showBarChart(final boolean show) {

        // Fades the chart to opaque or clear over the system's short animation time, and sets
        // VISIBLE or GONE only when the fade ends; each call replaces the previous listener.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        binding.barAchievements.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.barAchievements.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }
}
