/*
 * Searches articles by a text query, article type and distributor id in the background and wraps
 * each match in an ArticleHolder carrying the session's IVA value. Combo articles are paired with
 * their detail article when one is found. Successful payloads are cached together with the query
 * that produced them. onStartLoading reuses the cache only while the current query matches that
 * query, ignoring case.
 */
package com.galsalia.tupperwareapac.loaders;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;

import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.loaders.payload.ArticlesPayload;
import com.galsalia.tupperwareapac.model.ArticleHolder;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ArticlesLoader extends AsyncTaskLoader<ArticlesPayload> {

  private static final String LOG_TAG = ArticlesLoader.class.getSimpleName();

  private ArticlesPayload loadedPayload;

  private String query;
  /**
   * Query that produced the cached results; it is set in loadInBackground only after the search
   * succeeds.
   */
  private String loadedQuery;
  private int articleType;
  private int idDistributor;

  public ArticlesLoader(Context context, String query, int articleType, int idDistributor) {
    super(context);
    this.query = query;
    this.articleType = articleType;
    this.idDistributor = idDistributor;
  }

  @Override
  protected void onStartLoading() {
    // A null on either query side forces a load, so a null query is never served from the cache.
    // E.g. cached "bowl" with query "BOWL" replays, while "bowl" against "bowls" reloads.
    if (loadedPayload == null || !loadedPayload.wasSuccessful() || loadedQuery == null || query == null ||
        !loadedQuery.equalsIgnoreCase(query)) {
      forceLoad();
    } else {
      deliverResult(loadedPayload);
    }
  }

  @Override
  public ArticlesPayload loadInBackground() {
    try {
      ArticleDAO articleDAO = DatabaseHelper.getInstance(getContext()).getArticlesDAO();

      List<Article> articleList = articleDAO.search(query, articleType, idDistributor);

      String ivaValue;

      UserInformation userInfo = CurrentSessionHelper.getInstance(getContext()).getUserInformation();

      if (userInfo.getValorIVA() == null) {
        // A missing IVA value falls back to "0", and the string is parsed to a float for every
        // holder.
        ivaValue = "0";
      } else {
        ivaValue = userInfo.getValorIVA();
      }

      List<ArticleHolder> holders = new ArrayList<>();

      if (articleList != null && !articleList.isEmpty()) {
        for (Article article : articleList) {
          if (!TextUtils.isEmpty(article.getCombo1Detail())) {
            // Combos reference a detail article by its code and payment instrument
            Article articleDetail = articleDAO.findByCodeAndInstrument(article.getCombo1Detail(), article.getComboPaymentInstrument());
            // When the detail lookup returns null, the combo falls back to the plain holder that
            // uses the fixed IVA flag.
            holders.add(articleDetail == null ? new ArticleHolder(article, Float.parseFloat(ivaValue), userInfo.getFixedIva()) :
                new ArticleHolder(article, articleDetail, Float.parseFloat(ivaValue)));
          } else {
            holders.add(new ArticleHolder(article, Float.parseFloat(ivaValue), userInfo.getFixedIva()));
          }
        }
      }

      loadedQuery = query;

      return ArticlesPayload.buildSuccessPayload(holders);
    } catch (SQLException e) {
      // Any SQLException yields an error payload and leaves loadedQuery as it was.
      return ArticlesPayload.buildErrorPayload();
    }
  }

  @Override
  public void deliverResult(ArticlesPayload data) {
    if (data.wasSuccessful()) {
      loadedPayload = data;
    }
    super.deliverResult(data);
  }

  /**
   * Stopping cancels a running search; the next start decides again between the cache and a new
   * load.
   */
  @Override
  protected void onStopLoading() {
    cancelLoad();
  }
}
