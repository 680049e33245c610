/*
 * Feeds a RecyclerView with one header row followed by the achievement list in reverse order, so
 * the last list entry appears first. onCreateViewHolder inflates the data-bound layouts and
 * applies the light typeface, and onBindViewHolder fills only item rows. Under the Mexico flavor,
 * item rows are grouped by tip: a tip header opens on the first item and wherever the tip differs
 * from the row above, negative earnings show as zero, and employees see zero earnings and no
 * total-earnings column. Under other flavors, rows show a month name taken from the tip. Item
 * clicks reach onAchievementClicked through the item binding and are passed to the callback only
 * outside the Mexico flavor.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemAchievementBinding;
import com.galsalia.tupperwareapac.databinding.ItemAchievementsHeaderBinding;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.MonthLocalizationUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class AchievementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Tip of the row currently being bound; overwritten at the start of every Mexico item bind.
     */
    private int TuppeTip = 0;
    /**
     * Holds the previous row's tip only long enough for the comparison, then is set to the current
     * tip; within this class only that comparison reads it.
     */
    private int TupperReference = 0;
    /**
     * Written and read within the same bind, so no value carries from one row to the next.
     */
    private boolean sameTupperTip = true;

    private List<Achievement> achievementList;
    private AdapterCallback adapterCallback;
    private Context adapterContext;
    private LayoutInflater layoutInflater;

    private Typeface tupperLight;

    public interface AdapterCallback {
        void onAchievementClicked(int position);
    }

    /**
     * The list is kept as given, and the callback may be null because onAchievementClicked checks
     * it. The typeface is loaded once here and reused for every inflated row.
     */
    public AchievementsAdapter(List<Achievement> list, AdapterCallback callback, Context context) {
        this.achievementList = list;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.adapterCallback = callback;
        tupperLight = TypefaceUtils.getLightTypeface(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_ITEM:
                ItemAchievementBinding achievementBiding = DataBindingUtil.inflate(layoutInflater, R.layout.item_achievement, parent, false);
                // The layout's click handlers call back into this adapter, which decides whether
                // to forward them.
                achievementBiding.setCallback(this);

                achievementBiding.txtAchievementEarnings.setTypeface(tupperLight);
                achievementBiding.txtAchievementTotalEarnings.setTypeface(tupperLight);
                achievementBiding.txtAchievementMonth.setTypeface(tupperLight);
                achievementBiding.txtAchievementOrders.setTypeface(tupperLight);
                achievementBiding.textTipHeader.setTypeface(tupperLight);

                // Visibility is set only here, at inflation, and never reset in onBindViewHolder,
                // so a holder keeps whatever was decided when it was created.
                if(FlavorUtil.isMexicoFlavor()) {
                    if(CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                        achievementBiding.txtAchievementTotalEarnings.setVisibility(View.GONE);
                    }
                }

                return new AchievementViewHolder(achievementBiding);

            case VIEW_TYPE_HEADER:
                ItemAchievementsHeaderBinding headerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_achievements_header, parent, false);

                if(FlavorUtil.isMexicoFlavor()) {
                    // The month column becomes a week column, matching the week-year text bound
                    // into Mexico rows.
                    headerBinding.txtAchievementMonth.setText("Semana");
                    headerBinding.txtAchievementEarnings.setText(adapterContext.getString(R.string.header_amount));
                }


                headerBinding.txtAchievementEarnings.setTypeface(tupperLight);
                headerBinding.txtAchievementTotalEarnings.setTypeface(tupperLight);
                headerBinding.txtAchievementMonth.setTypeface(tupperLight);
                headerBinding.txtAchievementOrders.setTypeface(tupperLight);

                if(FlavorUtil.isMexicoFlavor()) {
                    if(CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                        headerBinding.txtAchievementTotalEarnings.setVisibility(View.GONE);
                    }
                }


                return new AchievementHeaderViewHolder(headerBinding);
        }

        // Reached only for view types other than 0 and 1, which getItemViewType never returns.
        throw new IllegalArgumentException("Invalid view type given for the AchievementsAdapter: " + viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Position 0 is the header, which has no per-position data, so nothing is bound for it.
        final int viewType = getItemViewType(position);
        if(viewType == VIEW_TYPE_ITEM) {

            if(FlavorUtil.isMexicoFlavor()) {

                // Position p maps to list index size - p. For example, with 3 achievements
                // getItemCount is 4, so position 1 reads index 2 and position 3 reads index 0.
                final Achievement achievement = achievementList.get(getItemCount() - position - 1);

                final AchievementViewHolder viewHolder = (AchievementViewHolder) holder;
                viewHolder.bindObject.setData(achievement);

                // Negative or zero earnings are shown as 0.0; the total is not clamped.
                double earnings = achievement.getEarningsDouble();
                if (earnings <= 0.0) {
                    earnings = 0.0;
                }

                // TuppeTip and TupperReference are adapter fields shared by all rows. The tip
                // comparison below reads the previous row's tip from the list, so the grouping
                // depends only on position.
                TuppeTip = achievement.getTip();

                // Position 1 is the first item row, so it always opens a tip group without
                // comparing to a previous row.
                if(position == 1) {

                    viewHolder.bindObject.layoutTips.setVisibility(View.VISIBLE);

                    viewHolder.bindObject.textTipHeader.setText("Tip " +  achievement.getTip() + " - " + achievement.getYear());

                    viewHolder.bindObject.txtAchievementTotalEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getTotalEarningsDouble(), adapterContext));

                    // Employees always see 0 here, whatever the achievement's earnings.
                    viewHolder.bindObject.txtAchievementEarnings
                            .setText(MoneyFormatter.displayLocalizedPrice(CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee() ? 0 : earnings, adapterContext));

                    viewHolder.bindObject.txtAchievementMonth.setText(  achievement.getWeek() + "-" +
                            achievement.getYear());

                    TupperReference = TuppeTip;


                } else {

                    // sameTupperTip ends up true when this row's tip differs from the previous
                    // row's tip, and that is the case that opens a new tip header.
                    TupperReference = achievementList.get(getItemCount() - position).getTip();
                    // The previous row's index, getItemCount() - position, is one above the
                    // current index. With 3 items at position 2, the current index is 1 and the
                    // compared index is 2. Equal tips mean the row continues the group.
                    if(TupperReference == TuppeTip) {
                        sameTupperTip = false;
                    } else {
                        sameTupperTip = true;
                    }

                    if(sameTupperTip) {

                        viewHolder.bindObject.layoutTips.setVisibility(View.VISIBLE);

                        viewHolder.bindObject.textTipHeader.setText("Tip " +  achievement.getTip() + " - " + achievement.getYear());

                        viewHolder.bindObject.txtAchievementTotalEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getTotalEarningsDouble(), adapterContext));

                        viewHolder.bindObject.txtAchievementEarnings
                                .setText(MoneyFormatter.displayLocalizedPrice(CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee() ? 0 : earnings, adapterContext));

                        viewHolder.bindObject.txtAchievementMonth.setText(  achievement.getWeek() + " - " +
                                achievement.getYear());
                        TupperReference = TuppeTip;

                    } else {

                        // Hidden explicitly because a recycled holder may still show a tip header
                        // from an earlier bind.
                        viewHolder.bindObject.layoutTips.setVisibility(View.GONE);

                        viewHolder.bindObject.txtAchievementTotalEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getTotalEarningsDouble(), adapterContext));

                        viewHolder.bindObject.txtAchievementEarnings
                                .setText(MoneyFormatter.displayLocalizedPrice(CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee() ? 0 : earnings, adapterContext));

                        viewHolder.bindObject.txtAchievementMonth.setText(  achievement.getWeek() + "-" +
                                achievement.getYear());

                        TupperReference = TuppeTip;
                    }
                }
            } else {
                final Achievement achievement = achievementList.get(getItemCount() - position - 1);
                final AchievementViewHolder viewHolder = (AchievementViewHolder) holder;
                viewHolder.bindObject.setData(achievement);


                // Outside the Mexico flavor there is no tip grouping, and recycled holders still
                // need the header hidden.
                viewHolder.bindObject.layoutTips.setVisibility(View.GONE);

                viewHolder.bindObject.txtAchievementTotalEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getTotalEarningsDouble(), adapterContext));

                // Unlike the Mexico branch, earnings are shown unclamped and are not zeroed for
                // employees.
                viewHolder.bindObject.txtAchievementEarnings.setText(MoneyFormatter.displayLocalizedPrice(achievement.getEarningsDouble(), adapterContext));

                // The month name is derived from the tip value, not from the week.
                viewHolder.bindObject.txtAchievementMonth.setText(MonthLocalizationUtil.getMonthName(adapterContext, achievement.getTip()));
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header row, so a null or empty list still yields the header alone.
        return achievementList != null ? achievementList.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is a header; every other position is an item, which keeps the reversed
        // index in range.
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    public void onAchievementClicked(int position) {
        // Clicks are dropped under the Mexico flavor or when no callback was supplied.
        if(adapterCallback != null && !FlavorUtil.isMexicoFlavor()) {
            adapterCallback.onAchievementClicked(position);
        }
    }

    /**
     * Wraps the header binding; no data is bound into it after inflation.
     */
    public class AchievementHeaderViewHolder extends BindViewHolder<ItemAchievementsHeaderBinding> {
        public AchievementHeaderViewHolder(ItemAchievementsHeaderBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Wraps the item binding whose bindObject fields onBindViewHolder fills.
     */
    public class AchievementViewHolder extends BindViewHolder<ItemAchievementBinding> {
        public AchievementViewHolder(ItemAchievementBinding bindObject) {
            super(bindObject);
        }
    }

}
