/*
 * Shows the customers of an experience, built from ListCustomerAux entries, as swipeable rows that
 * each offer a delete action. Every bind sets the customer, its position, the total article
 * quantity and whether swiping is allowed, then replaces the row's swipe listener. Delete and
 * detail requests go to the AdapterCallback given at construction, and each call is skipped if
 * that callback is null.
 */
package com.galsalia.tupperwareapac.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.swipe.SwipeLayout;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.bindings.BindViewHolder;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.Customer;
import com.galsalia.tupperwareapac.databinding.ItemExperiencieCustomerBinding;
import com.galsalia.tupperwareapac.loaders.payload.ExperiencieCustomerPayload;

import java.util.List;

public class ExperienciesDetailsAdapter extends RecyclerView.Adapter<ExperienciesDetailsAdapter.ExperienciesDetailsHolder> {


    private LayoutInflater layoutInflater;

    /**
     * Applied to every row on each bind, so it is the same for all rows and fixed at construction.
     */
    private boolean enableSwipe = false;

    private List<ExperiencieCustomerPayload.ListCustomerAux> listCustomerAuxList;

    private AdapterCallback adapterCallback;

    public interface AdapterCallback {
        void onDelete(Customer customer, int position);

        void onOpenDetailExperiencie(Customer customer);
    }

    public ExperienciesDetailsAdapter(List<ExperiencieCustomerPayload.ListCustomerAux> listCustomerAuxList, Context context, AdapterCallback adapterCallback, boolean enableSwipe) {
        this.listCustomerAuxList = listCustomerAuxList;
        this.layoutInflater = LayoutInflater.from(context);
        this.adapterCallback = adapterCallback;
        // The list is kept by reference; a null list yields zero rows.
        this.enableSwipe = enableSwipe;
    }

    @Override
    public ExperienciesDetailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ItemExperiencieCustomerBinding itemExperiencieCustomerBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_experiencie_customer, parent, false);
        itemExperiencieCustomerBinding.experiencieCustomerSwipe.setClickToClose(false);
        itemExperiencieCustomerBinding.setPresenter(this);
        return new ExperienciesDetailsHolder(itemExperiencieCustomerBinding);
    }


    @Override
    public void onBindViewHolder(final ExperienciesDetailsHolder holder, int position) {
        ExperiencieCustomerPayload.ListCustomerAux listCustomerAux = listCustomerAuxList.get(position);

        final ItemExperiencieCustomerBinding itemExperiencieCustomerBinding = holder.getBindObject();
        // Repeats what onCreateViewHolder already set; it has no effect because the presenter is
        // always this adapter.
        itemExperiencieCustomerBinding.setPresenter(this);

        itemExperiencieCustomerBinding.setItem(itemExperiencieCustomerBinding.getItem());

        itemExperiencieCustomerBinding.setIndex(position);

        itemExperiencieCustomerBinding.setItem(listCustomerAux.getCustomer());

        // The quantity is the sum of getCantidad over the customer's ArticlesByCustomer entries:
        // entries of 2 and 3 give 5. A null or empty article list gives 0.
        if (listCustomerAux.getArticleList() != null && !listCustomerAux.getArticleList().isEmpty()) {
            int quantity = 0;
            for (ArticlesByCustomer articlesByCustomer : listCustomerAux.getArticlesByCustomers()) {
                quantity += articlesByCustomer.getCantidad();
            }
            itemExperiencieCustomerBinding.setQuantity(quantity);
        } else {
            itemExperiencieCustomerBinding.setQuantity(0);
        }


        // Set on every bind, because a recycled holder could otherwise carry over an older state.
        itemExperiencieCustomerBinding.experiencieCustomerSwipe.setSwipeEnabled(enableSwipe);

        itemExperiencieCustomerBinding.experiencieCustomerSwipe.setClickToClose(false);

        // onBindViewHolder runs again for recycled holders. Without this removal, listeners would
        // pile up and each open would start the animation once per earlier bind.
        itemExperiencieCustomerBinding.experiencieCustomerSwipe.removeAllSwipeListener();
        itemExperiencieCustomerBinding.experiencieCustomerSwipe.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout swipeLayout) {
                // Flushes pending binding changes so the views revealed by the swipe show the
                // current customer right away.
                itemExperiencieCustomerBinding.executePendingBindings();
            }

            @Override
            public void onOpen(SwipeLayout swipeLayout) {
                // Shakes the delete button once the row is fully open: 500 ms long, after a 100 ms
                // delay.
                YoYo.with(Techniques.Tada)
                        .duration(500)
                        .delay(100)
                        .playOn(swipeLayout.findViewById(R.id.btn_delete));
            }

            @Override
            public void onStartClose(SwipeLayout swipeLayout) {

            }

            @Override
            public void onClose(SwipeLayout swipeLayout) {
                //when the SurfaceView totally cover the BottomView.
            }

            @Override
            public void onUpdate(SwipeLayout swipeLayout, int leftOffset, int topOffset) {

            }

            @Override
            public void onHandRelease(SwipeLayout swipeLayout, float xvel, float yvel) {
                //when user's hand released.
            }
        });

    }

    @Override
    public int getItemCount() {
        return listCustomerAuxList == null ? 0 : listCustomerAuxList.size();
    }

    /**
     * The callback runs before the close. The view must be a direct child of the SwipeLayout,
     * otherwise the cast throws ClassCastException.
     */
    public void deleteItem(View view, Customer customer, int position) {
        if (adapterCallback != null) {
            adapterCallback.onDelete(customer, position);
        }
        ((SwipeLayout) view.getParent()).close();
    }

    class ExperienciesDetailsHolder extends BindViewHolder<ItemExperiencieCustomerBinding> {

        public ExperienciesDetailsHolder(ItemExperiencieCustomerBinding binding) {
            super(binding);
        }


    }

    /**
     * Passes the customer to the callback, or does nothing if no callback was given.
     */
    public void openDetail(Customer customer) {
        if (adapterCallback != null) {
            adapterCallback.onOpenDetailExperiencie(customer);
        }
    }

}
