/*
 * Shows the articles of one past order, loaded by a HistoryOrderArticlesLoader keyed by the
 * order's ID, with a footer of totals below them. The order arrives as a serialized HistoryOrder
 * extra; its ID and its folio or label are copied into fields that survive recreation through the
 * saved state. updateViewState turns each load result into a WorkingRecyclerView state and fades
 * the footer and folio header in or out to match. The build flavor and whether the session user is
 * an employee decide which totals are shown, and whether their values come from the order object
 * or from the loader's payload.
 */
package com.galsalia.tupperwareapac.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.HistoryOrderArticlesAdapter;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.HistoryOrderArticle;
import com.galsalia.tupperwareapac.databinding.ActivityHistoryOrderBinding;
import com.galsalia.tupperwareapac.loaders.HistoryOrderArticlesLoader;
import com.galsalia.tupperwareapac.loaders.payload.HistoryOrderArticlesLoaderPayload;
import com.galsalia.tupperwareapac.model.HistoryOrderArticleHolder;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

/**
 * Activity that presents a list of articles from an order history record.
 */

public class HistoryOrderActivity extends BaseActivity
		implements HistoryOrderArticlesAdapter.AdapterCallback,
		LoaderManager.LoaderCallbacks<HistoryOrderArticlesLoaderPayload> {

	/**
	 * Saved-state key for orderHistoryId, read back in onCreate when the activity is recreated.
	 */
	private static final String STATE_HISTORY_ORDER_ID = "STATE_HISTORY_ORDER_ID";

	/**
	 * Saved-state key for orderHistoryFolio, restored together with the ID.
	 */
	private static final String STATE_HISTORY_ORDER_FOLIO = "STATE_HISTORY_ORDER_FOLIO";

	/**
	 * Loader ID for this screen's article list.
	 */
	private static final int LOADER_ID_HISTORY_ARTICLES = 194;

	/**
	 * The ID and folio keys are also reused when starting HistoryOrderAssignationDetailActivity
	 * for a tapped article.
	 */
	public static final String EXTRA_HISTORY_ORDER_ID =
			"EXTRA_HISTORY_ORDER_ID";

	public static final String EXTRA_HISTORY_ORDER_FOLIO =
			"EXTRA_HISTORY_ORDER_FOLIO";

	/**
	 * Key read by getExtraHistoryObject, under which the whole HistoryOrder is passed as a
	 * Serializable.
	 */
	public static final String EXTRA_HISTORY_ORDER_OBJECT =
			"EXTRA_HISTORY_ORDER_OBJECT";

	public static final String EXTRA_HISTORY_ORDER_BONUS =
			"EXTRA_HISTORY_ORDER_BONUS";

	private ActivityHistoryOrderBinding binding;

	/**
	 * Key of the order whose articles the loader fetches. It is set from the order object or from
	 * the saved state.
	 */
	private String orderHistoryId;

	/**
	 * Text shown in the folio header: the folio for the Mexico flavor, the order label otherwise.
	 */
	private String orderHistoryFolio;

	private double employeeBonus = 0;

	/**
	 * Read from the intent again in every onCreate, including on recreation, because it is not put
	 * into the saved bundle.
	 */
	private HistoryOrder currentOrder = null;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The order is read first because the ID, folio, bonus, status and totals all come from
		// it.
		currentOrder  = getExtraHistoryObject();

		// On a first start the ID and folio come from the order. On recreation the saved values
		// are used instead.
		if (savedInstanceState == null) {
			orderHistoryId = currentOrder.getOrderId();
			if(FlavorUtil.isMexicoFlavor()){
				orderHistoryFolio = currentOrder.getFolio();
			}else{
				orderHistoryFolio = currentOrder.getOrderLabel();
			}

		} else {
			orderHistoryId = savedInstanceState.getString(STATE_HISTORY_ORDER_ID);
			orderHistoryFolio = savedInstanceState.getString(STATE_HISTORY_ORDER_FOLIO);
		}
		 // The bonus is always taken from the order, in both branches, because it is not part of
		 // the saved state.
		 employeeBonus = currentOrder.getEmployeeBonus();

		binding = DataBindingUtil.setContentView(this, R.layout.activity_history_order);

		final Typeface regularTypeface = TypefaceUtils.getLightTypeface(this);
		binding.txtOrderFolio.setTypeface(regularTypeface);
		binding.txtTotalArticles.setTypeface(regularTypeface);
		binding.txtTotalOrderCost.setTypeface(regularTypeface);
		binding.txtTotalArticlesTag.setTypeface(regularTypeface);
		binding.txtTotalOrderCostTag.setTypeface(regularTypeface);
		binding.txtTagTotalAchievements.setTypeface(regularTypeface);
		binding.txtTotalAchievement.setTypeface(regularTypeface);
		binding.txtTtipSubtotal.setTypeface(regularTypeface);
		binding.txtTagTtipSubtotal.setTypeface(regularTypeface);


		// Only the Indian flavor keeps the achievements row; every other flavor hides it.
		if(!FlavorUtil.isIndianFlavor()) {
			binding.totalAchievementsLinearContainer.setVisibility(View.GONE);
		}

		setSupportActionBar(binding.defaultToolbar.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}

		TextView txtTitle = binding.defaultToolbar.txtTitle;
		txtTitle.setText(R.string.order_detail);
		txtTitle.setTypeface(regularTypeface);

		// For the Mexico flavor this sets the folio header format, an extra subtotal row for
		// employees, and the order's status icon and text. Other flavors only set the folio
		// header.
		if (FlavorUtil.isMexicoFlavor()) {
			binding.txtOrderFolio.setText(getString(R.string.folio_mexico_header, orderHistoryFolio));

			CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
			if(currentSessionHelper.getUserInformation().isEmployee()){
				binding.ttipTotalLinearContainer.setVisibility(View.VISIBLE);
			}

			binding.orderStatusImg.setImageResource(currentOrder.getDrawableStatusOrder());
			binding.orderStatusTxt.setText(currentOrder.getStatus_order());
		} else {
			binding.txtOrderFolio.setText(getString(R.string.folio_header, orderHistoryFolio));
		}

		// orderHistoryId must already be set here, because onCreateLoader passes it to the loader.
		getSupportLoaderManager().initLoader(LOADER_ID_HISTORY_ARTICLES, null, this);
	}



	public HistoryOrder getExtraHistoryObject() {

		// When the intent carries no extras at all, an empty HistoryOrder is returned. Otherwise
		// the serialized extra is cast to HistoryOrder.
		if (getIntent().getExtras() != null)
			return  (HistoryOrder) getIntent().getSerializableExtra(EXTRA_HISTORY_ORDER_OBJECT);
		else
			return new HistoryOrder();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Only the ID and folio are saved. The order object is read from the intent again on
		// recreation.
		outState.putString(STATE_HISTORY_ORDER_ID, orderHistoryId);
		outState.putString(STATE_HISTORY_ORDER_FOLIO, orderHistoryFolio);
	}

	@Override
	public Loader<HistoryOrderArticlesLoaderPayload> onCreateLoader(int id, Bundle args) {
		// Loading state.
		updateViewState(WorkingRecyclerView.STATE_LOADING);
		// The loader is created for the current orderHistoryId.
		return new HistoryOrderArticlesLoader(this, orderHistoryId);
	}

	@Override
	public void onLoadFinished(Loader<HistoryOrderArticlesLoaderPayload> loader,
	                           HistoryOrderArticlesLoaderPayload data) {
		if (data.wasSuccessful()) {
			final List<HistoryOrderArticleHolder> historyOrderArticles = data.getHistoryOrderArticles();
			// A null or empty article list leads to the empty state.
			if (historyOrderArticles != null && !historyOrderArticles.isEmpty()) {

				// A new adapter and layout manager are set on every successful, non-empty load.
				final HistoryOrderArticlesAdapter historyOrderArticlesAdapter =
						new HistoryOrderArticlesAdapter(this, data.getHistoryOrderArticles());
				historyOrderArticlesAdapter.setAdapterCallback(this);

				final LinearLayoutManager linearLayoutManager =
						new LinearLayoutManager(this);

				binding.orderWorkingRecycler.setAdapter(historyOrderArticlesAdapter,
						linearLayoutManager);

				// The article count comes from the payload's total, not from the size of the list.
				binding.txtTotalArticles.setText(Integer.toString(data.getTotalOfArticles()));


				// For the Mexico flavor the footer cost comes from the HistoryOrder. For other
				// flavors it comes from the payload's total cost.
				if (FlavorUtil.isMexicoFlavor()) {
					float iva = 0;
					CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);

					// getValorIVA is a string parsed with Float.parseFloat. A null value leaves
					// iva at 0, and a non-numeric one makes parseFloat throw
					// NumberFormatException.
					if(currentSessionHelper.getUserInformation().getValorIVA() != null)
					  	 iva =  Float.parseFloat(currentSessionHelper.getUserInformation().getValorIVA());

					// Employees see an employee-total caption, the order's subtotal and its
					// employee total. Other users see the order total.
					if(CurrentSessionHelper.getInstance(this).getUserInformation().isEmployee()){

						double ttip = 0;
						for(HistoryOrderArticleHolder historyOrderArticleHolder : data.getHistoryOrderArticles() ){
							HistoryOrderArticle hoAr =  historyOrderArticleHolder.getHistoryOrderArticle();
							ttip = ttip + hoAr.getPriceDist() * hoAr.getQuantity();

							double preciofinal =  hoAr.getPrice()*hoAr.getQuantity();

						}

						double total = employeeBonus;


						binding.txtTotalOrderCostTag.setText(getString(R.string.employee_total_title));
						binding.txtTtipSubtotal.setText(MoneyFormatter.displayLocalizedPrice(currentOrder.getTtipSubtotal(), this));
						binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(currentOrder.getEmployeeTotal(), this));
					}else{
						for(HistoryOrderArticleHolder historyOrderArticleHolder : data.getHistoryOrderArticles() ){
							HistoryOrderArticle hoAr =  historyOrderArticleHolder.getHistoryOrderArticle();
							double ttip = hoAr.getSalesTag();
						}

						binding.txtTotalOrderCost.setText(MoneyFormatter.displayLocalizedPrice(currentOrder.getOrderTotal(), this));
					}
				} else {
					binding.txtTotalOrderCost.setText(
							MoneyFormatter.displayLocalizedPrice(data.getTotalCost(), this));
				}

				// The Indian flavor also fills the achievement total from the payload.
				if (FlavorUtil.isIndianFlavor()) {
					binding.txtTotalAchievement.setText(
							MoneyFormatter.displayLocalizedPrice(data.getAchievementCost(), this));
				}

				// Content state.
				updateViewState(WorkingRecyclerView.STATE_LOADED);
			} else {
				// Empty state.
				updateViewState(WorkingRecyclerView.STATE_EMPTY);
			}

		} else {
			// A failed load also ends in the empty state rather than STATE_ERROR.
			updateViewState(WorkingRecyclerView.STATE_EMPTY);
		}
	}

	@Override
	public void onLoaderReset(Loader<HistoryOrderArticlesLoaderPayload> loader) {
		// Discarded loader data puts the screen back into the loading state with the footer
		// hidden.
		updateViewState(WorkingRecyclerView.STATE_LOADING);
	}

	@Override
	public void onArticleClicked(HistoryOrderArticle article) {
		// Opens the assignation detail for the tapped article, passing this order's folio and ID
		// under this class's extra keys, plus the article code.
		final Intent assignationIntent = new Intent(this, HistoryOrderAssignationDetailActivity.class);
		assignationIntent.putExtra(HistoryOrderActivity.EXTRA_HISTORY_ORDER_FOLIO, orderHistoryFolio);
		assignationIntent.putExtra(HistoryOrderActivity.EXTRA_HISTORY_ORDER_ID, orderHistoryId);
		assignationIntent.putExtra("EXTRA_ARTICLE_CODE",
				article.getArticleCode());

		startActivity(assignationIntent);
	}

	private void showFooter(final boolean showFooter) {
		// Both fades use the platform's short animation duration.
		final int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		// Fades to full or zero opacity. Visibility changes only when the fade ends, so a hidden
		// footer stops taking space (GONE) once it has faded out.
		binding.footerTotals.animate()
				.setDuration(shortAnimTime)
				.alpha(showFooter ? 1f : 0f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						binding.footerTotals.setVisibility(showFooter ? View.VISIBLE : View.GONE);
					}
				});

		// The folio header fades in step with the footer.
		binding.txtOrderFolio.animate()
				.setDuration(shortAnimTime)
				.alpha(showFooter ? 1f : 0f)
				.setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						binding.txtOrderFolio.setVisibility(showFooter ? View.VISIBLE : View.GONE);
					}
				});
	}

	/**
	 * Updates the Activity UI based on the loading state.
	 *
	 * @param workingRecyclerState One of the allowed WorkingRecyclerView states
	 */
	@SuppressWarnings("WeakerAccess")
	private void updateViewState(int workingRecyclerState) {
		// The loading, error and empty states hide the footer and the content state shows it. Any
		// other value leaves the footer as it is but is still passed to the recycler.
		switch (workingRecyclerState) {
			case WorkingRecyclerView.STATE_LOADING:
			case WorkingRecyclerView.STATE_ERROR:
			case WorkingRecyclerView.STATE_EMPTY:
				// Hide the footer container.
				showFooter(false);
				break;
			case WorkingRecyclerView.STATE_LOADED:
				showFooter(true);
				break;
		}

		binding.orderWorkingRecycler.updateRecyclerState(workingRecyclerState);
	}

	/**
	 * Ensures that a valid history order ID was passed to the Activity.
	 *
	 * @return A non-null, non-empty history order ID.
	 */
	private String getExtraHistoryOrderId() {
		// A missing intent and a null or empty ID both throw IllegalStateException, so a caller
		// gets either a usable ID or an exception.
		if (getIntent() == null) {
			throw new IllegalStateException("You need to provide a history order ID");
		}

		String orderId = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_ID);

		if (TextUtils.isEmpty(orderId)) {
			throw new IllegalStateException("You need to provide a history order ID");
		}

		return orderId;
	}

	/**
	 * Reads the history order folio passed to the Activity.
	 *
	 * @return The history order folio, or an empty string if none was provided.
	 */
	private String getExtraHistoryOrderFolio() {
		// A missing intent throws, but a missing folio extra yields an empty string instead.
		if (getIntent() == null) {
			throw new IllegalStateException("You need to provide a history order folio");
		}

		final String folio = getIntent().getStringExtra(EXTRA_HISTORY_ORDER_FOLIO);
		return (folio == null)
				? ""
				: folio;
	}
}
