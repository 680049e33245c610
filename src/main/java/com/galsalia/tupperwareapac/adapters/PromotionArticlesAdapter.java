/*
 * Shows promotion articles in a RecyclerView and tracks how many of each the user picks against a
 * points budget per rule code. The caller's map from rule code to remaining points is held by
 * reference, so add and remove change the caller's totals directly. add asks the article holder
 * how many more units fit, then spends the article's cof value and raises the quantity; remove
 * reverses both. The max-selection disclaimer is toggled on one row or, through
 * updateDisclaimerForCode, on every row sharing a rule code, and each change calls
 * notifyItemChanged so onBindViewHolder redraws it.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.databinding.ItemPromotionBinding;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PromotionArticlesAdapter extends RecyclerView.Adapter<PromotionArticlesAdapter.ItemPromotionViewHolder> {

    private List<PromotionArticleHolder> promotionProducts;
    private Context adapterContext;
    private LayoutInflater layoutInflater;
    private AdapterCallback adapterCallback;
    /**
     * Remaining points per rule code. It is the same map object the caller passed in, so add and
     * remove update it in place for the caller too. An article whose rule code has no entry here
     * can be neither added nor removed.
     */
    private HashMap<String, Double> achievementPerRuleCode;

    /**
     * Pixel size of the list image dimension, used as both width and height when Glide decodes
     * each article image.
     */
    private final int IMAGE_SIZE;
    private RequestManager requestManager;
    private Typeface tupperLight;
    private Typeface tupperNormal;
    private Typeface tupperMedium;

    /**
     * Stores the list and the points map as given, without copying them. getItemCount treats a
     * null list as empty, but add, remove and getItemsWithSelection read the list directly.
     */
    public PromotionArticlesAdapter(Context context, List<PromotionArticleHolder> promotionProducts, HashMap<String, Double> achievementPerRuleCode, AdapterCallback callback) {
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.adapterCallback = callback;
        this.promotionProducts = promotionProducts;
        this.achievementPerRuleCode = achievementPerRuleCode;

        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        this.requestManager = Glide.with(context);

        this.tupperNormal = TypefaceUtils.getNormalTypeface(context);
        this.tupperLight = TypefaceUtils.getLightTypeface(context);
        this.tupperMedium = TypefaceUtils.getMediumTypeface(context);

    }

    /**
     * Typefaces are applied once when a row is inflated, since recycled rows keep them and
     * onBindViewHolder only changes text, image and visibility.
     */
    @Override
    public ItemPromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPromotionBinding promotionBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_promotion, parent, false);

        promotionBinding.txtArticleCode.setTypeface(tupperNormal);
        promotionBinding.txtArticleName.setTypeface(tupperMedium);
        promotionBinding.txtArticlePrice.setTypeface(tupperLight);
        promotionBinding.txtArticlePriceTag.setTypeface(tupperLight);
        promotionBinding.txtArticleNowPrice.setTypeface(tupperMedium);
        promotionBinding.txtArticleTagNowPrice.setTypeface(tupperMedium);

        return new ItemPromotionViewHolder(promotionBinding);
    }

    @Override
    public void onBindViewHolder(final ItemPromotionViewHolder holder, int position) {

        ItemPromotionBinding bindObject = holder.getBindObject();

        PromotionArticleHolder holderProduct = promotionProducts.get(position);

        PromotionArticle promotionArticle = holderProduct.getArticle();

        bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(promotionArticle.getPrecioCi(), adapterContext));
        bindObject.txtArticleNowPrice.setText(MoneyFormatter.displayLocalizedPrice(promotionArticle.getSpecialPrice(), adapterContext));

        // Joins the two codes and the description; for example, code A, item code 12 and
        // description Bowl give "A-12 / Bowl".
        bindObject.txtArticleCode.setText(promotionArticle.getCode() + "-" + promotionArticle.getItemCode() + " / " + holderProduct.getDescription());

        String imageUrl = promotionArticle.getFcLink();

        // With no image link, any pending Glide request on this recycled view is cleared first, so
        // an earlier row's image cannot load over the placeholder.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.clear(bindObject.mgvArticleImage);
            bindObject.mgvArticleImage.setImageResource(R.drawable.empty_image);

        } else {

            requestManager.load(imageUrl)
                    .override(IMAGE_SIZE, IMAGE_SIZE)
                    .into(bindObject.mgvArticleImage);
        }

        bindObject.txtMaxDisclaimer.setText(adapterContext.getString(R.string.max_selection_disclaimer));

        // Visibility follows the holder's flag, which add, remove and updateDisclaimerForCode set
        // before calling notifyItemChanged.
        bindObject.txtMaxDisclaimer.setVisibility(holderProduct.showMaxDisclaimer() ? View.VISIBLE : View.GONE);

        // Hands the adapter, the holder and the position to the layout's binding variables.
        bindObject.setPresenter(this);
        bindObject.setProduct(holderProduct);
        bindObject.setIndex(position);
    }

    @Override
    public int getItemCount() {
        return (promotionProducts == null) ? 0 : promotionProducts.size();
    }

    public class ItemPromotionViewHolder extends BindViewHolder<ItemPromotionBinding> {

        public ItemPromotionViewHolder(ItemPromotionBinding bindObject) {
            super(bindObject);
        }
    }

    /**
     * Takes one unit of the article at index out of the selection and returns its cof value to the
     * rule code's points. Nothing changes if the rule code has no map entry or the quantity is
     * already zero.
     */
    public void remove(int index) {
        PromotionArticleHolder product = promotionProducts.get(index);

        //I use these variables to keep a record
        Double remainingPointsCode = achievementPerRuleCode.get(product.getRuleCode());

        //in case that there is not record of the code, maybe there's error
        if (remainingPointsCode == null) {
            return;
        }

        int quantity = product.getQuantity();

        if (quantity > 0) {

            product.setQuantity(--quantity);

            if (adapterCallback != null) {
                adapterCallback.onUpdateTotals();
            }

            //re-calculate points available
            remainingPointsCode = remainingPointsCode + product.getCofValue();
            achievementPerRuleCode.put(product.getRuleCode(), remainingPointsCode);

            notifyItemChanged(index);

            // Hides the disclaimer on every row of this rule code, because the freed points may
            // let those rows be added again.
            updateDisclaimerForCode(product.getRuleCode(), false);
        }

    }

    /**
     * Adds one unit of the article at index if the holder's limit for the current remaining points
     * allows it. Otherwise it shows the max disclaimer on every row of the rule code and leaves
     * quantity and points unchanged.
     */
    public void add(int index) {

        PromotionArticleHolder product = promotionProducts.get(index);

        //I use these variables to keep a record
        Double remainingPointsCode = achievementPerRuleCode.get(product.getRuleCode());

        //in case that there is not record of the code, maybe there's error
        if (remainingPointsCode == null) {
            return;
        }

        // The holder works out how many more units fit in the remaining points; a max of zero or
        // less means none fit.
        PromotionArticleHolder.MaxHolder mLimit = product.getMaxArticlesToAdd(remainingPointsCode);

        if (mLimit.getMaxItem() <= 0) {
            product.setShowMaxDisclaimer(true);
            updateDisclaimerForCode(product.getRuleCode(), true);
        } else {
            //increase quantity
            product.setQuantity(product.getQuantity() + 1);

            if (adapterCallback != null) {
                adapterCallback.onUpdateTotals();
            }

            //re-calculate points available
            remainingPointsCode = remainingPointsCode - product.getCofValue();
            achievementPerRuleCode.put(product.getRuleCode(), remainingPointsCode);

            // A local message clears the disclaimer on this row only; otherwise every row of the
            // rule code is cleared and refreshed.
            if (mLimit.isLocalMessage()) {
                product.setShowMaxDisclaimer(false);
                notifyItemChanged(index);
            } else {
                updateDisclaimerForCode(product.getRuleCode(), false);
            }
        }

    }

    /**
     * Builds a new list of the rows with a positive quantity, in list order; it is empty when
     * nothing is picked.
     */
    public ArrayList<PromotionArticleHolder> getItemsWithSelection() {
        ArrayList<PromotionArticleHolder> selection = new ArrayList<>();

        for (PromotionArticleHolder product : promotionProducts) {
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
     * Sets the disclaimer flag on each row whose rule code matches ignoring case, and refreshes
     * each such row. An empty or null code changes nothing.
     */
    public void updateDisclaimerForCode(String ruleCode, boolean show) {

        if (TextUtils.isEmpty(ruleCode)) {
            return;
        }

        int listSize = promotionProducts.size();

        for (int index = 0; index < listSize; index++) {

            if (promotionProducts.get(index).getRuleCode().equalsIgnoreCase(ruleCode)) {
                promotionProducts.get(index).setShowMaxDisclaimer(show);
                notifyItemChanged(index);
            }
        }
    }
}
