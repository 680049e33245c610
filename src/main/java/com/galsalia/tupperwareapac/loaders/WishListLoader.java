/*
 * Builds the wish list shown to the user. It reads the stored wish-list entries, fetches the guest
 * articles whose codes they name, and pairs each article with its entry's id and quantity. Under
 * the Indian flavor each article also gets its combo article when one is found. Successful
 * payloads, including an empty list, are cached and re-delivered on later starts; database errors
 * produce an error payload that is delivered but not cached.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.WishList;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.WishListLoaderPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loader to get wish list items
 */
public class WishListLoader extends AsyncTaskLoader<WishListLoaderPayload> {

    /**
     * Debug notation tag.
     */
    private static final String LOG_TAG = WishListLoader.class.getSimpleName();

    /**
     * The payload that is being loaded.
     */
    private WishListLoaderPayload loadedPayload;

    public WishListLoader(Context context) {
        super(context);
    }

    @Override
    protected void onStartLoading() {
        if (loadedPayload != null && loadedPayload.wasSuccessful()) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public WishListLoaderPayload loadInBackground() {
        try {
            List<WishList> wishListReference = getWishListReference();
            // With no entries, no article query runs, and the result is still a successful, empty
            // list.
            if(wishListReference == null || wishListReference.isEmpty()) {
                return WishListLoaderPayload.buildSuccessPayload(new ArrayList<ArticleWishListHolder>());
            } else {
                //We have a list of wish list items, lets proceed with building the object we need.
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
                GuestArticlesDAO guestArticlesDAO = databaseHelper.getGuestArticlesDAO();
                // Codes go into an array for one batched query, and the map later finds each
                // article's entry by its code. With duplicate codes the array holds both, while
                // the map keeps only the last entry.
                String[] codes = new String[wishListReference.size()];
                Map<String, WishList> wishListMap = new HashMap<>();
                int size = wishListReference.size();
                for(int i = 0; i < size; i++){
                    WishList wishList = wishListReference.get(i);
                    codes[i] = wishList.getCode();
                    wishListMap.put(wishList.getCode(), wishList);
                }

                List<GuestArticle> guestArticles = guestArticlesDAO.listArticlesWithCodes(codes);
                ArrayList<ArticleWishListHolder> articleDetailHolders = new ArrayList<>();
                // Holders follow the order of the DAO's result, not the order of the wish-list
                // entries. An entry whose code matches no article produces no holder.
                for (GuestArticle a : guestArticles) {
                    WishList wishList = wishListMap.get(a.getCode());
                    // Example: under the Indian flavor, an entry with quantity 3 whose article
                    // names a combo code that resolves yields a combo holder with quantity 3.
                    // Under other flavors the same entry yields a plain holder with quantity 3.
                    if (FlavorUtil.isIndianFlavor()) {
                        GuestArticle combo = null;
                        if(!TextUtils.isEmpty(a.getCombo1Detail())) {
                            // The combo is matched on the combo code and the article's combo
                            // payment instrument; a miss leaves combo null, so the plain holder is
                            // built.
                            combo = guestArticlesDAO.findByCodeAndInstrument(a.getCombo1Detail(),
                                    a.getComboPaymentInstrument());
                        }

                        ArticleWishListHolder articleWishListHolder;
                        if (combo == null) {
                            articleWishListHolder = new ArticleWishListHolder(wishList.get_id(),
                                    a, wishList.getQuantity());
                        } else {
                            articleWishListHolder = new ArticleWishListHolder(wishList.get_id(),
                                    a, combo, wishList.getQuantity());
                        }

                        articleDetailHolders.add(articleWishListHolder);
                    } else {
                        ArticleWishListHolder articleWishListHolder = new ArticleWishListHolder(wishList.get_id(),
                                a, wishList.getQuantity());
                        articleDetailHolders.add(articleWishListHolder);
                    }
                }
                return WishListLoaderPayload.buildSuccessPayload(articleDetailHolders);
            }
        } catch (SQLException e) {
            // Only SQLException is caught here, whether it comes from reading the entries or from
            // the article queries.
            return WishListLoaderPayload.buildErrorPayload();
        }
    }

    private List<WishList> getWishListReference() throws SQLException {
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
        return databaseHelper.getWishListDAO().getWishListItems();
    }

    @Override
    public void deliverResult(WishListLoaderPayload data) {
        if(data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels a running load, while the cached list remains for the next start.
        cancelLoad();
    }
}
