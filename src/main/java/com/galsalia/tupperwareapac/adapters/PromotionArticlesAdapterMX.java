/*
 * Lists promotion products in a RecyclerView and lets the user pick quantities up to a limit on
 * total units. The constructor wraps each product in an ArticleHolder that carries the session's
 * tax rate, and onBindViewHolder uses that rate for the shown price. add checks the new total of
 * units across all rows against the product's own maximum (type 1) or the adapter-wide
 * maxProducts, and shows the max disclaimer instead of adding when the limit would be passed.
 * remove lowers a positive quantity and clears that row's disclaimer. Both refresh the row and
 * call onUpdateTotals.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.databinding.ItemPromotionMxBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.PromotionProduct;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionArticlesAdapterMX extends RecyclerView.Adapter<PromotionArticlesAdapterMX.ItemPromotionViewHolder> {


    private List<ArticleHolder> promotionProducts;
    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;

    private final int IMAGE_SIZE;
    private RequestManager requestManager;
    private Typeface tupperLight;
    private Typeface tupperNormal;
    private Typeface tupperMedium;
    private TextView maxProductDisplamer;
    /**
     * Adapter-wide cap on the total selected units, used for products whose type is not 1.
     */
    private int maxProducts = 0;
    /**
     * When false, the add and remove controls are hidden on each row as it is inflated.
     */
    private boolean flagValidation = true;

    /**
     * Each incoming product has its type set to promotionType, so the caller's products are
     * changed. A null or empty list leaves the adapter with no rows and skips the session lookup.
     * Otherwise the tax rate is read from the session user's info with Float.parseFloat, which
     * throws on text that is not a number.
     */
    public PromotionArticlesAdapterMX(Context context, List<PromotionProduct> promotionProducts
            , int promotionType, AdapterCallback callback, int maxProducts, boolean flagValidation) {
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.adapterCallback = callback;
        this.maxProducts = maxProducts;
        this.flagValidation = flagValidation;

        this.promotionProducts = new ArrayList<>();

        if (promotionProducts != null && !promotionProducts.isEmpty()) {

            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

            for (PromotionProduct temp : promotionProducts) {
                temp.setTypeProduct(promotionType);
                this.promotionProducts.add(new ArticleHolder(temp, 0,  Float.parseFloat(helper.getUserInformation().getValorIVA())));
            }
        }

        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        this.requestManager = Glide.with(context);

        this.tupperNormal = TypefaceUtils.getNormalTypeface(context);
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(context);
    }

    @Override
    public ItemPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPromotionMxBinding promotionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promotion_mx, parent, false);

        promotionBinding.txtArticleCode.setTypeface(tupperNormal);
        promotionBinding.txtArticleName.setTypeface(tupperMedium);
        promotionBinding.txtArticlePrice.setTypeface(tupperLight);
        promotionBinding.txtArticlePriceTag.setTypeface(tupperLight);
        promotionBinding.txtArticleNowPrice.setTypeface(tupperMedium);
        promotionBinding.txtArticleTagNowPrice.setTypeface(tupperMedium);

        // This is done at inflation rather than in onBindViewHolder because the flag is fixed for
        // the adapter's life, so each row needs it only once.
        if(!flagValidation){
            promotionBinding.addRemoveArticulos.setVisibility(View.GONE);
        }

        return new ItemPromotionViewHolder(promotionBinding);
    }

    @Override
    public void onBindViewHolder(final ItemPromotionViewHolder holder, int position) {

        ItemPromotionMxBinding bindObject = holder.getBindObject();

        ArticleHolder holderProduct = promotionProducts.get(position);

        PromotionProduct promotionArticle = holderProduct.getPromotionProduct();

        double price = 0.0;

        // Only the Mexico flavor shows a price. Taxed products (gravado "1") include tax, so a
        // price of 100 with a rate of 0.16 shows 116; untaxed products show the plain price. Other
        // flavors show zero.
        if (FlavorUtil.isMexicoFlavor()) {
            if(String.valueOf(promotionArticle.getGravado()).trim().equalsIgnoreCase("1")){
                price = promotionArticle.getPrecio_ci() * (1 + holderProduct.getValorIVA());
            }else{
                price = promotionArticle.getPrecio_ci();
            }
        }else{
            price = 0.0;
        }

        bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(price, adapterContext));

        // Type 1 products show an offer label with the discount text; other products hide both
        // views.
        if (promotionArticle.getTypeProduct() == 1) {
            bindObject.txtArticleTagNowPrice.setText(adapterContext.getString(R.string.offer));
            bindObject.txtArticleNowPrice.setText(promotionArticle.getDescuento());
        } else {
            bindObject.txtArticleTagNowPrice.setVisibility(View.GONE);
            bindObject.txtArticleNowPrice.setVisibility(View.GONE);
        }

        // Any exception while setting the code or the name is printed, and binding continues with
        // the image and the disclaimer. Line breaks are removed from the name.
        try {
            bindObject.txtArticleCode.setText(promotionArticle.getClave());
            bindObject.txtArticleName.setText(promotionArticle.getName().replace("\n", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }

        String imageUrl = promotionArticle.getFc_link_chica();

        // With no small image link, the view's pending Glide request is cleared so a recycled row
        // cannot get an earlier image over the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.clear(bindObject.mgvArticleImage);
            bindObject.mgvArticleImage.setImageResource(R.drawable.empty_image);

        } else {

            requestManager.load(imageUrl)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .into(bindObject.mgvArticleImage);
        }

        bindObject.txtMaxDisclaimer.setText(adapterContext.getString(R.string.max_selection_disclaimer));

        if (holderProduct.isShowMaxDisclaimer()) {
            bindObject.txtMaxDisclaimer.setVisibility(View.VISIBLE);
        } else {
            bindObject.txtMaxDisclaimer.setVisibility(View.GONE);
        }

        maxProductDisplamer = bindObject.txtMaxDisclaimer;

        bindObject.setPresenter(this);
        bindObject.setProduct(holderProduct);
        bindObject.setIndex(position);
    }

    @Override
    public int getItemCount() {
        return (promotionProducts == null) ? 0 : promotionProducts.size();
    }

    public class ItemPromotionViewHolder extends BindViewHolder<ItemPromotionMxBinding> {

        public ItemPromotionViewHolder(ItemPromotionMxBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Removes one unit from the row at index and hides its disclaimer. At quantity zero nothing
     * happens, and the callback does not run.
     */
    public void remove(int index) {
        ArticleHolder product = promotionProducts.get(index);
        int quantity = product.getQuantity();
        if (quantity > 0) {
            product.setQuantity(--quantity);
            product.setShowMaxDisclaimer(false);
            if (adapterCallback != null) {
                adapterCallback.onUpdateTotals();
            }

            notifyItemChanged(index);
        }
    }

    /**
     * Tries to add one unit to the row at index. The limit applies to the total units across all
     * rows, not to this row alone.
     */
    public void add(int index) {

        ArticleHolder product = promotionProducts.get(index);

        // The total after this add; for example, 2 units of one product and 1 of another give 4.
        int selected = 1 + totalSelected();

        // Type 1 products use their own getMaxProductos limit, and other products use the
        // adapter's maxProducts. Example: with maxProducts 3 and 3 units already picked, selected
        // is 4, so the disclaimer is shown and the quantity stays the same.
        if (product.getPromotionProduct().getTypeProduct() == 1) {

            if (selected > product.getPromotionProduct().getMaxProductos()) {
                product.setShowMaxDisclaimer(true);
            } else {
                //increase quantity
                product.setQuantity(product.getQuantity() + 1);
                product.setShowMaxDisclaimer(false);
            }

        } else {

            if (selected > maxProducts) {
                product.setShowMaxDisclaimer(true);

            } else {
                //increase quantity
                product.setQuantity(product.getQuantity() + 1);
                product.setShowMaxDisclaimer(false);
            }
        }

        // The row is refreshed and the callback runs whether or not the unit was added.
        notifyItemChanged(index);
        if (adapterCallback != null) {
            adapterCallback.onUpdateTotals();
        }
    }


    /**
     * Builds a new list of the rows with a positive quantity, in list order.
     */
    public ArrayList<ArticleHolder> getItemsWithSelection() {

        ArrayList<ArticleHolder> selection = new ArrayList<>();

        for (ArticleHolder product : promotionProducts) {
            if (product.getQuantity() > 0) {
                selection.add(product);
            }
        }

        return selection;
    }

    public interface AdapterCallback {
        public void onUpdateTotals();
    }


    /**
     * Sums the quantities, so it counts units, not distinct products.
     */
    public int totalSelected() {
        int counter = 0;
        int listSize = promotionProducts.size();

        for (int index = 0; index < listSize; index++) {
            counter += promotionProducts.get(index).getQuantity();
        }

        return counter;
    }
}
