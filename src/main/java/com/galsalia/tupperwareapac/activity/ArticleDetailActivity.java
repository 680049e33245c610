/*
 * Shows the details of one article. onCreate takes the article id and a guest flag from the
 * intent, or from saved state after recreation, styles the toolbar and text views, then starts a
 * background database load. When the load returns, setArticleReference stores either an Article or
 * a GuestArticle, reads the code, name, price and image from it, fills the views and hands the
 * object to a tab pager. The isGuest flag is fixed in onCreate and decides which of the two fields
 * every later read uses. viewImage is called through the binding presenter.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.adapters.pager.ArticleDetailPagerAdapter;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.GuestArticle;
import com.galsalia.tupperwareapac.databinding.ActivityArticleDetailBinding;
import com.galsalia.tupperwareapac.fragment.dialog.ImagePreviewDialogFragment;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.MoneyFormatter;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;

import java.sql.SQLException;

/**
 * Activity for viewing details information for an article
 */
public class ArticleDetailActivity extends BaseActivity {
    /**
     * Required intent extra; -1 is treated as missing, so an article id of -1 cannot be passed.
     */
    public static final String EXTRA_ARTICLE_ID = "EXTRA_ARTICLE_ID";

    /**
     * Optional intent extra; when absent the article is loaded as a regular Article.
     */
    public static final String EXTRA_IS_GUEST = "EXTRA_IS_GUEST";

    /**
     * The saved-state keys restore the id and flag after recreation without reading the intent
     * again.
     */
    public static final String STATE_IS_GUEST = "STATE_IS_GUEST";

    public static final String STATE_ARTICLE_ID = "STATE_ARTICLE_ID";

    private static final String FRAG_TAG_IMAGE_PREVIEW_DIALOG = "FRAG_TAG_IMAGE_PREVIEW_DIALOG";

    private long itemId;

    private boolean isGuest;

    private ActivityArticleDetailBinding binding;

    private Article article;

    private GuestArticle guestArticle;

