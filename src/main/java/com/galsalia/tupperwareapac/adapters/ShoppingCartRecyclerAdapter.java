/*
 * Shows shopping-cart articles with a quantity each, computing the displayed prices from the app
 * flavor, whether the session user is an employee, and productReferenceType. Each bind gives the
 * row binding its ArticleHolder, its index and this adapter as presenter, which exposes add,
 * remove, onViewMore and onViewCombo by index. Quantities are changed in place on the shared
 * ArticleHolder objects, and getSelectedArticles later collects those above zero. Detail requests
 * go to an optional AdapterCallback set through setAdapterCallback, so that setter should run
 * before detail taps are expected.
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
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemArticleBinding;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartRecyclerAdapter extends RecyclerView.Adapter<ShoppingCartRecyclerAdapter.ArticleViewHolder> {
    private final int IMAGE_SIZE;
    private LayoutInflater layoutInflater;
    private Context adapterContext;
    private RequestManager requestManager;
    private Typeface normalTypeface;
    private Typeface mediumTypeface;
    private Typeface lightTypeface;
    /**
     * Public and replaced wholesale by refreshContent; add and remove mutate the holders inside it
     * directly.
     */
    public List<ArticleHolder> articles;
    private AdapterCallback adapterCallback;
    /**
     * Chooses the pricing branch in onBindViewHolder: -1 (left by the two-argument constructor) is
     * the regular flow, 1 uses the limited-offer price, 3 the spear price, and any other value
     * falls to the default branch.
     */
    private int productReferenceType = -1;

    public ShoppingCartRecyclerAdapter(List<ArticleHolder> articles, Context context) {
        this.articles = articles;
        layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(context);
        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
    }


    public ShoppingCartRecyclerAdapter(List<ArticleHolder> articles, Context context, int productReferenceType) {
        this.articles = articles;
        layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        IMAGE_SIZE = adapterContext.getResources().getDimensionPixelSize(R.dimen.list_image_size);
        requestManager = Glide.with(context);
        normalTypeface = TypefaceUtils.getNormalTypeface(context);
        lightTypeface = TypefaceUtils.getLightTypeface(context);
        mediumTypeface = TypefaceUtils.getMediumTypeface(context);
        this.productReferenceType = productReferenceType;
    }

    /**
     * Without this the view-more and combo taps are silently ignored.
     */
    public void setAdapterCallback(AdapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fonts for both the main article and the combo block are set once per row view, since
        // they never change between binds.
        ItemArticleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_article, parent, false);
        binding.txtArticleCode.setTypeface(lightTypeface);
        binding.txtArticleName.setTypeface(mediumTypeface);
        binding.txtArticlePrice.setTypeface(mediumTypeface);
        binding.txtArticleConsultantPrice.setTypeface(mediumTypeface);
        binding.txtArticlePriceTag.setTypeface(lightTypeface);
        binding.txtArticleConsultantPriceTag.setTypeface(lightTypeface);

        binding.txtComboArticleCode.setTypeface(lightTypeface);
        binding.txtComboArticleName.setTypeface(mediumTypeface);
        binding.txtComboArticlePrice.setTypeface(mediumTypeface);
        binding.txtComboArticleConsultantPrice.setTypeface(mediumTypeface);
        binding.txtComboArticlePriceTag.setTypeface(lightTypeface);
        binding.txtComboArticleConsultantPriceTag.setTypeface(lightTypeface);

        return new ArticleViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        ArticleHolder articleHolder = articles.get(position);
        ItemArticleBinding bindObject = holder.getBindObject();
        bindObject.setArticleHolder(articleHolder);
        bindObject.setPresenter(this);
        // The index lets the row's presenter calls address this exact position in articles.
        bindObject.setIndex(position);

        Article holderArticle = articleHolder.getArticle();
        if (!FlavorUtil.isMexicoFlavor()) {
            // Outside the Mexico flavor the code is joined with the item code, for example code
            // 123 and item code 45 show as "123-45"; Mexico shows the code alone.
            bindObject.txtArticleCode.setText(holderArticle.getCode() + "-" + holderArticle.getItemCode());
        } else {
            bindObject.txtArticleCode.setText(holderArticle.getCode());
        }

        // Both start at zero, so any branch that does not assign one of them displays a formatted
        // zero for it.
        double articlePrice = 0.0, partnerPrice = 0.0;

        // determine the correct pricing depending of the execution flow
        switch (productReferenceType) {
            case -1:
                // Mexico employees see the distributor price as partner price, taxed only when
                // gravado reads "1", while the retail price is always taxed; e.g. retail 100 with
                // IVA 0.16 shows 116.
                if (FlavorUtil.isMexicoFlavor() && CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                    partnerPrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                            holderArticle.getPrecioDist() * (articleHolder.getValorIVA() + 1) : holderArticle.getPrecioDist());
                    articlePrice = holderArticle.getPrecioRetail() * (articleHolder.getValorIVA() + 1);
                } else {
                    // Everyone else sees precioCi and retail, each multiplied by (IVA + 1) only
                    // when gravado, trimmed as text, equals "1"; e.g. precioCi 200, IVA 0.16,
                    // gravado "1" gives 232, otherwise 200.
                    partnerPrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                            holderArticle.getPrecioCi() * (articleHolder.getValorIVA() + 1) : holderArticle.getPrecioCi());
                    articlePrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                            holderArticle.getPrecioRetail() * (articleHolder.getValorIVA() + 1) : holderArticle.getPrecioRetail());
                }
                bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticleTtipPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticlePartnerPrice.setText(MoneyFormatter.displayLocalizedPrice(partnerPrice, adapterContext));
                break;

            case 1:
                // Limited-offer flow shows only the offer price as partner price; the retail
                // fields show zero because articlePrice is left at 0.0.
                partnerPrice = holderArticle.getPriceLimitedOffer();
                bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticleTtipPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticlePartnerPrice.setText(MoneyFormatter.displayLocalizedPrice(partnerPrice, adapterContext));
                break;

            case 3:
                // Spear flow mirrors the limited-offer case, using the spear price and leaving
                // retail at zero.
                partnerPrice = holderArticle.getPriceSpear();
                bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticleTtipPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticlePartnerPrice.setText(MoneyFormatter.displayLocalizedPrice(partnerPrice, adapterContext));
                break;

            default:
                // Mexico follows the regular rules, except that a non-employee's taxed retail
                // price uses the fixed IVA instead of the holder's IVA value.
                if (FlavorUtil.isMexicoFlavor()) {
                    if (CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                        partnerPrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                                holderArticle.getPrecioDist() * (articleHolder.getValorIVA() + 1) : holderArticle.getPrecioDist());
                        articlePrice = holderArticle.getPrecioRetail() * (articleHolder.getValorIVA() + 1);
                    } else {
                        partnerPrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                                holderArticle.getPrecioCi() * (articleHolder.getValorIVA() + 1) : holderArticle.getPrecioCi());
                        articlePrice = (String.valueOf(holderArticle.getGravado()).trim().equalsIgnoreCase("1") ?
                                holderArticle.getPrecioRetail() * (articleHolder.getFixedIva() + 1) : holderArticle.getPrecioRetail());
                    }
                } else {
                    // Other flavors show the untaxed precioCi and leave the retail price at zero.
                    partnerPrice = holderArticle.getPrecioCi();
                }
                bindObject.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticleTtipPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, adapterContext));
                bindObject.txtArticlePartnerPrice.setText(MoneyFormatter.displayLocalizedPrice(partnerPrice, adapterContext));
                break;
        }

        double consultantPrice = 0.0;
        // Mexico reuses the partner price just computed, so it already carries any tax; other
        // flavors take the article's own consultant price untaxed.
        if (!FlavorUtil.isMexicoFlavor()) {
            consultantPrice = holderArticle.getConsultantPrice();
        } else {
            consultantPrice = partnerPrice;
        }
        bindObject.txtArticleConsultantPrice.setText(MoneyFormatter.displayLocalizedPrice(consultantPrice, adapterContext));

        Article comboArticle = articleHolder.getComboArticle();
        // The combo block is shown only when a combo article exists, and must be hidden explicitly
        // because a recycled row may have shown one.
        bindObject.layoutComboArticle.setVisibility(comboArticle == null ? View.GONE : View.VISIBLE);
        if (comboArticle != null) {
            bindObject.txtComboArticleCode.setText(adapterContext.getString(R.string.combo_tag, comboArticle.getCode(), comboArticle.getItemCode()));
            // Combo prices are shown raw, with no flavor, role or tax adjustment.
            bindObject.txtComboArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(comboArticle.getPrecioCi(), adapterContext));
            bindObject.txtComboArticleConsultantPrice.setText(MoneyFormatter.displayLocalizedPrice(comboArticle.getConsultantPrice(), adapterContext));

            String comboImageURL = comboArticle.getFcLink();
            if (TextUtils.isEmpty(comboImageURL)) {
                // Clearing cancels any Glide load still pending from this view's previous row so
                // it cannot overwrite the placeholder.
                Glide.clear(bindObject.mgvComboArticleImage);
                bindObject.mgvComboArticleImage.setImageResource(R.drawable.empty_image);
            } else {
                requestManager.load(comboImageURL)
                        .error(R.drawable.empty_image)
                        .into(bindObject.mgvComboArticleImage);
            }
        }

        String articleImageURL = articleHolder.getArticle().getFcLink();
        if (TextUtils.isEmpty(articleImageURL)) {
            Glide.clear(bindObject.mgvArticleImage);
            bindObject.mgvArticleImage.setImageResource(R.drawable.empty_image);
        } else {
            // A failed load falls back to the same placeholder used for a missing URL.
            requestManager.load(articleImageURL)
                    .error(R.drawable.empty_image)
                    .into(bindObject.mgvArticleImage);
        }

        // Mexico only
        if (FlavorUtil.isMexicoFlavor()) {
            // Employees see the partner price container and others the salesforce one; outside
            // Mexico neither visibility is touched, so the layout defaults remain.
            if (CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee()) {
                bindObject.partnerPricesContainer.setVisibility(View.VISIBLE);
                bindObject.salesforcePricesContainer.setVisibility(View.GONE);
            } else {
                bindObject.partnerPricesContainer.setVisibility(View.GONE);
                bindObject.salesforcePricesContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return articles == null ? 0 : articles.size();
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void refreshContent(List<ArticleHolder> newArticles) {
        this.articles = newArticles;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list holding the same ArticleHolder objects, in display order, for every entry
     * with a quantity above zero.
     */
    public List<ArticleHolder> getSelectedArticles() {
        List<ArticleHolder> selectedArticles = new ArrayList<>();
        for (ArticleHolder holder : articles) {
            if (holder.getQuantity() > 0) {
                selectedArticles.add(holder);
            }
        }
        return selectedArticles;
    }

    /**
     * Quantity stops at zero; the row is redrawn even when nothing changed.
     */
    public void remove(int index) {
        ArticleHolder articleHolder = articles.get(index);
        if (articleHolder.getQuantity() > 0) {
            articleHolder.setQuantity(articleHolder.getQuantity() - 1);
        }
        notifyItemChanged(index);
    }

    /**
     * No upper limit is applied; the change lands on the shared holder and only this row is
     * redrawn.
     */
    public void add(int index) {
        ArticleHolder articleHolder = articles.get(index);
        articleHolder.setQuantity(articleHolder.getQuantity() + 1);
        notifyItemChanged(index);
    }

    public void onViewMore(int index) {
        if (adapterCallback != null) {
            adapterCallback.onViewArticleDetail(articles.get(index).getArticle());
        }
    }

    /**
     * Passes the combo article, which is null for rows without one.
     */
    public void onViewCombo(int index) {
        if (adapterCallback != null) {
            adapterCallback.onViewArticleDetail(articles.get(index).getComboArticle());
        }
    }

    public interface AdapterCallback {
        void onViewArticleDetail(Article article);
    }

    /**
     * Keeps the row binding for onBindViewHolder through getBindObject.
     */
    class ArticleViewHolder extends BindViewHolder<ItemArticleBinding> {

        ArticleViewHolder(ItemArticleBinding binding) {
            super(binding);
        }
    }

}
