/*
 * Shows a vertical list of dashboard groups, where each row is a name header above its own nested
 * RecyclerView. onCreateViewHolder inflates the group row, applies the light typeface and gives
 * the inner list a LinearLayoutManager. onBindViewHolder then sets the group name and hands the
 * group's entries to a new DashboardGroupAdapter, which draws the individual entries. The group
 * list is kept by reference, not copied.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemDashboardGroupBinding;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<DashboardAdapter.DashboardGroupViewHolder> {

    private LayoutInflater layoutInflater;

    private Context adapterContext;

    /**
     * Backing list of groups, indexed by adapter position; when null, getItemCount reports zero
     * rows, so no bind happens.
     */
    private List<DashboardEntryGroup> dashboardGroups;

    private Typeface tupperLight;

    public DashboardAdapter(Context context, List<DashboardEntryGroup> dashboardEntryGroups) {
        adapterContext = context;
        layoutInflater = LayoutInflater.from(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        dashboardGroups = dashboardEntryGroups;
    }

    @Override
    public DashboardGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDashboardGroupBinding itemDashboardGroupBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.item_dashboard_group, parent, false);
        itemDashboardGroupBinding.txtGroupName.setTypeface(tupperLight);
        // The layout manager is attached once, when the view is created, so a recycled row keeps
        // it and only its adapter is replaced on bind.
        itemDashboardGroupBinding.recyclerViewGroupEntries.setLayoutManager(
            new LinearLayoutManager(adapterContext));
        return new DashboardGroupViewHolder(itemDashboardGroupBinding);
    }

    @Override
    public void onBindViewHolder(DashboardGroupViewHolder holder, int position) {
        ItemDashboardGroupBinding itemDashboardGroupBinding = holder.getBindObject();
        DashboardEntryGroup entryGroup = dashboardGroups.get(position);
        itemDashboardGroupBinding.setName(entryGroup.getName());
        // A new inner adapter is built on every bind, so a recycled row shows the entries of the
        // group now at this position rather than the group it showed before.
        DashboardGroupAdapter dashboardGroupAdapter = new DashboardGroupAdapter(
            entryGroup.getEntries(), adapterContext);
        itemDashboardGroupBinding.recyclerViewGroupEntries.setAdapter(dashboardGroupAdapter);
    }

    @Override
    public int getItemCount() {
        return dashboardGroups == null ? 0 : dashboardGroups.size();
    }

    class DashboardGroupViewHolder extends BindViewHolder<ItemDashboardGroupBinding> {

        DashboardGroupViewHolder(ItemDashboardGroupBinding bindObject) {
            super(bindObject);
        }
    }
}
