/*
 * Shows a list of order validation responses as rows, each with a revision title, a model subtitle
 * and a description. Fonts are loaded once in the constructor and applied when each row view is
 * inflated; onBindViewHolder only fills text from the item at that position.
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
import com.galsalia.tupperwareapac.databinding.ItemValidationOrderBinding;
import com.galsalia.tupperwareapac.model.response.mxorder.RespuestaPedidoDllValidaciones;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class ValidationsOrderAdapter extends RecyclerView.Adapter<ValidationsOrderAdapter.ItemViewHolder> {
    private List<RespuestaPedidoDllValidaciones> validationsList;
    private Context context;
    private LayoutInflater layoutInflater;
    private Typeface normalTypeface;
    private Typeface lightTypeface;
    private Typeface mediumTypeface;

    /**
     * The list is kept by reference and not copied, so later changes to it appear only after the
     * usual RecyclerView notify calls.
     */
    public ValidationsOrderAdapter(List<RespuestaPedidoDllValidaciones> validationsList, Context context) {
        this.validationsList = validationsList;
        this.context = context;

        layoutInflater = LayoutInflater.from(context);
        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Fonts are set at inflation and a recycled row keeps them, so binding sets only text.
        ItemValidationOrderBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_validation_order, parent, false);
        binding.txtTitle.setTypeface(lightTypeface);
        binding.txtSubtitle.setTypeface(lightTypeface);
        binding.txtName.setTypeface(normalTypeface);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final ItemValidationOrderBinding viewBinding = holder.getBindObject();
        final RespuestaPedidoDllValidaciones dllValidaciones = validationsList.get(position);

        // Title and subtitle come from format strings that take the revision number and the model
        // type as arguments; the description is set as it is.
        viewBinding.txtTitle.setText(context.getString(R.string.validations_error_order_revision, dllValidaciones.getNo_revision()));
        viewBinding.txtSubtitle.setText(context.getString(R.string.validations_error_order_model, dllValidaciones.getTipoModelo()));
        viewBinding.txtName.setText(dllValidaciones.getDescripcion());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return validationsList == null ? 0 : validationsList.size();
    }

    public class ItemViewHolder extends BindViewHolder<ItemValidationOrderBinding> {

        public ItemViewHolder(ItemValidationOrderBinding bindObject) {
            super(bindObject);
        }
    }
}
