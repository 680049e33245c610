/*
 * Loads, off the main thread, the guest articles printed on a pair of catalog pages for one
 * brochure type, and wraps each in a wish-list holder, attaching the article's combo article when
 * one is found. onStartLoading either re-delivers the cached payload or starts loadInBackground.
 * deliverResult caches only successful payloads, so a failed load is tried again on the next
 * start. Database failures become an unsuccessful payload instead of an exception.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.loaders.payload.SpreadWishListArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleWishListHolder;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Loader that gets the articles details of a particular catalog spread.
 */
public class SpreadArticlesWishListLoader extends AsyncTaskLoader<SpreadWishListArticlesPayload> {

    /**
     * Debug notation tag.
     */
    private static final String LOG_TAG = SpreadArticlesWishListLoader.class.getSimpleName();

    /**
     * The payload that is being loaded.
     */
    private SpreadWishListArticlesPayload loadedPayload;

    private int spreadPageIndex1;
    private int spreadPageIndex2;

    private long brochureType;

    public SpreadArticlesWishListLoader(Context context, int spreadPageIndex1, int spreadPageIndex2,
                                        long brochureType) {
        super(context);
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.brochureType = brochureType;
    }

    @Override
    protected void onStartLoading() {
        // The cached payload is reused only when it succeeded and was built for the same two page
        // indices; otherwise a fresh background load runs.
        SpreadWishListArticlesPayload payload = loadedPayload;
        if (payload != null && payload.wasSuccessful() &&
                payload.getSpreadPageIndex1() == spreadPageIndex1 &&
                payload.getSpreadPageIndex2() == spreadPageIndex2) {
            deliverResult(payload);
        } else {
            forceLoad();
        }
    }

    @Override
    public SpreadWishListArticlesPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            GuestArticlesDAO guestArticlesDAO = databaseHelper.getGuestArticlesDAO();
            // A null result and an empty result both fall through to a successful payload with an
            // empty holder list.
            ArrayList<GuestArticle> guestArticles = guestArticlesDAO.listGuestArticlesWithPages(spreadPageIndex1,
                    spreadPageIndex2, brochureType);
            ArrayList<ArticleWishListHolder> articleDetailHolders = new ArrayList<>();
            if (guestArticles != null && !guestArticles.isEmpty()) {
                for (GuestArticle a : guestArticles) {
                    GuestArticle combo = null;
                    // The combo lookup runs only when the article names a combo code. The match
                    // uses that code together with the article's combo payment instrument, and a
                    // miss leaves combo null.
                    if(!TextUtils.isEmpty(a.getCombo1Detail())) {
                        combo = guestArticlesDAO.findByCodeAndInstrument(a.getCombo1Detail(),
                                a.getComboPaymentInstrument());
                    }

                    ArticleWishListHolder articleWishListHolder;
                    // Without a combo the single-article holder is built; both constructors
                    // receive 0 as their last argument.
                    if (combo == null) {
                        articleWishListHolder = new ArticleWishListHolder(a, 0);
                    } else {
                        articleWishListHolder = new ArticleWishListHolder(a, combo, 0);
                    }

                    articleDetailHolders.add(articleWishListHolder);
                }
            }
            return new SpreadWishListArticlesPayload(articleDetailHolders, spreadPageIndex1,
                    spreadPageIndex2);
        } catch (SQLException e) {
            // Only SQLException is turned into a failure payload; such a payload is delivered but
            // never cached.
            return new SpreadWishListArticlesPayload(false);
        }
    }

    @Override
    public void deliverResult(SpreadWishListArticlesPayload data) {
        if(data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Stopping cancels any running background load; the cached payload stays in place for the
        // next start.
        cancelLoad();
    }
}
