package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.RecruitsAdapterLayoutBinding;
import com.galsalia.tupperwareapac.dto.WeekRecruits;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;

import java.util.List;

/**
 * this adapter is how content will be bind to the main recycler
 * that contain all the list of recruits
 */
public class RecruitsAdapter extends RecyclerView.Adapter<RecruitsAdapter.RecruitsViewHolder> {
    /**
     * Each entry is one week; its recruits are shown in a nested list inside the row.
     */
    private List<WeekRecruits> mRecruits;
    private Context context;
    private RecruitsAdapterLayoutBinding binding;
    private RecruitsListAdapter.RecruitsAdapterCallback recruitCallback;

    public RecruitsAdapter(List<WeekRecruits> recruits, Context context, RecruitsListAdapter.RecruitsAdapterCallback callback) {
        mRecruits = recruits;
        this.context = context;
        this.recruitCallback = callback;
    }

    @Override
    public RecruitsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder keeps its own view references from this binding, so binding reads the
        // holder. This field only holds the row inflated most recently.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.recruits_adapter_layout, parent, false);
        return new RecruitsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecruitsViewHolder holder, int position) {
        // The header text is the week's tip formatted into the header_title_tt string resource.
        holder.tipTitle.setText(context.getResources().getString(R.string.header_title_tt, mRecruits.get(position).getTip()));
        // building the recycler adapter to bind and display the recruits on the recycler side
        builRecyclerUI(holder.recruitsRecycler, mRecruits.get(position));
    }

    /**
     * method that construct the recruits content
     *
     * @param recyclerView - the recycler view to bind the recruits data
     * @param week         - the week object that contain all the recruits in the week
     */
    public void builRecyclerUI(RecyclerView recyclerView, WeekRecruits week) {
        // A new layout manager and list adapter are set on every bind, so a recycled row shows
        // only the recruits of the week now at this position.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(new RecruitsListAdapter(week.getmRecruits(), context, recruitCallback));
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(context));
    }

    @Override
    public int getItemCount() {
        return mRecruits.size();
    }

    public class RecruitsViewHolder extends RecyclerView.ViewHolder {

        private TextView tipTitle;
        private RecyclerView recruitsRecycler;

        /**
         * Caches the title and the nested list so that binding needs no view lookups.
         */
        public RecruitsViewHolder(RecruitsAdapterLayoutBinding binding) {
            super(binding.getRoot());
            tipTitle = binding.allPeriodTxt;
            recruitsRecycler = binding.recruitsList;
        }

    }
}
