/*
 * Shows the lines of a cart order in a RecyclerView. Each OrderDetailHolder gets one swipeable row
 * with a thumbnail, article code, unit prices and subtotals, and an optional combo article. The
 * adapter is also each row binding's presenter. Its handlers either change the holder's pending
 * (aux) quantity or forward to the AdapterCallback given by the host. They refuse with a toast
 * while the application reports a pending order send for the current session's code. A per-row
 * property callback copies the pending quantity into the quantity text, and two fields shared by
 * all rows decide which open swipe survives a layout pass.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.databinding.ItemOrderInCartBinding;
import com.galsalia.tupperwareapac.model.OrderDetailHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.List;

public class ActualOrderAdapter extends RecyclerView.Adapter<ActualOrderAdapter.OrderItemViewHolder> {

        private Context adapterContext;
        /**
         * Held by reference, so removeItem, updateItem and updateItemAux change the caller's list
         * in place. A null list shows as zero rows.
         */
        private List<OrderDetailHolder> ordersList;
        private AdapterCallback adapterCallback;
        private RequestManager requestManager;
        /**
         * Loaded once per adapter from the constructor's context and applied to every row created
         * in onCreateViewHolder.
         */
        private Typeface tupperLight, tupperMedium, tupperNormal;
        private LayoutInflater inflater;
        /**
         * Pixel size of the small_image_list_size dimension, used as both width and height when
         * loading a row thumbnail.
         */
        private final int IMAGE_SIZE;
        /**
         * Keyed by the position passed to updateOrder, which records false there after closing
         * that row's swipe.
         */
        private SparseArray<Boolean> isSwipeOpen = new SparseArray<>();
        /**
         * When false, no right drag view is attached and right swipe stays off for every row. When
         * true, onBindViewHolder still turns it off for isRegalob items.
         */
        private boolean allowEdit = true;
        /**
         * Set by any row's onStartOpen and cleared by any row's onStartClose. Because it is
         * shared, closing one row clears it even while another row is still open.
         */
        private boolean isOpenSwipeLayout = false;
        /**
         * The row that most recently started to open; layout passes do not close it.
         */
        private SwipeLayout openingSwipeLayout;
        /**
         * Editing stays enabled. The image size, the Glide request manager (tied to this context)
         * and the three typefaces are all resolved once from the given context.
         */
        public ActualOrderAdapter(Context context, AdapterCallback callback, List<OrderDetailHolder> orderDetailHolders) {
            adapterCallback = callback;
            inflater = LayoutInflater.from(context);
            adapterContext = context;
            ordersList = orderDetailHolders;
            IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
            requestManager = Glide.with(context);
            tupperLight = TypefaceUtils.getLightTypeface(context);
            tupperMedium = TypefaceUtils.getMediumTypeface(context);
            tupperNormal = TypefaceUtils.getNormalTypeface(context);
        }

    /**
     * Same as the three-argument constructor, except the caller chooses whether the right-swipe
     * edit panel exists.
     */
    public ActualOrderAdapter(Context context, AdapterCallback callback, List<OrderDetailHolder> orderDetailHolders, boolean allowEdit) {
        adapterCallback = callback;
        inflater = LayoutInflater.from(context);
        adapterContext = context;
        ordersList = orderDetailHolders;
        this.allowEdit = allowEdit;
        IMAGE_SIZE = context.getResources().getDimensionPixelSize(R.dimen.small_image_list_size);
        requestManager = Glide.with(context);
        tupperLight = TypefaceUtils.getLightTypeface(context);
        tupperMedium = TypefaceUtils.getMediumTypeface(context);
        tupperNormal = TypefaceUtils.getNormalTypeface(context);
    }

    @Override
        public OrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ItemOrderInCartBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_order_in_cart, parent, false);

            SwipeLayout customerSwipe = binding.customerSwipe;
            // The delete button sits under the left edge. The edit panel is attached under the
            // right edge only when editing is allowed, so a later setRightSwipeEnabled(true) has
            // nothing to reveal otherwise.
            customerSwipe.addDrag(SwipeLayout.DragEdge.Left, binding.btnDelete);
            if( allowEdit ) {
                customerSwipe.setRightSwipeEnabled(true);
                customerSwipe.addDrag(SwipeLayout.DragEdge.Right, binding.layoutSwipeEdit);
            }else{
                customerSwipe.setRightSwipeEnabled(false);//to disable right swipe
            }
            // While a row opens the save/edit button reads save, and while it closes it reads
            // edit. These are the only callbacks that update the shared open-swipe state.
            customerSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {
                    try{
                        // Any failure finding or casting the button is printed and swallowed. The
                        // finally block still records the open state, so the layout listener keeps
                        // working.
                        Button editSaveButton = (Button) layout.findViewById(R.id.btn_save_edit_article);
                        editSaveButton.setText(R.string.save);
                    }catch (Exception e ){
                        e.printStackTrace();
                    }finally {
                        isOpenSwipeLayout = true;
                        // Remembering this row lets the global layout listener close every other
                        // row but spare the one being opened.
                        openingSwipeLayout = layout;
                    }
                }
                @Override
                public void onStartClose(SwipeLayout layout) {
                    try{
                        Button editSaveButton = (Button) layout.findViewById(R.id.btn_save_edit_article);
                        editSaveButton.setText(R.string.edit);
                    }catch (Exception e ){
                        e.printStackTrace();
                    }finally{
                        // Only the flag is cleared; openingSwipeLayout keeps pointing at the last
                        // row that opened.
                        isOpenSwipeLayout = false;
                    }
                }
                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }
                @Override
                public void onClose(SwipeLayout layout) {

                }
                @Override
                public void onOpen(SwipeLayout layout) {
                }
                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {
                }
            });

            // Runs on every layout pass of this row. While the flag is true every row but the one
            // being opened is closed, so an open swipe does not outlast a relayout.
            customerSwipe.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isOpenSwipeLayout && customerSwipe != openingSwipeLayout) {
                        customerSwipe.close();
                    }
                }
            });

            // Tapping an open row does not close it. It must be swiped back or closed by
            // updateOrder or deleteItem.
            customerSwipe.setClickToClose(false);

            binding.btnSaveEditArticle.setTypeface(tupperLight);
            binding.txtQuantity.setTypeface(tupperMedium);
            binding.txtArticleCode.setTypeface(tupperLight);
            binding.txtArticleName.setTypeface(tupperMedium);
            binding.txtArticleCount.setTypeface(tupperMedium);

            binding.txtArticleTagRetailPrice.setTypeface(tupperLight);
            binding.txtArticleTagSalesforcePrice.setTypeface(tupperLight);
            binding.txtArticleTagRetailSubtotal.setTypeface(tupperLight);
            binding.txtArticleTagSalesforcePriceSubtotal.setTypeface(tupperLight);

            binding.txtArticleRetailPrice.setTypeface(tupperNormal);
            binding.txtArticleSalesforcePrice.setTypeface(tupperNormal);
            binding.txtArticleRetailPriceSubtotal.setTypeface(tupperNormal);
            binding.txtArticleSalesforcePriceSubtotal.setTypeface(tupperNormal);

            binding.txtExperiencieCount.setTypeface(tupperMedium);

            binding.txtComboArticleCode.setTypeface(tupperLight);
            binding.txtComboArticleName.setTypeface(tupperMedium);
            binding.txtComboArticlePrice.setTypeface(tupperMedium);
            binding.txtComboArticleConsultantPrice.setTypeface(tupperMedium);
            binding.txtComboArticlePriceTag.setTypeface(tupperLight);
            binding.txtComboArticleConsultantPriceTag.setTypeface(tupperLight);
            binding.txtComboArticleSubtotal.setTypeface(tupperNormal);
            binding.txtComboArticleTagSubtotal.setTypeface(tupperLight);

            return new OrderItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(final OrderItemViewHolder holder, int position) {
            // A recycled holder still carries the listener registered on its previous order.
            // Removing it first stops the old order from rewriting this row's quantity text and
            // keeps listeners from piling up on it.
            if (holder.order != null && holder.quantityCallback != null) {
                holder.order.removeOnPropertyChangedCallback(holder.quantityCallback);
            }
            holder.order = ordersList.get(position);

            final ItemOrderInCartBinding binding = holder.getBindObject();
            binding.customerSwipe.setClickToClose(false);
            final OrderDetailHolder orderDetail = ordersList.get(position);
            // For an empty image URL, Glide.clear cancels any load started by an earlier bind of
            // this view, so it cannot later replace the empty_image placeholder.
            if( TextUtils.isEmpty(orderDetail.getArticleSmallImage()) ){
                Glide.clear(binding.mgvThumb);
                binding.mgvThumb.setImageResource(R.drawable.empty_image);
            }else{
                requestManager.load(orderDetail.getArticleSmallImage()).override(IMAGE_SIZE, IMAGE_SIZE).into(binding.mgvThumb);
            }
            binding.setIndex(holder.getAdapterPosition());
            binding.setPresenter(this);
            binding.setOrder(orderDetail);

            // Right swipe is decided per row, because recycled views may carry the setting of a
            // different item.
            if(allowEdit && !orderDetail.isRegalob()){
                binding.customerSwipe.setRightSwipeEnabled(true);
            }else{
                binding.customerSwipe.setRightSwipeEnabled(false);
            }
            // Borders are set only for rows whose getIdExperiencie is -1; other rows leave the
            // background as it is. For example, assigned 3 of quantity 3 gives purple, 1 of 3
            // gives yellow, and 0 assigned or an isRegalob item gives custom_text_border.
            if(orderDetail.getIdExperiencie() == -1) {
                if(!orderDetail.isRegalob()) {
                    if (orderDetail.getAssignedCount() > 0) {
                        if (orderDetail.getAssignedCount() == orderDetail.getOrderQuantity()) {
                            binding.layoutOrderCounter.setBackgroundResource(R.drawable.background_border_purple);
                        } else {
                            binding.layoutOrderCounter.setBackgroundResource(R.drawable.background_border_yellow);
                        }
                    } else {
                        binding.layoutOrderCounter.setBackgroundResource(R.drawable.custom_text_border);
                    }
                }else {
                    binding.layoutOrderCounter.setBackgroundResource(R.drawable.custom_text_border);
                }
            }

            // Indian flavor shows the code and item code joined with a dash, as "code-itemCode".
            if (FlavorUtil.isIndianFlavor()) {
                binding.txtArticleCode.setText(orderDetail.getArticleCode() + "-" + orderDetail.getArticleItemCode());
            } else {
                binding.txtArticleCode.setText(orderDetail.getArticleCode());
            }
            binding.txtArticleRetailPrice.setText(MoneyFormatter
                    .displayLocalizedPrice(orderDetail.getArticleUnitPrice(), adapterContext));
            binding.txtArticleSalesforcePrice.setText(MoneyFormatter.
                    displayLocalizedPrice(orderDetail.getArticleConsultantPrice(), adapterContext));

            // Subtotals use the committed order quantity, not the pending aux quantity. A unit
            // price of 12 with quantity 4 formats as 48.
            binding.txtArticleRetailPriceSubtotal.setText(MoneyFormatter.
                    displayLocalizedPrice(orderDetail.getArticleUnitPrice() * orderDetail.getOrderQuantity(), adapterContext));
            binding.txtArticleSalesforcePriceSubtotal.setText(MoneyFormatter.
                    displayLocalizedPrice(orderDetail.getArticleConsultantPrice() * orderDetail.getOrderQuantity(), adapterContext));

            Article combo = orderDetail.getCombo();
            // The combo block is hidden when there is no combo. When there is one, its list price,
            // consultant price and a list-price subtotal use the row's order quantity.
            binding.layoutComboArticle.setVisibility(combo == null ? View.GONE : View.VISIBLE);

            if (combo != null) {
                binding.txtComboArticleName.setText(combo.getName());
                binding.txtComboArticleCode.setText(adapterContext.getString(R.string.combo_tag, combo.getCode(), combo.getItemCode()));
                binding.txtComboArticlePrice.setText(MoneyFormatter.displayLocalizedPrice(combo.getPrecioCi(), adapterContext));
                binding.txtComboArticleConsultantPrice.setText(MoneyFormatter.displayLocalizedPrice(combo.getConsultantPrice(), adapterContext));
                binding.txtComboArticleSubtotal.setText(MoneyFormatter.displayLocalizedPrice(combo.getPrecioCi() * orderDetail.getOrderQuantity(), adapterContext));
                String imageUrl = combo.getFcLink();
                if (TextUtils.isEmpty(imageUrl)) {
                    Glide.clear(binding.mgvComboArticleImage);
                    binding.mgvComboArticleImage.setImageResource(R.drawable.empty_image);

                } else {
                    // The combo image falls back to empty_image if loading fails. The main
                    // thumbnail has no error drawable but is sized to IMAGE_SIZE.
                    requestManager.load(imageUrl).error(R.drawable.empty_image).into(binding.mgvComboArticleImage);
                }

            }
            // Applies the index, presenter and order variables now rather than on the next frame,
            // so the row is complete when this bind returns.
            binding.executePendingBindings();

            //Check changes on quantity.
            holder.quantityCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    binding.txtQuantity.setText(Integer.toString(holder.order.getAuxNewQuantity()));
                    binding.executePendingBindings();
                }
            };
            // Stays registered on this order until the holder is bound again.
            orderDetail.addOnPropertyChangedCallback(holder.quantityCallback);

            // In Mexico flavor, employees get the partner container with list and employee prices
            // and their subtotals, and everyone else gets the salesforce container. Other flavors
            // leave both containers as the layout set them.
            if( FlavorUtil.isMexicoFlavor() ){
                if( CurrentSessionHelper.getInstance(adapterContext).getUserInformation().isEmployee() ){
                    binding.salesforcePricesContainer.setVisibility(View.GONE);
                    binding.partnerPricesContainer.setVisibility(View.VISIBLE);

                    binding.txtArticleTtipPrice.setText(MoneyFormatter.
                            displayLocalizedPrice(orderDetail.getArticleUnitPrice(), adapterContext));
                    binding.txtTtipArticleSubtotal.setText(MoneyFormatter.
                            displayLocalizedPrice(orderDetail.getArticleUnitPrice() * orderDetail.getOrderQuantity(), adapterContext));
                    binding.txtArticlePartnerPrice.setText(MoneyFormatter.
                            displayLocalizedPrice(orderDetail.getArticleEmployeePrice(), adapterContext));
                    binding.txtPartnerArticleSubtotal.setText(MoneyFormatter.
                            displayLocalizedPrice(orderDetail.getArticleEmployeePrice() * orderDetail.getOrderQuantity(), adapterContext));
                } else{
                    binding.salesforcePricesContainer.setVisibility(View.VISIBLE);
                    binding.partnerPricesContainer.setVisibility(View.GONE);
                }

            }

        }

        @Override
        public int getItemCount() {
            return ordersList == null ? 0 : ordersList.size();
        }


        /**
         * Raises only the pending aux quantity, with no upper bound. The committed quantity and
         * subtotals change only when the host calls updateItem.
         */
        public void addOne(OrderDetailHolder orderDetail){

            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            // While an order send is pending for the current session's code, quantity edits are
            // refused and the unique_order_validation message is shown instead.
            if (!TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode())) {
                int listQuantity = orderDetail.getAuxNewQuantity();
                listQuantity = listQuantity + 1;
                orderDetail.setAuxNewQuantity(listQuantity);
            } else{
                if( this.adapterCallback != null ){
                    this.adapterCallback.showToastMessaje(R.string.unique_order_validation);
                }
            }

        }

        /**
         * Lowers the pending aux quantity by one, never below 1. When getIdExperiencie is -1 it
         * also never drops below the assigned count. For example, aux 3 with 3 assigned returns
         * unchanged, and aux 1 would become 0 and is clamped back to 1.
         */
        public void removeOne(OrderDetailHolder orderDetail){
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            if (!TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode())) {
                int listQuantity = orderDetail.getAuxNewQuantity();
                listQuantity = listQuantity - 1;
                if (orderDetail.getIdExperiencie() == -1 && listQuantity < orderDetail.getAssignedCount()) {
                    return;
                }
                if (listQuantity < 1) {
                    listQuantity = 1;
                }
                orderDetail.setAuxNewQuantity(listQuantity);
            } else{
                if( this.adapterCallback != null ){
                    this.adapterCallback.showToastMessaje(R.string.unique_order_validation);
                }
            }
        }

        /**
         * Reports the pending aux quantity for the row, then closes its swipe. The clicked view
         * must sit two levels below the SwipeLayout, or the cast fails. When a send is pending,
         * the swipe stays open.
         */
        public void updateOrder(View view, OrderDetailHolder orderDetail, int position){
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            if (!TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode())) {
                if (this.adapterCallback != null) {
                    this.adapterCallback.onUpdateOrderQuantity(orderDetail.getOrderId(), orderDetail.getAuxNewQuantity(), position, orderDetail);
                }
                View parent = (View) view.getParent();
                SwipeLayout swipeLayout = ((SwipeLayout) parent.getParent());
                swipeLayout.close();
                isSwipeOpen.put(position, false);
            } else{
                if( this.adapterCallback != null ){
                    this.adapterCallback.showToastMessaje(R.string.unique_order_validation);
                }
            }
        }

        /**
         * In Mexico flavor, clicks on isRegalob items do nothing. Every other flavor forwards the
         * article code for all items.
         */
        public void onItemClicked(OrderDetailHolder orderDetailHolder){
            if( FlavorUtil.isMexicoFlavor() ){
                if( !orderDetailHolder.isRegalob()) {
                    if (this.adapterCallback != null) {
                        this.adapterCallback.viewArticleAssignation(orderDetailHolder.getArticleCode());
                    }
                }
            }else {
                if (this.adapterCallback != null) {
                    this.adapterCallback.viewArticleAssignation(orderDetailHolder.getArticleCode());
                }
            }

        }

        /**
         * Commits the new quantity into the backing list and rebinds the row, which recomputes its
         * subtotals and counter border.
         */
        public void updateItem(int position, int newQuantity){
            ordersList.get(position).setOrderQuantity(newQuantity);
            notifyItemChanged(position);
        }

        public void updateItemAux(int position, int newQuantity){
            ordersList.get(position).setAuxNewQuantity(newQuantity);
            notifyItemChanged(position);
        }

        /**
         * Rebinds the row from the unchanged list, putting back the committed values the row
         * showed before the failed update.
         */
        public void errorUpdatingItem(int position){
            notifyItemChanged(position);
        }


        /**
         * A full refresh rebinds every row, so each row's bound index matches its new position
         * after the removal.
         */
        public void removeItem(int position){
            ordersList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * With isCombo true, the product must have a non-null combo, whose id is sent. The second
         * argument passed on is always false.
         */
        public void onViewProduct(OrderDetailHolder product, boolean isCombo){
            if( this.adapterCallback != null ){
                if( isCombo ){
                    this.adapterCallback.viewProduct(product.getCombo().get_id(), false);
                }else{
                    this.adapterCallback.viewProduct(product.getArticleId(), false);
                }
            }
        }

        /**
         * The swipe is closed whether or not the delete was allowed. Here the clicked view's
         * direct parent must be the SwipeLayout, one level closer than in updateOrder.
         */
        public void deleteItem(View view, OrderDetailHolder orderDetail, int position){
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            if (!TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSessionHelper.getTupperCode())) {
                if (this.adapterCallback != null) {
                    this.adapterCallback.onDelete(orderDetail, position);
                }
            } else{
                if( this.adapterCallback != null ){
                    this.adapterCallback.showToastMessaje(R.string.unique_order_validation);
                }
            }
            SwipeLayout swipeLayout = ((SwipeLayout) view.getParent());
            swipeLayout.close();

        }

        public class OrderItemViewHolder extends BindViewHolder<ItemOrderInCartBinding> {

            /**
             * The item this holder is currently bound to. The quantity callback reads it, and the
             * next bind uses it to unregister that callback.
             */
            public OrderDetailHolder order;

            private Observable.OnPropertyChangedCallback quantityCallback;

            public OrderItemViewHolder(ItemOrderInCartBinding bindObject) {
                super(bindObject);
            }
        }

        /**
         * Every call site checks for a null callback, so the host may pass null.
         */
        public interface AdapterCallback {
            void onUpdateOrderQuantity(long orderDetailId, int newQuantity, int position, OrderDetailHolder orderDetail);
            void onDelete(OrderDetailHolder orderDetail, int position);
            void viewArticleAssignation(String code);
            void showToastMessaje(int resourceId);
            void viewProduct(long id, boolean isSet);
        }

    }
