/*
 * Lets the user pick articles from tabbed product lists, filter them with a toolbar search, and
 * save the picks as order lines for the session user. onCreate reads an experience id and a
 * customer id from the launch intent and binds a pager of list fragments to tabs. Under the Mexico
 * flavor it also downloads distributor articles behind a progress dialog. Search text reaches the
 * pages only through local ACTION_UPDATE_QUERY broadcasts. addToCart gathers the selections from
 * the pager's fragments and hands them to AddToOrderTask, which writes the rows off the main
 * thread and reports the outcome in a dialog.
 */
package com.galsalia.tupperwareapac.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.adapters.pager.ProductListPagerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.ArticlesByCustomer;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.ActivityProductListBinding;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.loaders.DownloadArticlesDistributorLoader;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.BuildVersionUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the layout's presenter, as the search listener and as the callback for the distributor
 * article download. Fragments 0 and 1 are always read for selections; fragment 2 is read only when
 * the Mexico flavor is off.
 */
public class ProductListActivity extends BaseActivity implements SearchView.OnQueryTextListener,
        DownloadArticlesDistributorLoader.Callback {

	/**
	 * Broadcast action that carries every search change to whatever is registered for it. Sent
	 * both for new text and for a cleared search.
	 */
	public static final String ACTION_UPDATE_QUERY = "actionUpdateQuery";
	public static final String EXTRA_BROADCAST_QUERY = "broadcastQuery";
	/**
	 * Boolean extra that is true when the query extra is null, so a receiver can tell a cleared
	 * search from an empty string.
	 */
	public static final String EXTRA_IS_QUERY_NULL = "isQueryNull";
	private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
	/**
	 * Static, so the listener set through setProductCallbackListener is shared by every instance
	 * and outlives any single activity. It is only invoked when the user chooses to go to sales
	 * after a successful save.
	 */
	private static ProductsCartCallBack productsCall;
	/**
	 * -1 means no experience id was passed. In AddToOrderTask, -1 makes Mexico order lines active.
	 */
	private long idExperiencia = -1;
	/**
	 * Last query broadcast, kept lowercase. null means no search is active, so the next text
	 * change always broadcasts.
	 */
	private String query;
	private SearchView searchView;
	private ProductListPagerAdapter viewPagerAdapter;
	/**
	 * Intent extra keys the caller uses to pass the experience id and the customer id.
	 */
	public static final String ID_EXPERIENCIE = "id_experiencie";
	public static final String ID_CUSTOMER = "id_customer";
	/**
	 * -1 means no customer is known. AddToOrderTask then skips ArticlesByCustomer rows unless it
	 * can resolve a customer itself.
	 */
	private long idCustomer = -1;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final ActivityProductListBinding binding = DataBindingUtil.setContentView(this,
				R.layout.activity_product_list);
		// Binding this activity as presenter lets the layout call addToCart from the add button.
		binding.setPresenter(this);

		setSupportActionBar(binding.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		if (BuildVersionUtils.isLollipopOrUp()) {
			// Zero elevation is only applied on Lollipop and up, where View.setElevation exists.
			binding.toolbar.setElevation(0f);
		}

		final TextView txtTitle = binding.txtTitle;
		txtTitle.setText(R.string.add_to_order);
		txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

		viewPagerAdapter = new ProductListPagerAdapter(getSupportFragmentManager(), this);
		binding.productListViewPager.setAdapter(viewPagerAdapter);
		// Keeps that many pages alive on each side of the visible one. Every fragment, and the
		// selection it holds, therefore survives tab switches until getFragment is read.
		binding.productListViewPager.setOffscreenPageLimit(ProductListPagerAdapter.TOTAL_OF_ITEMS);
		final Bundle bundle = getIntent().getExtras();
		// getLong returns the -1 default when the extra is missing or is not stored as a long.
		idExperiencia = bundle.getLong(ID_EXPERIENCIE, -1);
		try{
			// Reading the raw value as a Number accepts an int or a long extra. For example, an
			// Integer 42 becomes 42L. Any non-numeric value gives -1.
			idCustomer = bundle.get(ID_CUSTOMER) instanceof Number ? ((Number) bundle.get(ID_CUSTOMER)).longValue() : -1;
		}catch (ClassCastException e){
			// the customer id may have been passed as an int
			idCustomer = bundle.getInt(ID_CUSTOMER, -1);
		}

		// Posting runs setupWithViewPager after onCreate returns, once the views have been
		// attached.
		binding.tabLayout.post(new Runnable() {
			@Override
			public void run() {
				binding.tabLayout.setupWithViewPager(binding.productListViewPager);
			}
		});
		binding.btnAddToCart.setTypeface(TypefaceUtils.getLightTypeface(this));
		if (FlavorUtil.isMexicoFlavor()) {
			FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
			ProgressDialogFragment progressFrag = ProgressDialogFragment.newInstance(getString(R.string.downloading_articles_distributor));
			// The dialog is tagged so onDownloadArticlesDistributor can find and dismiss it later.
			progressFrag.show(ft, FRAG_TAG_PROGRESS_DIALOG);
			// Runs with this activity as both context and callback. The download's result arrives
			// in onDownloadArticlesDistributor.
			new DownloadArticlesDistributorLoader(this, this).execute();
		}
	}

	/**
	 * Replaces the shared static listener. Passing null stops notifications.
	 */
	public static void setProductCallbackListener(ProductsCartCallBack cartCallBack){
		productsCall = cartCallBack;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_search, menu);
		final MenuItem item = menu.findItem(R.id.action_search);
		searchView = (SearchView) MenuItemCompat.getActionView(item);
		searchView.setOnQueryTextListener(this);
		searchView.setQueryHint(getString(R.string.search_articles_hint));
		// Connects the SearchView to this activity's searchable configuration through the system
		// SearchManager.
		final SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
		MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
			@Override
			public boolean onMenuItemActionExpand(MenuItem menuItem) {
				return true; // Return true to expand action view
			}

			@Override
			public boolean onMenuItemActionCollapse(MenuItem menuItem) {
				// A collapsed search broadcasts null first and then clears the field, so the pages
				// drop their filter and the next typed text always broadcasts.
				sendQueryUpdate(null);
				query = null;
				return true; // Return true to collapse action view
			}
		});
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// This result is set before handleExit, so it stays set even when the exit dialog is
			// then cancelled.
			setResult(AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED);
			handleExit();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		handleExit();
	}

	/**
	 * Collects the selections from fragments 0 and 1, plus 2 outside the Mexico flavor. It shows a
	 * toast when nothing is selected; otherwise it saves the selection on a background task that
	 * receives the activity's customer id.
	 */
	public void addToCart() {
		final List<ArticleHolder> selectedItemsList = new ArrayList<>();
		selectedItemsList.addAll(viewPagerAdapter.getFragment(0).getSelectedArticles());
		selectedItemsList.addAll(viewPagerAdapter.getFragment(1).getSelectedArticles());
		if (!FlavorUtil.isMexicoFlavor()) {
			selectedItemsList.addAll(viewPagerAdapter.getFragment(2).getSelectedArticles());
		}
		if (selectedItemsList.isEmpty()) {
			final Toast toast = Toast.makeText(this, R.string.select_at_least_one_article, Toast.LENGTH_SHORT);
			toast.show();
		} else {
			final AddToOrderTask addToOrderTask = new AddToOrderTask(selectedItemsList, this, idCustomer);
			addToOrderTask.execute();
		}
	}

	@Override
	public boolean onQueryTextSubmit(String s) {
		// Returning false lets the SearchView perform its default submit action, because filtering
		// already happens on each text change.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String s) {
		// Lowercased so the pages always receive one letter case. The local variable shadows the
		// field.
		final String query = s.toLowerCase();

		// Only changes broadcast. If "bowl" was sent, typing "Bowl" compares equal ignoring case
		// and sends nothing. The first change always sends because the field starts null.
		if (this.query == null || !this.query.equalsIgnoreCase(query)) {
			this.query = query;
			sendQueryUpdate(this.query);
		}
		return true;
	}

	/**
	 * Sends the query, which may be null, together with an explicit null flag through
	 * LocalBroadcastManager, so only receivers inside this app process see it.
	 */
	private void sendQueryUpdate(final String query) {
		final LocalBroadcastManager manager = LocalBroadcastManager.getInstance(this);
		final Intent intent = new Intent(ACTION_UPDATE_QUERY);
		intent.putExtra(EXTRA_BROADCAST_QUERY, query);
		intent.putExtra(EXTRA_IS_QUERY_NULL, query == null);
		manager.sendBroadcast(intent);
	}

	/**
	 * Resets the search state the same way a collapse does, and also empties the search box.
	 * Passing false sets the text without submitting it.
	 */
	private void clearAndReload() {
		sendQueryUpdate(null);
		query = null;
		searchView.setQuery("", false);
	}

	/**
	 * With unsaved selections, it asks before leaving. The positive button finishes without saving
	 * and the negative one only closes the dialog. With no selection, it finishes at once.
	 */
	private void handleExit() {
		final List<ArticleHolder> selectedItemsList = new ArrayList<>();
		selectedItemsList.addAll(viewPagerAdapter.getFragment(0).getSelectedArticles());
		selectedItemsList.addAll(viewPagerAdapter.getFragment(1).getSelectedArticles());
		if (!FlavorUtil.isMexicoFlavor()) {
			selectedItemsList.addAll(viewPagerAdapter.getFragment(2).getSelectedArticles());
		}
		if (!selectedItemsList.isEmpty()) {
			final AlertDialog exitDialog = new AlertDialog.Builder(this)
					.setCancelable(true)
					.setTitle(R.string.exit_add_to_order_title)
					.setMessage(R.string.exit_add_to_order_message)
					.setPositiveButton(R.string.exit_dialog, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							finish();
						}
					})
					.setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(final DialogInterface dialog, final int which) {
							// do nothing
						}
					})
					.create();
			exitDialog.show();
		} else {
			finish();
		}
	}

	@Override
	public void onDownloadArticlesDistributor(boolean successful) {
		// Called whether or not the download succeeded, so the progress dialog is always closed.
		closeProgressDialog(FRAG_TAG_PROGRESS_DIALOG);
	}

	/**
	 * Closes the progress dialog
	 */
	private void closeProgressDialog(String tag) {
		// Any exception from the lookup, the cast or the dismissal is printed and ignored, so the
		// download callback cannot crash the activity.
		try {
			final ProgressDialogFragment progressDialog = (ProgressDialogFragment) getSupportFragmentManager()
					.findFragmentByTag(tag);
			// The lookup returns null when no fragment with that tag is attached.
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			if (viewPagerAdapter != null) {
				// Asks the pager to refresh its pages after the download.
				viewPagerAdapter.notifyDataSetChanged();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds order rows from the selected articles and saves them on a background thread, then
	 * shows the result on the main thread. Under the Mexico flavor, employees are first checked
	 * against a spending limit.
	 */
	private class AddToOrderTask extends AsyncTask<Void, Void, Boolean> {

		private List<ArticleHolder> selectedArticles;
		private Context taskContext;
		/**
		 * A per-task copy of the customer id. The background step may fill it in without touching
		 * the activity's field.
		 */
		private long idCustomer = -1;
		/**
		 * Set only when the employee limit check rejects the order. onPostExecute uses it to tell
		 * that case from a database failure, since both return false.
		 */
		private boolean amountRebased = false;

		public AddToOrderTask(List<ArticleHolder> selectedArticles, Context context
		, long idCustomer) {
			this.selectedArticles = selectedArticles;
			taskContext = context;
			this.idCustomer = idCustomer;
		}

		@Override
		protected Boolean doInBackground(Void... voids) {
			try {
				// An empty or null selection saves nothing and still reports success.
				// onPostExecute then shows the no_item_added message.
				if (selectedArticles != null && !selectedArticles.isEmpty()) {
					final List<OrderDetail> orderList = new ArrayList<>();
					final List<ArticlesByCustomer> articlesByCustomerList = new ArrayList<>();
					List<ArticlesByCustomer> articlesByEmployee = new ArrayList<>();
					float valueIva = 0;
					final CurrentSessionHelper currentSession = CurrentSessionHelper
							.getInstance(taskContext);
					// When the session has no IVA value, valueIva stays 0, so no tax is added.
					if (currentSession.getUserInformation().getValorIVA() == null) {
						valueIva = 0;
					} else {
						// The session's IVA string is parsed as a fraction and later applied as a
						// (valueIva + 1) multiplier.
						valueIva = Float.parseFloat(
								currentSession.getUserInformation().getValorIVA());
					}
					for (final ArticleHolder selectedArticle : selectedArticles) {
						final OrderDetail orderDetail = new OrderDetail();
						orderDetail.setUser(currentSession.getUserName());
						// New rows are saved as not yet synced.
						orderDetail.setSync(false);
						orderDetail.setQuantity(selectedArticle.getQuantity());
						orderDetail.setArticleId(selectedArticle.getArticle().get_id());
						orderDetail.setArticleCode(selectedArticle.getArticle().getCode());
						if (FlavorUtil.isMexicoFlavor()) {
							// With no experience id, the line is active. With the id returned by
							// getidExperiencieFast for this user, it is also active, and a missing
							// customer is taken from getCustomerExpFast. Any other id gives an
							// inactive line.
							if(idExperiencia == -1){
								orderDetail.setActive(true);
							}else if(idExperiencia == TupperwareApplication
							.getTupperwareApplication().getidExperiencieFast(
									currentSession.getUserName())){
								orderDetail.setActive(true);
								if(idCustomer == -1){
									idCustomer = DatabaseHelper.getInstance(ProductListActivity.this)
											.getCustomerDAO().getCustomerExpFast(currentSession.getUserName())
											.getLocalId();
								}
							}else{
								orderDetail.setActive(false);
							}
							orderDetail.setIdExperiencie((int) idExperiencia);
							// Per-customer article rows are built only when a customer id is
							// known, either passed in or resolved above.
							if (idCustomer != -1) {
								ArticlesByCustomer articlesByCustomer = new ArticlesByCustomer();
								Article articleCustomer = selectedArticle.getArticle();
								articlesByCustomer.setIdExperiencie(
										(int) idExperiencia);
								articlesByCustomer.setUser(currentSession.getUserName());
								articlesByCustomer
										.setCveProducto(selectedArticle.getArticle().getCode());
								articlesByCustomer.setIdCliente(idCustomer);
								articlesByCustomer.setCantidad(selectedArticle.getQuantity());
								articlesByCustomer.setAnoFiscal(currentSession.getYear());
								articlesByCustomer.setSemana(currentSession.getWeek());
								articlesByCustomer.setPriceDist(articleCustomer.getPrecioDist());
								articlesByCustomerList.add(articlesByCustomer);
							}
							// For employees, a price snapshot of each new article is kept for the
							// limit check further down.
							if (currentSession.getUserInformation().isEmployee()) {
								ArticlesByCustomer articlesByEmployeeItem = new ArticlesByCustomer();
								Article articleEmployee = selectedArticle.getArticle();
								articlesByEmployeeItem.setCantidad(selectedArticle.getQuantity());
								articlesByEmployeeItem.setPriceDist(articleEmployee.getPrecioDist());
								articlesByEmployeeItem.setPriceCi(articleEmployee.getPrecioCi());
								articlesByEmployeeItem.setPriceRetail(articleEmployee.getPrecioRetail());
								articlesByEmployeeItem.setGroupType(articleEmployee.getGroupType());
								articlesByEmployeeItem.setComisionable(articleEmployee.getComisionable());
								articlesByEmployee.add(articlesByEmployeeItem);
							}
						}
						orderList.add(orderDetail);
					}
					final OrderDetailDAO orderDetailDAO = DatabaseHelper.getInstance(ProductListActivity.this)
							.getOrderDetailDAO();
					final ArticlesByCustomerDAO articlesByCustomerDAO = DatabaseHelper.getInstance(ProductListActivity.this)
							.getCustomerArticlesDAO();
					ArticleDAO articleDAO = DatabaseHelper.getInstance(ProductListActivity.this)
							.getArticlesDAO();
					if (FlavorUtil.isMexicoFlavor()) {
						if(currentSession.getUserInformation().isEmployee()) {
							double styleValueCal = 0;
							// The limit covers the user's whole order. Lines already stored for
							// this user are combined with the new selection. Prices are looked up
							// again by article code.
							List<OrderDetail> orderListAll = orderDetailDAO
									.getList(currentSession.getUserName());
							List<ArticlesByCustomer> articlesByCustomerListAll = new ArrayList<>();
							List<ArticlesByCustomer> articlesByEmployeeOrder = new ArrayList<>();
							if (orderListAll.size() > 0) {
								for (OrderDetail orderDetail : orderListAll) {
									ArticlesByCustomer articlesByCustomer = new ArticlesByCustomer();
									Article article = articleDAO.findByCode(orderDetail.getArticleCode());
									articlesByCustomer.setCantidad(orderDetail.getQuantity());
									articlesByCustomer.setPriceDist(article.getPrecioDist());
									articlesByCustomer.setPriceCi(article.getPrecioCi());
									articlesByCustomer.setPriceRetail(article.getPrecioRetail());
									articlesByCustomer.setGroupType(article.getGroupType());
									articlesByCustomer.setComisionable(article.getComisionable());
									articlesByEmployeeOrder.add(articlesByCustomer);
								}
							}
							articlesByCustomerListAll.addAll(articlesByEmployeeOrder);
							articlesByCustomerListAll.addAll(articlesByEmployee);
							// First pass: only "estilos" items, valued at retail price. IVA is
							// added when the comisionable value, as a trimmed string, equals "1".
							// For example, retail 100, IVA 0.16, quantity 2 gives 100 × 1.16 × 2 =
							// 232. Without the "1" flag it gives 200.
							for (ArticlesByCustomer item : articlesByCustomerListAll) {
								if(item.getGroupType().equalsIgnoreCase("estilos")){
									double value = 0;
									double valueIva2 = 0;
									valueIva2 = item.getPriceRetail();
									if(String
											.valueOf(item.getComisionable())
											.trim()
											.equalsIgnoreCase("1")){
										value = valueIva2 * (valueIva + 1);
									}else{
										value = valueIva2;
									}
									styleValueCal += (value * item.getCantidad());
								}
							}
							UserInformation userInformationCal = CurrentSessionHelper
									.getInstance(taskContext)
									.getUserInformation();
							// The employee bonus is subtracted from the "estilos" total, with a
							// floor of 0. The result is then scaled by the user's style value. For
							// example, (232 − 50) × 0.5 = 91.
							double styleValueFinal = recalculeStylePrice(styleValueCal,
									userInformationCal.getEmployeeBonus());
							styleValueFinal = styleValueFinal * userInformationCal.getStyleValue();
							// Second pass: every other group type, valued at distributor price
							// with the same IVA rule, is added unscaled. For example, price 80,
							// flagged "1", quantity 1 adds 92.8, giving 183.8.
							for (ArticlesByCustomer articlesByCustomer : articlesByCustomerListAll) {
								if(!articlesByCustomer.getGroupType().equalsIgnoreCase("estilos")){
									double value = 0;
									double valueIva2 = 0;
									valueIva2 = articlesByCustomer.getPriceDist();
									if(String.valueOf(articlesByCustomer.getComisionable())
											.trim().equalsIgnoreCase("1")){
										value = valueIva2 * (valueIva + 1);
									}else{
										value = valueIva2;
									}
									styleValueFinal += (value * articlesByCustomer.getCantidad());
								}
							}
							// Nothing is saved when the total exceeds getMaxMount, or when the
							// employee's limit is zero or negative. Both cases return before any
							// saveList call.
							if(styleValueFinal > currentSession.getUserInformation().getMaxMount()){
								amountRebased = true;
								return false;
							}else{
								if(currentSession.getUserInformation().isEmployee() &&
										currentSession.getUserInformation().getMaxMount() <= 0){
									amountRebased = true;
									return false;
								}
							}
							orderDetailDAO.saveList(orderList, currentSession.getUserName(),
									false, true);
							// articlesByCustomerList only holds rows when a customer id was known
							// while the lines were built.
							if(idCustomer != -1) {
								articlesByCustomerDAO.saveList(articlesByCustomerList,
										currentSession.getUserName(), false);
							}
						}else{
							orderDetailDAO.saveList(orderList, currentSession.getUserName(),
									false, true);
							if(idCustomer != -1) {
								articlesByCustomerDAO.saveList(articlesByCustomerList,
										currentSession.getUserName(), false);
							}
						}
					} else {
						// Outside the Mexico flavor, order details carry only user, sync, quantity
						// and article fields, and no limit check runs.
						orderDetailDAO.saveList(orderList, currentSession.getUserName(),
								false, true);
						if(idCustomer != -1) {
							articlesByCustomerDAO.saveList(articlesByCustomerList,
									currentSession.getUserName(), false);
						}
					}
					return true;
				} else {
					return true;
				}
			} catch (SQLException ex) {
				// A database failure leaves amountRebased false, so onPostExecute shows the
				// generic error toast.
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean success) {
			if (success) {
				// Counts selected entries, not units. Two articles with quantity 5 each report 2.
				final int quantity = selectedArticles.size();
				final String message
						;
				if (quantity > 0) {
					message = getString(R.string.confirmation_add_to_cart, quantity);
				}else{
					message = getString(R.string.no_item_added);
				}
				// Not cancelable, so the user must choose between continuing and going to sales.
				final AlertDialog dialog = new AlertDialog.Builder(ProductListActivity.this)
						.setCancelable(false)
						.setMessage(message)
						.setNegativeButton(R.string.continue_add, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								// Re-broadcasts the current query, then clearAndReload broadcasts
								// null and empties the box, so the pages end with no filter.
								sendQueryUpdate(query);
								clearAndReload();
							}
						})
						.setPositiveButton(R.string.goto_sales, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(final DialogInterface dialog, final int which) {
								// This result code is set here and on the home button, but not on
								// the back button.
								setResult(AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED);
								if(productsCall != null){
									// The optional listener is notified before the activity
									// finishes.
									productsCall.onProductAdded();
								}
								finish();
							}
						})
						.create();
				dialog.show();
				// Button colors are set after show(), since AlertDialog.getButton returns null
				// until the dialog has been shown.
				dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.colorAccent));
				dialog.getButton(DialogInterface.BUTTON_POSITIVE)
						.setTextColor(getResources().getColor(R.color.calendar_text_color));
			} else {
				if(amountRebased){
					// The limit dialog has a single button, and it closes the activity without
					// setting a result.
					final AlertDialog dialog = new AlertDialog.Builder(ProductListActivity.this)
							.setMessage(getString(R.string.employee_max_amount_rebased))
							.setNeutralButton(R.string.neutral_dialog_text, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									finish();
								}
							})
							.setCancelable(false)
							.create();
					dialog.show();
					dialog.getButton(DialogInterface.BUTTON_NEUTRAL)
							.setTextColor(getResources().getColor(R.color.colorAccent));
				}else {
					final Toast toast = Toast.makeText(ProductListActivity.this, R.string.error_adding_items, Toast.LENGTH_SHORT);
					toast.show();
				}
			}
		}

		/**
		 * Returns styleValue minus employeeBonus, or 0 when the bonus is larger. For example, 232
		 * and 50 give 182, while 40 and 50 give 0.
		 */
		public double recalculeStylePrice(double styleValue, double employeeBonus){
			double styleToPay = 0;
			if(employeeBonus <= styleValue){
				styleToPay = (styleValue - employeeBonus);
			}
			return styleToPay;
		}
	}

	/**
	 * Implemented by whoever registers through setProductCallbackListener. onProductAdded fires
	 * only after a successful save when the user picks the go to sales button.
	 */
	public interface ProductsCartCallBack{
		void onProductAdded();
	}
}
