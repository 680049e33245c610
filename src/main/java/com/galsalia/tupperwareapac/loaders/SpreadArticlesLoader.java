package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.SpreadArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Loads the articles on a two-page spread of one brochure type. Each article is wrapped in a
 * holder along with the VAT factor from the session.
 */
public class SpreadArticlesLoader extends AsyncTaskLoader<SpreadArticlesPayload> {

    private static final String LOG_TAG = "SpreadArticlesLoader";

    private SpreadArticlesPayload loadedPayload;
    private int spreadPageIndex1;
    private int spreadPageIndex2;
    private long brochureType;

    public SpreadArticlesLoader(Context context, int spreadPageIndex1, int spreadPageIndex2,
                                long brochureType) {
        super(context);
        this.spreadPageIndex1 = spreadPageIndex1;
        this.spreadPageIndex2 = spreadPageIndex2;
        this.brochureType = brochureType;
    }

    @Override
    protected void onStartLoading() {
        // The cache is reused only when its page indices equal this loader's. A payload for
        // another spread triggers a reload.
        if (loadedPayload != null && loadedPayload.wasSuccessful() &&
                loadedPayload.getSpreadPageIndex1() == spreadPageIndex1 &&
                loadedPayload.getSpreadPageIndex2() == spreadPageIndex2) {
            deliverResult(loadedPayload);
        } else {
            forceLoad();
        }
    }

    @Override
    public SpreadArticlesPayload loadInBackground() {
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext());
            ArticleDAO articleDAO = databaseHelper.getArticlesDAO();
            ArrayList<Article> articlesForSpread =
                    articleDAO.listArticlesWithPages(spreadPageIndex1,
                            spreadPageIndex2, brochureType);
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
            UserInformation userInfo = currentSessionHelper.getUserInformation();
            String ivaValue;
            // parseFloat below throws NumberFormatException for a non-numeric value. It is
            // caught here along with SQLException and gives an error payload.
            if (userInfo.getValorIVA() == null) {
                // if vat value is null, we assume vat is not applied
                ivaValue = "0";
            } else {
                ivaValue = userInfo.getValorIVA();
            }
            ArrayList<ArticleHolder> articleHolders = new ArrayList<>();
            // A null or empty article list still gives a successful payload, with no holders.
            if (articlesForSpread != null && !articlesForSpread.isEmpty()) {
                for (Article article : articlesForSpread) {
                    Article comboArticleDetail = null;
                    // The detail lookup runs only for articles with a combo detail code. It is
                    // matched on the article's own payment instrument.
                    if (!TextUtils.isEmpty(article.getCombo1Detail())) {
                        // in case that article is a combo, we have to find the instrument
                        // that the combo detail must have
                        comboArticleDetail = articleDAO.findByCodeAndInstrument(
                                article.getCombo1Detail(),
                                article.getComboPaymentInstrument()
                        );
                    }

                    if (comboArticleDetail == null) {
                        // if detail is null, article not a combo or detail was not found
                        articleHolders.add(new ArticleHolder(article, Float.parseFloat(ivaValue)));
                    } else {
                        // detail instrument found, instantiating holder with detail required
                        articleHolders.add(new ArticleHolder(article, comboArticleDetail,
                                Float.parseFloat(ivaValue)));
                    }
                }
            }
            // The page indices are stored in the payload so onStartLoading can check them against
            // the requested spread.
            return new SpreadArticlesPayload(articleHolders, spreadPageIndex1, spreadPageIndex2);
        } catch (SQLException | NumberFormatException e) {
            // Database errors and a non-numeric VAT value become an error payload here.
            return new SpreadArticlesPayload(false);
        }
    }

    @Override
    public void deliverResult(SpreadArticlesPayload data) {
        if (data.wasSuccessful()) {
            loadedPayload = data;
        }
        super.deliverResult(data);
    }

    @Override
    protected void onStopLoading() {
        // Cancel the AsyncTaskLoader, if it's still active
        cancelLoad();
    }
}
