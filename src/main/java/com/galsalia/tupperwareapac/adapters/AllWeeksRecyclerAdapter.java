/*
 * Shows weekly activity counts in a RecyclerView, one row per WeekEventsInfo with a week header
 * and the recruit, experience and assembly counts. The event list is held by reference and must
 * not be null, because getItemCount reads its size. Each onCreateViewHolder refreshes the context
 * field, and onBindViewHolder uses that context for typefaces and the week header string.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.AllWeeksRecyclerAdapterLayoutBinding;
import com.galsalia.tupperwareapac.dto.WeekEventsInfo;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class AllWeeksRecyclerAdapter extends RecyclerView.Adapter<AllWeeksRecyclerAdapter.AllWeeksViewHolder> {

    List<WeekEventsInfo> mEvents;
    AllWeeksRecyclerAdapterLayoutBinding binding;
    Context context;

    public AllWeeksRecyclerAdapter(List<WeekEventsInfo> events) {
        this.mEvents = events;
    }

    @Override
    public AllWeeksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is kept in a field so onBindViewHolder can load typefaces and resources
        // without reaching into the holder.
        context = parent.getContext();
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.all_weeks_recycler_adapter_layout,
                parent,
                false
        );
        return new AllWeeksViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AllWeeksViewHolder holder, int position) {

        // Typefaces are fetched from TypefaceUtils and applied on every bind, not once per created
        // row.
        holder.recruitsTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));
        holder.tupperExperiencesTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));
        holder.assemblyTitle.setTypeface(TypefaceUtils.getMediumTypeface(context));

        holder.recruits.setTypeface(TypefaceUtils.getNormalTypeface(context));
        holder.tupperExperiences.setTypeface(TypefaceUtils.getNormalTypeface(context));
        holder.assembly.setTypeface(TypefaceUtils.getNormalTypeface(context));

        holder.weekHeader.setTypeface(TypefaceUtils.getNormalTypeface(context));

        // The header fills the week_tag string resource with the week value of this position's
        // entry.
        holder.weekHeader.setText(context.getResources().getString(R.string.week_tag,mEvents.get(position).getWeek()));
        // Counts are plain numbers turned into text with String.valueOf, so zero shows as "0".
        holder.recruits.setText(String.valueOf(mEvents.get(position).getRecruits()));
        holder.tupperExperiences.setText(String.valueOf(mEvents.get(position).getExperienceEvents()));
        holder.assembly.setText(String.valueOf(mEvents.get(position).getAsemblyEvents()));

    }

    @Override
    public int getItemCount() {
        return mEvents.size();
    }

    public class AllWeeksViewHolder extends RecyclerView.ViewHolder {
        private TextView activeGirls;
        private TextView recruits;
        private TextView tupperExperiences;
        private TextView assembly;

        private TextView activeGirlsTitle;
        private TextView recruitsTitle;
        private TextView tupperExperiencesTitle;
        private TextView assemblyTitle;

        private TextView weekHeader;

        /**
         * Caches the count and title text views from the binding so each bind can skip looking
         * them up.
         */
        public AllWeeksViewHolder(AllWeeksRecyclerAdapterLayoutBinding weeksLayoutBinding) {
            super(weeksLayoutBinding.getRoot());
            recruits = weeksLayoutBinding.recruitNumber;
            tupperExperiences = weeksLayoutBinding.tupperExperiencesNumber;
            assembly = weeksLayoutBinding.assemblyNumber;

            recruitsTitle = weeksLayoutBinding.recruitTitle;
            tupperExperiencesTitle = weeksLayoutBinding.tupperExperiencesTitle;
            assemblyTitle = weeksLayoutBinding.assemblyTitle;

            weekHeader = weeksLayoutBinding.headerWeek;
        }
    }
}
