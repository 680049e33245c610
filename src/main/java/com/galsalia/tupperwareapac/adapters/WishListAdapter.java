/*
 * Shows wish-list entries that can each be swiped left to reveal a delete area and right to reveal
 * a quantity editor. onBindViewHolder fills each row from its ArticleWishListHolder, loads the
 * article image and any combo article image through Glide, and formats prices and subtotals with
 * MoneyFormatter. Quantity edits from addOne and removeOne go into the holder's aux new quantity,
 * and an observable callback copies that value into the row's quantity text.
 * updateWishListReference reports the edit through AdapterCallback and closes the swipe, while
 * updateItem and errorUpdatingItem rebind a row by list position.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ItemWishListItemBinding;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListItemViewHolder> {

    /**
     * Held by reference, not copied: onDeleteFavorite and updateItem change this same list, and
     * getWishListArticles hands it back.
     */
    private List<ArticleWishListHolder> wishListHolders;
    private LayoutInflater layoutInflater;
    private Context adapterContext;
    private RequestManager requestManager;
    private AdapterCallback adapterCallback;
    /**
     * Edge length in pixels from a dimension resource, so the main article image is loaded at one
     * fixed square size.
     */
    private final int IMAGE_SIZE;

    /**
     * Remembers which holder this row listens to and with which callback, so the next bind can
     * detach it before it attaches a new one.
     */
    class WishListItemViewHolder extends BindViewHolder<ItemWishListItemBinding> {

        /**
         * Null until the first bind.
         */
        private ArticleWishListHolder observedHolder;
        private Observable.OnPropertyChangedCallback quantityCallback;

        WishListItemViewHolder(ItemWishListItemBinding binding)
        {
            super(binding);
        }
    }

    /**
     * Loaded once in the constructor and applied in onCreateViewHolder, so the fonts are set once
     * per created view rather than on every bind.
     */
    private Typeface tupperNormal;
    private Typeface tupperLight;
    private Typeface tupperMedium;

    /**
     * Each call is made only when a callback was given to the constructor; a null callback makes
     * deletes, edits and detail clicks stay local.
     */
    public interface AdapterCallback {
        void onClickDetail(GuestArticle article);

        /**
         * Receives the wish-list reference id and the aux new quantity, not the stored quantity,
         * along with the row's list position.
         */
        void onUpdateWishListItem(long referenceId, int quantity, int listPosition);

        /**
         * Receives the deleted article's code, not its holder.
         */
        void onWishListItemDeleted(String article);
    }

    public WishListAdapter(List<ArticleWishListHolder> wishListHolders, Context context, AdapterCallback callback) {
        this.wishListHolders = wishListHolders;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterContext = context;
        this.adapterCallback = callback;
        this.IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
        this.requestManager = Glide.with(adapterContext);
        tupperLight = TypefaceUtils.getLightTypeface(adapterContext);
        tupperMedium = TypefaceUtils.getMediumTypeface(adapterContext);
        tupperNormal = TypefaceUtils.getNormalTypeface(adapterContext);
    }

    @Override
    public WishListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWishListItemBinding binding =
                                        DataBindingUtil.inflate(layoutInflater, R.layout.item_wish_list_item, parent, false);
        binding.txtQuantity.setTypeface(tupperMedium);

        binding.txtArticleCode.setTypeface(tupperNormal);
        binding.txtArticleName.setTypeface(tupperMedium);
        binding.txtArticlePriceTag.setTypeface(tupperLight);
        binding.txtArticlePrice.setTypeface(tupperNormal);
        binding.txtArticleSubtotalTag.setTypeface(tupperLight);
        binding.txtArticleSubtotal.setTypeface(tupperNormal);
        binding.txtArticleCount.setTypeface(tupperNormal);

        binding.txtComboArticleCode.setTypeface(tupperLight);
        binding.txtComboArticleName.setTypeface(tupperMedium);
        binding.txtComboArticlePrice.setTypeface(tupperMedium);
        binding.txtComboArticlePriceTag.setTypeface(tupperLight);

        return new WishListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(WishListItemViewHolder holder, int position) {

        final ItemWishListItemBinding itemBinding = holder.getBindObject();

        // Bound views are recycled, so old swipe listeners are removed before adding one;
        // otherwise each rebind would stack another listener on the layout.
        itemBinding.swipeBaseLayout.setClickToClose(false);
        itemBinding.swipeBaseLayout.removeAllSwipeListener();
        itemBinding.swipeBaseLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // update edit screen's views.
                itemBinding.executePendingBindings();
                // While the editor is open the button reads save; onClose sets it back to edit.
                itemBinding.btnSaveEditArticle.setText(R.string.save);
            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onClose(SwipeLayout layout) {
                itemBinding.btnSaveEditArticle.setText(R.string.edit);
            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }
        });
        itemBinding.swipeBaseLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        // A left drag pulls out the delete area and a right drag pulls out the edit area.
        itemBinding.swipeBaseLayout.addDrag(SwipeLayout.DragEdge.Left, itemBinding.swipeLayoutDelete);
        itemBinding.swipeBaseLayout.addDrag(SwipeLayout.DragEdge.Right, itemBinding.layoutSwipeEdit);

        ArticleWishListHolder wishListHolder = wishListHolders.get(position);

        // Exposes this adapter to the item layout as its presenter, together with the article, its
        // holder and the row index.
        itemBinding.setPresenter(this);
        itemBinding.setArticle(wishListHolder.getArticle());
        itemBinding.setHolder(wishListHolders.get(position));
        itemBinding.setIndex(position);

        if (TextUtils.isEmpty(wishListHolder.getArticle().getFcLink())) {
            // Clearing cancels any Glide load still pending from the row's earlier binding, which
            // could otherwise overwrite the placeholder.
            Glide.clear(itemBinding.mgvArticle);
            itemBinding.mgvArticle.setImageResource(R.drawable.empty_image);
        }
        else {
            // A missing or failed main image gets no error drawable here, unlike the combo image
            // below.
            requestManager.load(wishListHolder.getArticle().getFcLink())
                            .override(IMAGE_SIZE, IMAGE_SIZE)
                            .into(itemBinding.mgvArticle);
        }

        // Show combo article
        GuestArticle comboArticle = wishListHolder.getComboArticle();
        itemBinding.layoutComboArticle.setVisibility((comboArticle == null) ? View.GONE : View.VISIBLE);
        if (comboArticle != null) {
            itemBinding.txtComboArticleCode.setText(adapterContext.getString(R.string.combo_tag, comboArticle.getCode(), comboArticle.getItemCode()));
            itemBinding.txtComboArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(comboArticle.getPrecioCi(), adapterContext));
            // The combo subtotal uses the main entry's quantity, e.g. a combo price of 5.0 with
            // quantity 3 shows 15.0.
            itemBinding.txtComboArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice((comboArticle.getPrecioCi() * wishListHolders.get(position).getQuantity()), adapterContext));

            String combofcLink = comboArticle.getFcLink();
            if (TextUtils.isEmpty(combofcLink)) {
                Glide.clear(itemBinding.mgvComboArticleImage);
                itemBinding.mgvComboArticleImage.setImageResource(R.drawable.empty_image);
            }
            else {
                requestManager.load(combofcLink)
                                .error(R.drawable.empty_image)
                                .into(itemBinding.mgvComboArticleImage);
            }
        }

        // Any exception while reading or formatting the price makes both the price and the
        // subtotal show a formatted zero.
        try {
            double parsePrice = wishListHolder.getArticle().getPrecioCi();
            itemBinding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(parsePrice, adapterContext));
            itemBinding.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice((parsePrice * wishListHolders.get(position).getQuantity()), adapterContext));
        }
        catch (Exception e) {
            itemBinding.txtArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(0d, adapterContext));
            itemBinding.txtArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(0d, adapterContext));
        }
        // Detaches the callback from the holder this recycled row observed before, so changes to
        // that holder no longer write into this row.
        if (holder.observedHolder != null && holder.quantityCallback != null) {
            holder.observedHolder.removeOnPropertyChangedCallback(holder.quantityCallback);
        }
        holder.quantityCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Returns without doing anything when the list is gone or the bound position now
                // lies outside it, as it can after a deletion shrinks the list.
                if (wishListHolders == null || position > wishListHolders.size() - 1 || position < 0) {
                    return;
                }
                // Shows the pending edit quantity, not the stored quantity used for the subtotal.
                itemBinding.txtQuantity.setText(Integer.toString(wishListHolders.get(position).getAuxNewQuantity()));
                itemBinding.executePendingBindings();
            }
        };
        wishListHolder.addOnPropertyChangedCallback(holder.quantityCallback);
        holder.observedHolder = wishListHolder;
    }

    @Override
    public int getItemCount() {
        return wishListHolders == null ? 0 : wishListHolders.size();
    }

    /**
     * Reads the code first, because removing the holder at that position drops access to it.
     */
    public void onDeleteFavorite(int position) {
        // get article code & notify the callback.
        String article = wishListHolders.get(position).getArticle().getCode();
        // delete it from UI list.
        wishListHolders.remove(position);
        // Every row is rebound, which refreshes the indices handed to the layout after the removed
        // position.
        notifyDataSetChanged();

        if (null != adapterCallback) {
            adapterCallback.onWishListItemDeleted(article);
        }
    }

    // -- Tasks for edition quantity. -- START
    public void addOne(ArticleWishListHolder holder, int position) {
        // No upper limit, e.g. 3 becomes 4.
        int newQuantity = holder.getAuxNewQuantity() + 1;
        holder.setAuxNewQuantity(newQuantity);
    }

    public void removeOne(ArticleWishListHolder holder, int position) {
        int newQuantity = holder.getAuxNewQuantity() - 1;
        // Clamped at 1, so an entry cannot be edited down to zero here; 1 minus 1 stays 1.
        if (newQuantity < 1) newQuantity = 1;
        holder.setAuxNewQuantity(newQuantity);
    }

    /**
     * Only the aux new quantity is reported; the stored quantity stays as it is until updateItem
     * sets it.
     */
    public void updateWishListReference(View saveButton, ArticleWishListHolder model, int position) {
        if (this.adapterCallback != null) {
            adapterCallback.onUpdateWishListItem(model.getWishListReferenceId(), model.getAuxNewQuantity(), position);
        }

        // collapse.
        View swipeLayout = (View) saveButton.getParent();
        // Assumes the save button's parent sits directly inside the SwipeLayout; closing it fires
        // onClose, which sets the button text back to edit.
        SwipeLayout swipeBaseLayout = (SwipeLayout) swipeLayout.getParent();
        swipeBaseLayout.close();
    }
    // -- Tasks for edition quantity. -- FINISH

    // Actualiza el item especificado con el valor recibido
    public void updateItem(int position, int quantity) {
        // Rebinding recomputes the subtotal from the new quantity, e.g. a price of 12.5 with
        // quantity 3 shows 37.5.
        wishListHolders.get(position).setQuantity(quantity);
        notifyItemChanged(position);
    }

    // Refresca el item si existe un error.
    public void errorUpdatingItem(int position) {
        // Only rebinds the row, so it shows again whatever the holder currently has.
        notifyItemChanged(position);
    }

    // --- Property getters & setters -- START
    public List<ArticleWishListHolder> getWishListArticles() { return wishListHolders; }
    // --- Property getters & setters -- FINISH

    // Al hacer clic en el item, despliega el detalle del artículo
    public void onClickDetail(GuestArticle article) {
        if (null != this.adapterCallback) {
            this.adapterCallback.onClickDetail(article);
        }
    }
}
