/*
 * Shows a list of UnitReference rows through data binding. Typefaces are loaded once in the
 * constructor and applied when each row view is created. Each bind hands the row's binding this
 * adapter as presenter together with its unit, and onUnitClicked forwards a unit to the optional
 * AdapterCallback.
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
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.databinding.ItemExternalUnitBinding;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class RestOfUnitsAdapter extends RecyclerView.Adapter<RestOfUnitsAdapter.ExternalUnitViewHolder> {

    /**
     * Loaded once so every row shares the same two Typeface instances instead of looking them up
     * per view.
     */
    private Typeface tupperMedium;
    private Typeface tupperLight;

    private List<UnitReference> unitReferenceList;
    private LayoutInflater layoutInflater;
    private Context adapterContext;
    private AdapterCallback adapterCallback;

    /**
     * The context is used only to build the inflater and typefaces; the callback may be null, in
     * which case unit clicks are ignored.
     */
    public RestOfUnitsAdapter(List<UnitReference> unitReferenceList, Context adapterContext, AdapterCallback adapterCallback) {
        this.unitReferenceList = unitReferenceList;
        this.adapterCallback = adapterCallback;
        layoutInflater = LayoutInflater.from(adapterContext);

        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);


    }


    @Override
    public ExternalUnitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemExternalUnitBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_external_unit, parent, false);

        // Done at creation rather than bind time because the fonts never vary between rows.
        binding.txtUnitName.setTypeface(tupperMedium);
        binding.txtUnitOwner.setTypeface(tupperLight);

        return new ExternalUnitViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ExternalUnitViewHolder holder, int position) {
        // Presenter is set on every bind so the binding can reach onUnitClicked; the unit then
        // replaces whatever the recycled row held before.
        holder.bindObject.setPresenter(this);
        holder.bindObject.setUnit(unitReferenceList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no row is ever bound against it.
        return unitReferenceList == null ? 0 : unitReferenceList.size();
    }

    /**
     * Entry point for a unit tap; does nothing when no callback was supplied.
     */
    public void onUnitClicked(UnitReference reference) {

        if (adapterCallback != null) {
            adapterCallback.onUnitClicked(reference);
        }


    }

    public interface AdapterCallback {
        void onUnitClicked(UnitReference unitReference);
    }

    /**
     * Keeps the row binding as bindObject so onBindViewHolder can set its variables.
     */
    class ExternalUnitViewHolder extends BindViewHolder<ItemExternalUnitBinding> {

        public ExternalUnitViewHolder(ItemExternalUnitBinding binding) {
            super(binding);
        }
    }
}
