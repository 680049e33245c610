/*
 * Lists the brochures a guest can browse in a two-column grid, loading them through a
 * GuestBrochuresLoader and mapping each load result onto a WorkingRecyclerView state: loading,
 * empty, loaded or error. The activity is also the callback for the recycler's reload button, the
 * adapter's brochure taps and the download dialog, so user actions come back here. A tap either
 * opens a downloaded brochure directly or shows a popup menu whose items lead to share, open in a
 * browser, download or view. Downloading goes through a confirmation AlertDialog and then a tagged
 * DownloadBrochureDialogFragment, whose success callback opens the brochure viewer.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.view.menu.MenuPopupHelper;
import android.support.v7.widget.GridLayoutManager;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.BrochuresAdapter;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.databinding.ActivityGuestBrochuresListBinding;
import com.galsalia.tupperwareapac.fragment.dialog.BrochureOperationsDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;
import com.galsalia.tupperwareapac.loaders.GuestBrochuresLoader;
import com.galsalia.tupperwareapac.loaders.payload.GuestBrochuresPayload;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

public class GuestBrochuresListActivity extends AppCompatActivity
		implements WorkingRecyclerView.RecyclerCallback,
		LoaderManager.LoaderCallbacks<GuestBrochuresPayload>,
		DownloadBrochureDialogFragment.Callback, BrochuresAdapter.AdapterCallback,
		BrochureOperationsDialogFragment.Callback {

	/**
	 * Column count of the grid, and also the span a main-brochure item takes, so that item fills a
	 * whole row.
	 */
	private static final int DEFAULT_RECYCLER_COL_SPAN = 2;

	/**
	 * Tag used to look up a download dialog that is already showing, so that confirming again does
	 * not add a second one.
	 */
	private static final String FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG = "FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG";

	/**
	 * Loader ID shared by initLoader and restartLoader, so a reload replaces this loader instead
	 * of starting another.
	 */
	private static final int LOADER_ID_MY_BROCHURES = 102;

	/**
	 * Shows the loading, empty, error and content states and reports reload taps back through
	 * onReloadClicked.
	 */
	private WorkingRecyclerView mainRecycler;

	/**
	 * Created on the first successful, non-empty load. Later loads only hand it new data, so the
	 * grid and its span lookup are set up once.
	 */
	private BrochuresAdapter brochuresAdapter;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ActivityGuestBrochuresListBinding binding =
				DataBindingUtil.setContentView(this, R.layout.activity_guest_brochures_list);

		mainRecycler = binding.guestWorkingRecycler;
		mainRecycler.setCallbackListener(this);

		setSupportActionBar(binding.includedToolbar.toolbar);
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
		}

		TextView txtTitle = binding.includedToolbar.txtTitle;
		txtTitle.setText(FlavorUtil.isIndianFlavor() ? R.string.product_portfolio : R.string.brochures);
		txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

		// initLoader reuses an existing loader with this ID across configuration changes, so a
		// rotation delivers the cached result instead of loading again.
		getSupportLoaderManager().initLoader(LOADER_ID_MY_BROCHURES, null, this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// The toolbar's up arrow just closes this screen.
				finish();
				return true;

			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public Loader<GuestBrochuresPayload> onCreateLoader(int id, Bundle args) {
		// Loading state.
		mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
		// Called for initLoader's first run and for every restartLoader, so each fresh load starts
		// from the loading state set above.
		return new GuestBrochuresLoader(this);
	}

	@Override
	public void onLoadFinished(Loader<GuestBrochuresPayload> loader, GuestBrochuresPayload data) {
		// A failed load shows the error state whatever else the payload holds. A successful one
		// with an empty list shows the empty state.
		if (data.wasSuccessful()) {
			if (data.getBrochures().isEmpty()) {
				// Empty state.
				mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
			} else {

				// On first content the adapter and grid are built. On later reloads the existing
				// layout manager stays and only the list is swapped through updateReference.
				if (brochuresAdapter == null) {

					brochuresAdapter = new BrochuresAdapter(this, data.getBrochures());
					brochuresAdapter.setAdapterCallback(this);

					final GridLayoutManager gridLayoutManager =
							new GridLayoutManager(this, DEFAULT_RECYCLER_COL_SPAN);
					// Example: with 2 columns, a main brochure at position 0 fills its own row,
					// and brochures at positions 1 and 2 share the next row.
					gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
						@Override
						public int getSpanSize(int position) {
							// A brochure is a single cell, the main brochure a full-width title.
							switch (brochuresAdapter.getItemViewType(position)) {
								case BrochuresAdapter.VIEW_TYPE_BROCHURE:
									return 1;

								case BrochuresAdapter.VIEW_TYPE_MAIN_BROCHURE:
									return DEFAULT_RECYCLER_COL_SPAN;

								default:
									return -1;
							}
						}
					});

					mainRecycler.setAdapter(brochuresAdapter, gridLayoutManager);
				} else {
					brochuresAdapter.updateReference(data.getBrochures());
				}

				// Content state.
				mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
			}
		} else {
			// Error state.
			mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
		}
	}

	@Override
	public void onLoaderReset(Loader<GuestBrochuresPayload> loader) {
		// When the loader's data is discarded, the list falls back to the loading state.
		mainRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
	}

	@Override
	public void onReloadClicked() {
		// restartLoader drops the previous loader and calls onCreateLoader again, which switches
		// the recycler back to loading.
		getSupportLoaderManager().restartLoader(LOADER_ID_MY_BROCHURES, null, this);
	}

	@Override
	public void onBrochureClicked(View anchor,
	                              final Brochure brochure, boolean withOptions) {

		// A plain tap on a downloaded brochure opens it at once. A tap that asks for options, or a
		// tap on a brochure not yet downloaded, shows the popup menu instead.
		if (!withOptions && brochure.isDownloaded()) {
			onOpenBrochure(brochure);
		} else {
			// Show the brochure options popup.
			MenuBuilder menuBuilder = new MenuBuilder(this);
			MenuInflater inflater = new MenuInflater(this);
			// Downloaded and not-downloaded brochures get different menus. The handler below
			// covers the item IDs of both.
			inflater.inflate(brochure.isDownloaded()
					? R.menu.popup_menu_downloaded_brochure
					: R.menu.popup_menu_brochure, menuBuilder);

			MenuPopupHelper optionsMenu = new MenuPopupHelper(this, menuBuilder, anchor);
			// Makes the popup draw the icons of its menu items.
			optionsMenu.setForceShowIcon(true);

			// Set listener on menu items.
			menuBuilder.setCallback(new MenuBuilder.Callback() {
				@Override
				public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
					switch (item.getItemId()) {
						case R.id.item_share:
							onShareBrochure(brochure);
							break;
						case R.id.item_download_pdf:
							onDownloadPDF(brochure);
							break;
						case R.id.item_download_brochure:
							onDownloadBrochure(brochure);
							break;
						case R.id.item_view_brochure:
							onOpenBrochure(brochure);
							break;
					}
					// Returning true marks the selection as handled, even for an ID that matches
					// no case above.
					return true;
				}

				@Override
				public void onMenuModeChange(MenuBuilder menu) {

				}
			});

			// Show brochure options.
			optionsMenu.show();
		}
	}

	@Override
	public void onShareBrochure(Brochure brochure) {
		// The PDF URL is appended directly after the localized text, so any separator has to be
		// part of the string resource.
		final String shareMessage = getString(R.string.share_brochure_message)
				+ brochure.getPdfUrl();

		startActivity(CommonIntents.makeShareTextIntentCompat(this, shareMessage));
	}

	@Override
	public void onDownloadPDF(Brochure brochure) {

		// Without a usable connection only a short toast is shown and no intent is started.
		if (!ConnectivityUtils.canDownload(this)) {
			Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
			return;
		}

		// Open a web browser to view the brochure.
		try {
			startActivity(CommonIntents.makeWebPageIntent(brochure.getPdfUrl()));
		} catch (Exception ex) {
			// Show an error. The user has no web browsers installed.
			Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDownloadBrochure(final Brochure brochure) {

		// Only a brochure that is not yet downloaded needs a connection. A downloaded one goes
		// straight to the confirmation dialog.
		if (!brochure.isDownloaded()
				&& !ConnectivityUtils.canDownload(this)) {
			Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
			return;
		}

		final String confirmationMessage =
				getString(R.string.download_brochure_confirmation, brochure.getName());

		final AlertDialog alertDialog =
				new AlertDialog.Builder(this).setCancelable(true).setMessage(confirmationMessage)
						.setPositiveButton(R.string.ok_dialog,
								new DialogInterface.OnClickListener() {
									@SuppressWarnings("ConstantConditions")
									@Override
									public void onClick(DialogInterface dialog, int which) {
										final DownloadBrochureDialogFragment downloadBrochureDialogFragment =
												(DownloadBrochureDialogFragment) getSupportFragmentManager()
														.findFragmentByTag(
																FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
										// Looking up the tag first keeps a repeated confirmation,
										// while a download dialog is still showing, from stacking
										// another fragment.
										if (downloadBrochureDialogFragment == null) {

											// Get an instance of the DownloadBrochureDialogFragment.
											final DownloadBrochureDialogFragment dialogFragment =
													DownloadBrochureDialogFragment
															.newInstance(brochure);
											// Initialize the callback.
											dialogFragment.setCallback(GuestBrochuresListActivity.this);

											// Show dialog to download brochure PDF.
											dialogFragment
													.show(getSupportFragmentManager(),
															FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
										}

									}
								}).setNegativeButton(R.string.cancel_dialog,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Do nothing.
									}
								}).create();

		// An AlertDialog's buttons exist only once it is shown, so their colors are set after
		// show().
		alertDialog.show();

		alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
				.setTextColor(getResources().getColor(R.color.calendar_text_color));
		alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
				.setTextColor(getResources().getColor(R.color.colorAccent));
	}

	@Override
	public void onOpenBrochure(Brochure brochure) {
		openBrochureActivity(brochure);
	}

	@Override
	public void onDownloadCancelled() {
		Toast.makeText(this, R.string.download_brochure_cancelled, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onBrochureDownloadError() {
		Toast.makeText(this, R.string.download_brochure_error, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBrochureDownloaded(Brochure brochure) {
		Toast.makeText(this, R.string.download_brochure_success, Toast.LENGTH_LONG).show();
		// A finished download opens the viewer straight away, just as a tap on a downloaded
		// brochure does.
		openBrochureActivity(brochure);
	}

	private void openBrochureActivity(Brochure brochure) {
		// Open brochure view activity.
		Intent openBrochureIntent = new Intent(this, GuestBrochureActivity.class);
		// The brochure is passed under the literal key EXTRA_BROCHURE, so Brochure must be a type
		// putExtra accepts, such as Parcelable or Serializable.
		openBrochureIntent.putExtra("EXTRA_BROCHURE", brochure);
		startActivity(openBrochureIntent);
	}

}
