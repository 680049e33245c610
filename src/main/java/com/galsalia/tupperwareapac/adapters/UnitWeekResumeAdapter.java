/*
 * Turns the UnitInformation entries of a UnitWeekResume into RecyclerView card rows, one row per
 * entry, each showing a name and a total. The constructor wraps every entry in a WeekResumeHolder
 * and loads two typefaces once. onCreateViewHolder inflates a data-bound layout for the view type
 * and applies those fonts, and onBindViewHolder fills the bound unit and writes the value text.
 * getItemViewType picks the layout, and onBindViewHolder casts the holder by recomputing that same
 * type, so the two must agree for every position.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.databinding.ItemMainUnitInfoBinding;
import com.galsalia.tupperwareapac.databinding.ItemUnitInfoBinding;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class UnitWeekResumeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; any other value makes either method throw IllegalStateException.
     */
    public static final int VIEW_TYPE_MAIN_CARD = 0;
    public static final int VIEW_TYPE_CARD = 1;
    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private List<WeekResumeHolder> holderList;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    /**
     * Builds the holder list first, from the resume's entries; a null resume or a null entry list
     * fails here with a NullPointerException. The inflater and both typefaces are fetched once and
     * reused for every view holder the adapter creates.
     */
    public UnitWeekResumeAdapter(final Context context, final UnitWeekResume unitWeekResume) {
        holderList = generateHolderList(unitWeekResume.getUnitInformationHolders());
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder mViewHolder;

        // Fonts are applied only at creation, and a recycled holder keeps them, so
        // onBindViewHolder sets only data and text.
        switch (viewType) {
            case VIEW_TYPE_MAIN_CARD:
                ItemMainUnitInfoBinding itemMainUnitInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_main_unit_info, parent, false);
                itemMainUnitInfoBinding.txtUnitInfo1Name.setTypeface(tupperLight);
                itemMainUnitInfoBinding.txtUnitInfo2Name.setTypeface(tupperLight);
                itemMainUnitInfoBinding.txtUnitInfo1Value.setTypeface(tupperMedium);
                itemMainUnitInfoBinding.txtUnitInfo2Value.setTypeface(tupperMedium);
                mViewHolder = new ItemUnitMainViewHolder(itemMainUnitInfoBinding);
                break;
            case VIEW_TYPE_CARD:
                ItemUnitInfoBinding itemUnitInfoBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_unit_info, parent, false);
                itemUnitInfoBinding.txtUnitInfoName.setTypeface(tupperLight);
                itemUnitInfoBinding.txtUnitInfoValue.setTypeface(tupperMedium);
                mViewHolder = new ItemUnitViewHolder(itemUnitInfoBinding);
                break;
            default:
                // The type is appended with no separator, so type 7 gives "...creating view7".
                throw new IllegalStateException("Invalid view type for creating view" + viewType);
        }

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position so that the cast below matches the holder class
        // onCreateViewHolder built for that same type.
        final WeekResumeHolder computedHolder = holderList.get(position);
        final int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_MAIN_CARD:
                // A main card binds two entries, so getUnitInformation2 must be non-null here
                // because isValueTypeMoney is called on it.
                ItemMainUnitInfoBinding binding = ((ItemUnitMainViewHolder) holder).getBindObject();
                binding.setUnit1(computedHolder.getUnitInformation1());
                binding.setUnit2(computedHolder.getUnitInformation2());

                UnitInformation unitInformation1 = computedHolder.getUnitInformation1();
                // Money totals go through MoneyFormatter with the adapter's context; any other
                // total is shown as the digits of its int cast.
                if (unitInformation1.isValueTypeMoney()) {
                    binding.txtUnitInfo1Value.setText(MoneyFormatter.displayLocalizedPrice(unitInformation1.getTotal(), adapterContext));
                } else {
                    binding.txtUnitInfo1Value.setText(Integer.toString((int) unitInformation1.getTotal()));
                }

                UnitInformation unitInformation2 = computedHolder.getUnitInformation2();
                if (unitInformation2.isValueTypeMoney()) {
                    binding.txtUnitInfo2Value.setText(MoneyFormatter.displayLocalizedPrice(unitInformation2.getTotal(), adapterContext));
                } else {
                    binding.txtUnitInfo2Value.setText(Integer.toString((int) unitInformation2.getTotal()));
                }
                break;
            case VIEW_TYPE_CARD:
                ItemUnitInfoBinding binding1 = ((ItemUnitViewHolder) holder).getBindObject();
                binding1.setUnit(computedHolder.getUnitInformation1());

                UnitInformation unitInformation = computedHolder.getUnitInformation1();
                // Makes the same money-or-integer choice as the main card, applied to the single
                // entry.
                if (unitInformation.isValueTypeMoney()) {
                    binding1.txtUnitInfoValue.setText(MoneyFormatter.displayLocalizedPrice(unitInformation.getTotal(), adapterContext));
                } else {
                    binding1.txtUnitInfoValue.setText(Integer.toString((int) unitInformation.getTotal()));
                }
                break;
            default:
                // Unlike the creation message, this one appends the position rather than the view
                // type.
                throw new IllegalStateException("Invalid view type for binding view" + position);
        }
    }

    @Override
    public int getItemCount() {
        if (holderList == null) {
            return 0;
        }

        return holderList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item is shown as a single card, main holders included
        WeekResumeHolder weekResumeHolder = holderList.get(position);
        if (weekResumeHolder.isMain()) {
            return VIEW_TYPE_CARD;
        }

        return VIEW_TYPE_CARD;
    }

    /**
     * Maps entries one to one and in order into single-entry holders, so position i shows entry i;
     * an empty list gives zero rows.
     */
    private List<WeekResumeHolder> generateHolderList(List<UnitInformation> unitInformationHolderList) {
        List<WeekResumeHolder> componentList = new ArrayList<>();
        UnitInformation unitInformation;

        int size = unitInformationHolderList.size();
        for (int i = 0; i < size; i++) {
            unitInformation = unitInformationHolderList.get(i);
            componentList.add(new WeekResumeHolder(unitInformation));
        }

        return componentList;
    }

    /**
     * Holder for the main layout's binding, created for VIEW_TYPE_MAIN_CARD and cast back in
     * onBindViewHolder.
     */
    public class ItemUnitMainViewHolder extends BindViewHolder<ItemMainUnitInfoBinding> {

        public ItemUnitMainViewHolder(ItemMainUnitInfoBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Holder for the single-card binding, paired with VIEW_TYPE_CARD.
     */
    public class ItemUnitViewHolder extends BindViewHolder<ItemUnitInfoBinding> {

        public ItemUnitViewHolder(ItemUnitInfoBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Pairs up to two entries for one row; the one-argument constructor leaves the second entry
     * null, so isMain returns false for such a holder.
     */
    private class WeekResumeHolder {
        private UnitInformation unitInformation1;
        private UnitInformation unitInformation2;

        public WeekResumeHolder(final UnitInformation unitInformation1) {
            this.unitInformation1 = unitInformation1;
        }

        public WeekResumeHolder(final UnitInformation unitInformation1, final UnitInformation unitInformation2) {
            this.unitInformation1 = unitInformation1;
            this.unitInformation2 = unitInformation2;
        }

        public UnitInformation getUnitInformation1() {
            return unitInformation1;
        }

        public UnitInformation getUnitInformation2() {
            return unitInformation2;
        }

        public boolean isMain() {
            return unitInformation2 != null;
        }
    }
}