    /**
     * Image link, null until the load finishes, so viewImage does nothing before then.
     */
    private String articleImage;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_detail);
        binding.setPresenter(this);

        // Only a first creation reads the intent, which may throw IllegalStateException; a restore
        // reads the bundle, where a missing id becomes 0.
        if (savedInstanceState == null) {
            itemId = getExtraArticleID();
            isGuest = getExtraIsArticleGuest();
        } else {
            itemId = savedInstanceState.getLong(STATE_ARTICLE_ID);
            isGuest = savedInstanceState.getBoolean(STATE_IS_GUEST, false);
        }

        Typeface typefaceLight = TypefaceUtils.getLightTypeface(this);
        Typeface typefaceMedium = TypefaceUtils.getMediumTypeface(this);
        binding.txtArticleCode.setTypeface(typefaceMedium);
        binding.txtArticleRetailPrice.setTypeface(typefaceMedium);
        binding.txtArticleName.setTypeface(typefaceLight);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        TextView txtToolbarTitle = binding.defaultToolbar.txtTitle;
        txtToolbarTitle.setText(R.string.details);
        txtToolbarTitle.setTypeface(typefaceLight);
        // The load starts last because its result is written straight into the binding set up
        // above.
        getArticleReference();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(STATE_ARTICLE_ID, itemId);
        outState.putBoolean(STATE_IS_GUEST, isGuest);
    }

    /**
     * Looking the dialog up by tag keeps a second tap, or a dialog the FragmentManager restored
     * after recreation, from opening another preview.
     */
    public void viewImage() {
        if(TextUtils.isEmpty(articleImage)) {
            return;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        ImagePreviewDialogFragment dialogPreview =
                (ImagePreviewDialogFragment)fragmentManager.findFragmentByTag(FRAG_TAG_IMAGE_PREVIEW_DIALOG);
        if(dialogPreview == null) {
            dialogPreview = ImagePreviewDialogFragment.newInstance(articleImage);
            dialogPreview.show(fragmentManager, FRAG_TAG_IMAGE_PREVIEW_DIALOG);
        }
    }

    /**
     * Get an article reference
     */
    private void getArticleReference() {
        ArticleFetchTask articleFetchTask = new ArticleFetchTask(isGuest, itemId, this);
        // The thread pool executor lets this load run alongside other AsyncTasks instead of
        // waiting behind them on the default serial executor.
        articleFetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Set an article reference to the UI.
     *
     * @param reference Object (Article, GuestArticle)
     */
    private void setArticleReference(Object reference) {

        // Only one of article and guestArticle is set, so the reads below depend on isGuest
        // agreeing with the type the task returned.
        if (reference instanceof Article) {
            article = (Article) reference;
        } else {
            guestArticle = (GuestArticle) reference;
        }

        String articleCode = isGuest ? guestArticle.getCode() : article.getCode();
        String articleName = isGuest ? guestArticle.getName() : article.getName();

        double articlePrice;
        // Mexico flavor with user information: a non-guest article whose comisionable is "1" is
        // priced as precioCi times (1 + valorIVA), e.g. 100 with "0.16" gives 116. Guest and
        // non-commission articles use precioCi unchanged. A valorIVA that is not a decimal number
        // makes parseFloat throw.
        if(FlavorUtil.isMexicoFlavor()) {
            CurrentSessionHelper sessionHelper
                    = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());

            if(sessionHelper.getUserInformation() != null) {
                Float taxRate = Float.parseFloat(sessionHelper.getUserInformation().getValorIVA());
                if (!isGuest && "1".equals(article.getComisionable())) {
                    taxRate = Float.valueOf(1f + taxRate);
                    articlePrice = article.getPrecioCi() * taxRate;
                } else {
                    articlePrice = isGuest ? guestArticle.getPrecioCi() : article.getPrecioCi();
                }
            } else {
                articlePrice = isGuest ? guestArticle.getPrecioCi() : article.getPrecioCi();
            }
        } else {
            // Outside Mexico, a guest article uses precioCi under the Indian flavor and the minor
            // price otherwise; a regular article always uses the minor price.
            articlePrice = isGuest ?
                    (FlavorUtil.isIndianFlavor() ? guestArticle.getPrecioCi() : guestArticle.getMinorPrice()) :
                    article.getMinorPrice();
        }

        // Kept in the field so viewImage can open the same link later.
        articleImage = isGuest ? guestArticle.getFcLink() : article.getFcLink();

        binding.txtArticleName.setText(articleName);
        binding.txtArticleCode.setText(articleCode);
        binding.txtArticleRetailPrice.setText(MoneyFormatter.displayLocalizedPrice(articlePrice, this));
        // Glide shows empty_image when the link cannot be loaded.
        Glide.with(this).load(articleImage).error(R.drawable.empty_image).into(binding.mgvArticle);

        // The pager gets the raw object together with isGuest so its pages can read whichever type
        // was loaded.
        binding.viewPagerContent.setAdapter(new ArticleDetailPagerAdapter(getSupportFragmentManager(), this, isGuest, reference));

        // Posting defers setupWithViewPager to a later turn of the UI thread's message queue,
        // after the adapter assigned above.
        binding.tabLayout.post(new Runnable() {

            @Override
            public void run() {
                binding.tabLayout.setupWithViewPager(binding.viewPagerContent);
            }
        });
    }

    /**
     * Get the article ID from the activity intent extras
     * @return long
     * @throws IllegalStateException if no intent is found or a proper article ID is not supplied.
     */
    private long getExtraArticleID() {
        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an article ID via intent extras..");
        }

        // -1 is the default returned when the extra is absent, so it doubles as the missing
        // marker.
        long articleID = getIntent().getLongExtra(EXTRA_ARTICLE_ID, -1);

        if (articleID == -1) {
            throw new IllegalStateException("You need to provide an article ID via intent extras..");
        }

        return articleID;
    }


    /**
     * Check if the article is a {@link GuestArticle} or an {@link Article}.
     *
     * @return boolean
     * @throws IllegalStateException if no intent is found.
     */
    private boolean getExtraIsArticleGuest() {

        if (getIntent() == null) {
            throw new IllegalStateException("You need to provide an article origin via intent extras..");
        }

        // Only a missing intent throws here; a missing flag simply yields false.
        return getIntent().getBooleanExtra(EXTRA_IS_GUEST, false);
    }

    /**
     * AsyncTask to load an article from the DataBase.
     * <p>
     * <p>This task will query an {@link GuestArticle} or {@link Article}
     * base on the {@link #isArticleGuest} parameter passed.
     * <p>
     * <p>This task will return null on a {@link SQLException}.
     */
    private class ArticleFetchTask extends AsyncTask<Void, Void, Object> {

        /**
         * Log tag for load failures.
         */
        private final String TASK_LOG_TAG = ArticleFetchTask.class.getSimpleName();

        private boolean isArticleGuest;

        private long articleID;

        /**
         * The activity itself, used to obtain the DatabaseHelper on the background thread.
         */
        private Context taskContext;

        public ArticleFetchTask(boolean isArticleGuest, long articleID, Context taskContext) {
            this.isArticleGuest = isArticleGuest;
            this.articleID = articleID;
            this.taskContext = taskContext;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Runs off the UI thread. A SQLException is logged and turned into a null result.
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(taskContext);
                return isArticleGuest ?
                        databaseHelper.getGuestArticlesDAO().getArticle(articleID) :
                        databaseHelper.getArticlesDAO().getArticle(articleID);
            } catch (SQLException e) {
                Log.e(TASK_LOG_TAG, "Failed to load article " + articleID, e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The views are left alone once the activity is finishing, and a null result leaves
            // the screen unfilled.
            if (isFinishing()) return;
            if (o != null) {
                setArticleReference(o);
            }
        }
    }
}
