/*
 * Shows the wish list in a WorkingRecyclerView that switches between loading, empty, loaded and
 * error states. A loader with a fixed id fetches a WishListLoaderPayload. onLoadFinished builds
 * the WishListAdapter only for a non-empty list, then refreshes the menu so the share action
 * appears only when there are items. Adapter callbacks write quantity changes and deletions
 * through the wish-list DAO, and share turns the list into a text summary with a total. The start
 * week, end week and year come from required intent extras on first creation and from saved state
 * afterwards, and they only feed the header text.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.WishListAdapter;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ActivityWishListBinding;
import com.galsalia.tupperwareapac.loaders.WishListLoader;
import com.galsalia.tupperwareapac.loaders.payload.WishListLoaderPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.ui.SimpleDividerItemDecoration;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

public class WishListActivity extends AppCompatActivity implements WishListAdapter.AdapterCallback,
        WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<WishListLoaderPayload>{

    //Extras
    public static final String EXTRA_START_WEEK = "EXTRA_START_WEEK";
    public static final String EXTRA_END_WEEK = "EXTRA_END_WEEK";
    public static final String EXTRA_YEAR = "EXTRA_YEAR";

    //Constants
    private static final String LOG_TAG = WishListActivity.class.getSimpleName();

    //Loaders
    private static final int LOADER_ID_FAVORITES = 123;

    //States
    private static final String STATE_START_WEEK = "STATE_START_WEEK";
    private static final String STATE_END_WEEK = "STATE_END_WEEK";
    private static final String STATE_YEAR = "STATE_YEAR";

    //Views
    private WorkingRecyclerView workingRecyclerView;

    //Adapter
    private WishListAdapter wishListAdapter;

    /**
     * These are filled on first launch by getExtraStartWeek and its siblings, which throw when an
     * extra is missing, and restored from saved state after that.
     */
    private int startWeek;
    private int endWeek;
    private int year;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityWishListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wish_list);

        setSupportActionBar(binding.includedToolbar.toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        final TextView txtTitle = binding.includedToolbar.txtTitle;
        txtTitle.setText(R.string.wish_list);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));

        workingRecyclerView = binding.listWorkingRecycler;
        workingRecyclerView.setCallbackListener(this);

        workingRecyclerView.setEmptyResource(R.drawable.empty_products);
        workingRecyclerView.setEmptyTexts(
                getString(R.string.empty_wish_list_title),
                getString(R.string.empty_wish_list_message));


        // The loader gets no args, so its result does not depend on the weeks read below.
        // initLoader reuses an existing loader after a configuration change, and forceLoad starts
        // a load right away.
        getSupportLoaderManager().initLoader(LOADER_ID_FAVORITES, null, this).forceLoad();

        // Intent extras are read only on first creation. Afterwards the values written by
        // onSaveInstanceState take their place.
        if(savedInstanceState == null){
            startWeek = getExtraStartWeek();
            endWeek = getExtraEndWeek();
            year = getExtraYear();
        }
        else{
            startWeek = savedInstanceState.getInt(STATE_START_WEEK);
            endWeek = savedInstanceState.getInt(STATE_END_WEEK);
            year = savedInstanceState.getInt(STATE_YEAR);
        }

        // startWeek, endWeek and year fill the three format arguments of tag_from_to_week_integer,
        // in that order.
        binding.txtCurrentWeek.setText(getString(R.string.tag_from_to_week_integer,
                startWeek,
                endWeek,
                year));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(STATE_START_WEEK,startWeek);
        outState.putInt(STATE_END_WEEK,endWeek);
        outState.putInt(STATE_YEAR,year);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favorites, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        final MenuItem menuItem = menu.findItem(R.id.action_share);
        // Share stays hidden until a load has produced an adapter with items. onLoadFinished calls
        // supportInvalidateOptionsMenu, so this check runs again after each load.
        menuItem.setVisible(wishListAdapter != null && wishListAdapter.getItemCount() > 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                shareWishList();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<WishListLoaderPayload> onCreateLoader(int id, Bundle args) {
        // loading
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new WishListLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<WishListLoaderPayload> loader, WishListLoaderPayload payload) {
        if(payload.wasSuccessful()){
            final List<ArticleWishListHolder> favoriteList = payload.getFavoriteList();
            // An empty list skips creating the adapter, so after an empty first load
            // wishListAdapter stays null and share stays hidden.
            if(favoriteList.isEmpty()){
                // empty
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            }
            else{
                // The activity is passed twice: once as the context and once as the
                // AdapterCallback that receives delete, update and detail events.
                wishListAdapter = new WishListAdapter(favoriteList,this,this);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                workingRecyclerView.setAdapter(wishListAdapter,layoutManager);
                workingRecyclerView.addItemDecorator(new SimpleDividerItemDecoration(this));
                // show content
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        }
        else{
            // error
            workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }

        // Makes onPrepareOptionsMenu run again so share visibility matches the outcome of this
        // load, including an error.
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onLoaderReset(Loader<WishListLoaderPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader drops the previous loader's data and creates a new loader, and forceLoad
        // makes it run immediately.
        getSupportLoaderManager().restartLoader(LOADER_ID_FAVORITES, null, this).forceLoad();
    }

    /**
     * Reached from the share menu item, which is visible only when an adapter with items exists.
     */
    public void shareWishList(){
        List<ArticleWishListHolder> wishListArticles = wishListAdapter.getWishListArticles();
        if(wishListArticles.isEmpty()){
            Toast.makeText(this,R.string.empty_wish_list_share_text,Toast.LENGTH_SHORT).show();
            return;
        }


        StringBuilder stringBuilder = new StringBuilder();

        double totalPrice = 0;

        int size = wishListArticles.size();
        // Each item becomes its own block: a newline, then quantity, " x ", code, " - ", name, "
        // $" and the retail price, then another newline. One more newline follows every item
        // except the last, so items are separated by a blank line.
        for (int ix=0;ix<size;ix++){
            GuestArticle item = wishListArticles.get(ix).getArticle();
            stringBuilder.append("\n");
            stringBuilder.append(wishListArticles.get(ix).getQuantity());
            stringBuilder.append(" x ");
            stringBuilder.append(item.getCode());
            stringBuilder.append(" - ");
            stringBuilder.append(item.getName());
            stringBuilder.append(" $");
            stringBuilder.append(item.getPrecioRetail());
            stringBuilder.append("\n");

            // The total is the sum of quantity times retail price. For example, 2 items at 5 and 1
            // item at 3 give 13.
            totalPrice += (wishListArticles.get(ix).getQuantity() * item.getPrecioRetail());

            if(ix !=  (size - 1)) stringBuilder.append("\n");
        }

        // The pattern "#0.00" always prints two decimals and at least one integer digit, so 13
        // prints as 13.00 and 0.5 as 0.50.
        final NumberFormat numberFormat = new DecimalFormat("#0.00");

        stringBuilder.append("\nTotal: $");
        stringBuilder.append(numberFormat.format(totalPrice));
        stringBuilder.append("\n\n \u00A1Gracias!");

        // The summary is inserted into the share_wish_list_text string resource before the share
        // intent is built.
        startActivity(CommonIntents.makeShareTextIntentCompat(this, getString(R.string.share_wish_list_text, stringBuilder.toString())));
    }

    @Override
    public void onWishListItemDeleted(final String articleCode) {

        // The row is removed on a background thread. A SQLException there is caught and ignored.
        new AsyncTask<Void,Void,Void>(){
            @Override
            protected Void doInBackground(Void... params) {
                try {
                    DatabaseHelper.getInstance(WishListActivity.this)
                            .getWishListDAO()
                            .removeWishListItem(articleCode);
                }
                catch (SQLException ignored){ }
                return null;
            }
        }.execute();

        // The adapter's item count picks between the empty state, which shows the resources set in
        // onCreate, and the loaded state.
        int count = wishListAdapter.getItemCount();

        workingRecyclerView.updateRecyclerState(count == 0 ? WorkingRecyclerView.STATE_EMPTY : WorkingRecyclerView.STATE_LOADED);
    }

    @Override
    public void onUpdateWishListItem(long wishListId, int quantity, int position) {
        // The update runs synchronously on the calling thread. The adapter gets the new quantity
        // only when the DAO reports success. Both a false result and a SQLException go to
        // errorUpdatingItem for that position.
        try {
            boolean wasUpdate = DatabaseHelper.getInstance(this)
                    .getWishListDAO()
                    .updateQuantity(wishListId,quantity);
            if(wasUpdate){
                wishListAdapter.updateItem(position,quantity);
            }
            else{
                wishListAdapter.errorUpdatingItem(position);
            }
        }
        catch (SQLException ignored){
            wishListAdapter.errorUpdatingItem(position);
        }
    }

    /**
     * -1 marks a missing extra, so an intent without EXTRA_START_WEEK, or with -1 in it, makes
     * onCreate throw IllegalStateException. The two methods below apply the same rule to the end
     * week and the year.
     */
    private int getExtraStartWeek(){
        if(getIntent() != null){
            int value =  getIntent().getIntExtra(EXTRA_START_WEEK,-1);
            if(value == -1){
                throw new IllegalStateException("You need to provide a startWeek via: EXTRA_START_WEEK");
            }

            return value;
        }

        throw new IllegalStateException("You need to provide a startWeek via: EXTRA_START_WEEK");
    }

    private int getExtraEndWeek(){
        if(getIntent() != null){
            int value =  getIntent().getIntExtra(EXTRA_END_WEEK,-1);
            if(value == -1){
                throw new IllegalStateException("You need to provide a endWeek via: EXTRA_END_WEEK");
            }

            return value;
        }

        throw new IllegalStateException("You need to provide a endWeek via: EXTRA_END_WEEK");
    }

    private int getExtraYear(){
        if(getIntent() != null){
            int value =  getIntent().getIntExtra(EXTRA_YEAR,-1);
            if(value == -1){
                throw new IllegalStateException("You need to provide a year via: EXTRA_YEAR");
            }

            return value;
        }

        throw new IllegalStateException("You need to provide a year via: EXTRA_YEAR");
    }

    @Override
    public void onClickDetail(GuestArticle item) {
        // The detail screen receives the article id and a guest flag set to true, both under
        // literal key strings.
        final Intent intent = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("EXTRA_ARTICLE_ID",item.get_id());
        intent.putExtra("EXTRA_IS_GUEST",true);
        startActivity(intent);
    }
}
