/*
 * Shows a full-screen, non-cancelable dialog where the user picks promotion articles to add to an
 * order. Its arguments carry the order's current item count, achievement cost and total cost, and
 * each private getter throws IllegalStateException when its value is missing. onActivityCreated
 * reads the achievement cost, starts PromotionsLoader with it, and a successful load installs
 * PromotionArticlesAdapter, which calls onUpdateTotals whenever the selection changes so the
 * totals can be recomputed. Adding converts the selected holders into OrderRequest objects on a
 * background thread, then dismisses the dialog and passes them to the callback; the toolbar's
 * navigation button cancels instead.
 */
package com.galsalia.tupperwareapac.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.PromotionArticlesAdapter;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.databinding.DialogPromotionBinding;
import com.galsalia.tupperwareapac.loaders.PromotionsLoader;
import com.galsalia.tupperwareapac.loaders.payload.PromotionsLoaderPayload;
import com.galsalia.tupperwareapac.model.PromotionArticleHolder;
import com.galsalia.tupperwareapac.model.request.OrderRequest;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class PromotionDialogFragment extends AppCompatDialogFragment implements LoaderManager.LoaderCallbacks<PromotionsLoaderPayload>, PromotionArticlesAdapter.AdapterCallback {

    private static final String FRAG_ARG_ITEM_COUNT = "FRAG_ARG_ITEM_COUNT";
    private static final String FRAG_ARG_ACHIEVEMENT_COST = "FRAG_ARG_ACHIEVEMENT_COST";
    private static final String FRAG_ARG_ORDER_ACTUAL_COST = "FRAG_ARG_ORDER_ACTUAL_COST";
    /**
     * Loader id; onLoadFinished checks it again before using the delivered payload.
     */
    private static final int LOADER_ID_PROMOTIONS = 567;
    private Callback callback;
    /**
     * Set in onActivityCreated before initLoader, because onCreateLoader passes this field to
     * PromotionsLoader.
     */
    private double achievementCost;
    private DialogPromotionBinding dialogPromotionBinding;
    /**
     * Stays null until a load succeeds; updateTotalCounters and addPromotionSelection both handle
     * the null case.
     */
    private PromotionArticlesAdapter promotionArticlesAdapter;

    public static PromotionDialogFragment newInstance(int itemCount, double achievementCost, double totalCost) {
        // The capacity of 3 matches the three entries written below.
        Bundle bundle = new Bundle(3);
        bundle.putInt(FRAG_ARG_ITEM_COUNT, itemCount);
        bundle.putDouble(FRAG_ARG_ACHIEVEMENT_COST, achievementCost);
        bundle.putDouble(FRAG_ARG_ORDER_ACTUAL_COST, totalCost);
        PromotionDialogFragment fragment = new PromotionDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getContext(), R.style.PromotionDialog);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Both the dialog and the fragment are made non-cancelable, since DialogFragment applies
        // its own flag to the dialog after creating it.
        dialog.setCancelable(false);
        setCancelable(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialogPromotionBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_promotion, container, false);
        // Gives the layout's data binding a reference to this fragment.
        dialogPromotionBinding.setPresenter(this);
        return dialogPromotionBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // MATCH_PARENT for both sizes makes the dialog window fill the screen.
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().getAttributes().windowAnimations = R.style.PromotionDialog;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        dialogPromotionBinding.promotionsRecyclerView.setLayoutManager(mLayoutManager);

        // Must come before initLoader, which may call onCreateLoader at once; throws when the
        // argument is missing.
        achievementCost = getFragArgAchievementCost();
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(getContext());
        dialogPromotionBinding.txtDialogHeader.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTotalOrderCost.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTagTotalOrderCost.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTotalArticlesOnSale.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTagTotalPromotionCost.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTotalPromotionCost.setTypeface(lightTypeface);
        dialogPromotionBinding.txtTagTotalArticlesOnSale.setTypeface(lightTypeface);

        // If a loader with this id already exists it is reused instead of being created again, and
        // data it already holds is delivered to this fragment.
        getLoaderManager().initLoader(LOADER_ID_PROMOTIONS, null, this);

        dialogPromotionBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPromotionSelection();
            }
        });
        // The first call runs before any load has finished, so the adapter is null and only the
        // argument values are shown.
        updateTotalCounters();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public Loader<PromotionsLoaderPayload> onCreateLoader(int id, Bundle args) {
        return new PromotionsLoader(getContext(), achievementCost);
    }

    @Override
    public void onLoadFinished(Loader<PromotionsLoaderPayload> loader, PromotionsLoaderPayload data) {
        // Skips results delivered while the fragment is not attached, since the adapter needs a
        // context.
        if (isAdded() && getContext() != null) {
            // A failed load leaves the adapter unset, so the list stays empty and the totals keep
            // showing only the argument values.
            if (loader.getId() == LOADER_ID_PROMOTIONS && data.wasSuccessful()) {
                promotionArticlesAdapter = new PromotionArticlesAdapter(getContext(), data.getArticleHolders(), data.getAchievementsPerRuleCode(), this);
                dialogPromotionBinding.promotionsRecyclerView.setAdapter(promotionArticlesAdapter);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<PromotionsLoaderPayload> loader) {

    }

    @Override
    public void onUpdateTotals() {
        updateTotalCounters();
    }

    @SuppressWarnings("unused")
    public void cancelPromotionSelection() {
        // The host goes on without promotions.
        dismiss();
        // The host is notified only if it is still attached, because onDetach clears the callback.
        if (callback != null) {
            callback.onCancelPromotionSelection();
        }
    }

    @SuppressWarnings("unused")
    public void addPromotionSelection() {
        // Conversion runs on the shared thread pool rather than AsyncTask's serial executor. The
        // adapter is set only after a successful load; before that nothing is selected.
        new ArticleToOrderConverter().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, promotionArticlesAdapter == null
                ? new ArrayList<PromotionArticleHolder>() : promotionArticlesAdapter.getItemsWithSelection());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * -1 marks a missing value, so a stored value of exactly -1 also throws.
     */
    private double getFragArgAchievementCost() {
        double achievementCost = -1;
        if (getArguments() != null) {
            achievementCost = getArguments().getDouble(FRAG_ARG_ACHIEVEMENT_COST, -1);
        }
        if (achievementCost == -1) {
            throw new IllegalStateException("You need to provide an achievement cost");
        }
        return achievementCost;
    }

    private double getFragArgTotalCost() {
        double totalActualCost = -1;
        if (getArguments() != null) {
            totalActualCost = getArguments().getDouble(FRAG_ARG_ORDER_ACTUAL_COST, -1);
        }
        if (totalActualCost == -1) {
            throw new IllegalStateException("You need to provide an actual total cost");
        }
        return totalActualCost;
    }

    private int getFragArgItemCount() {
        int itemCount = -1;
        if (getArguments() != null) {
            itemCount = getArguments().getInt(FRAG_ARG_ITEM_COUNT, -1);
        }
        if (itemCount == -1) {
            throw new IllegalStateException("You need to provide an item count");
        }
        return itemCount;
    }

    /**
     * For example, selected quantities 2 and 1 with special prices 10 and 5, an item count
     * argument of 3 and a total cost argument of 50 show 6 articles and an order cost of 75 (50 +
     * 2×10 + 1×5); the promotion cost field always shows the achievement cost argument unchanged.
     */
    private void updateTotalCounters() {
        double totalCost = 0;
        int totalItems = 0;
        if (promotionArticlesAdapter != null) {
            List<PromotionArticleHolder> itemsWithSelection = promotionArticlesAdapter.getItemsWithSelection();
            for (PromotionArticleHolder articleHolder : itemsWithSelection) {
                totalCost += articleHolder.getQuantity() * articleHolder.getArticle().getSpecialPrice();
                totalItems += articleHolder.getQuantity();
            }
        }
        // The shown count is the order's existing items plus all selected promotion units.
        dialogPromotionBinding.txtTotalArticlesOnSale.setText(Integer.toString(getFragArgItemCount() + totalItems));
        dialogPromotionBinding.txtTotalPromotionCost.setText(MoneyFormatter.displayLocalizedPrice(getFragArgAchievementCost(), getContext()));
        dialogPromotionBinding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(totalCost + getFragArgTotalCost(), getContext()));
    }

    public interface Callback {

        void onCancelPromotionSelection();

        void onSelectedPromotionItems(ArrayList<OrderRequest> articles);

    }

    /**
     * The inner class keeps a reference to the fragment so that onPostExecute can read callback
     * and call isAdded and dismissAllowingStateLoss; the lint warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    private class ArticleToOrderConverter extends AsyncTask<List<PromotionArticleHolder>, Void, ArrayList<OrderRequest>> {

        @SafeVarargs
        @Override
        protected final ArrayList<OrderRequest> doInBackground(List<PromotionArticleHolder>... params) {
            // Only the first list passed to executeOnExecutor is converted.
            List<PromotionArticleHolder> articles = params[0];
            final ArrayList<OrderRequest> orderRequests = new ArrayList<>();
            // Builds one OrderRequest for each selected holder, keeping the order of the adapter's
            // selection list.
            for (PromotionArticleHolder promotionArticleHolder : articles) {
                PromotionArticle promotionArticle = promotionArticleHolder.getArticle();
                OrderRequest item = new OrderRequest();
                item.setArticleId(promotionArticle.get_id());
                // Order id, reserved flag and offer code are set to fixed values, not taken from
                // the article.
                item.setOrderId(0L);
                item.setArticleCode(promotionArticle.getCode());
                // Tax and commission flags are both parsed from the same getComisionable value;
                // null or empty gives 0, and non-numeric text makes Integer.parseInt throw
                // NumberFormatException on the background thread.
                item.setWithTax(TextUtils.isEmpty(promotionArticle.getComisionable()) ? 0 : Integer.parseInt(promotionArticle.getComisionable()));
                item.setRetailPrice(promotionArticle.getPrecioRetail());
                item.setWithCommission(TextUtils.isEmpty(promotionArticle.getComisionable()) ? 0 : Integer.parseInt(promotionArticle.getComisionable()));
                item.setRequestedQuantity(promotionArticleHolder.getQuantity());
                item.setPrice(promotionArticle.getPrecioCi());
                item.setDistributionPrice(promotionArticle.getPrecioDist());
                item.setArticleName(promotionArticle.getName());
                item.setArticleFactoryCode(promotionArticle.getCveFabrica());
                item.setArticleLineId(promotionArticle.getIdLinea());
                item.setReserved(0);
                // Same rule as above: null or empty gives 0, anything else goes through
                // Integer.parseInt.
                item.setConsecutive(TextUtils.isEmpty(promotionArticle.getConsecutivo()) ? 0 : Integer.parseInt(promotionArticle.getConsecutivo()));
                item.setOfferCode("0");
                item.setArticleImage(promotionArticle.getFcLink());
                item.setArticleImageSmall(promotionArticle.getFcLinkChica());
                // Payment instrument, rule code and definition id are copied only when
                // FlavorUtil.isIndianFlavor() returns true; otherwise they keep the values
                // OrderRequest starts with.
                if (FlavorUtil.isIndianFlavor()) {
                    item.setPaymentInstrument(promotionArticle.getPaymentInstrument());
                    item.setPromoRuleCode(promotionArticleHolder.getRuleCode());
                    item.setDefinitionID(promotionArticleHolder.getDefinitionId());
                }
                orderRequests.add(item);
            }
            return orderRequests;
        }

        @Override
        protected void onPostExecute(ArrayList<OrderRequest> articles) {
            super.onPostExecute(articles);
            // The dialog is dismissed before the host is notified, also after its state was saved.
            // callback is read at this point, so a host that detached during conversion receives
            // nothing, and a detached dialog has nothing to dismiss.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
            if (callback != null) {
                callback.onSelectedPromotionItems(articles);
            }
        }
    }
}
