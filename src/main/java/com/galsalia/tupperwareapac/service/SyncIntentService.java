/*
 * Runs one full sync of the signed-in user's data each time the service handles an intent, on the
 * IntentService worker thread, with blocking Retrofit calls. Each step asks the backend for one
 * kind of data and writes the result to the local database through DAOs, or delegates to a sync
 * util class. Steps read shared session values such as tupper code, user name, week, year and
 * distributor id from CurrentSessionHelper, which updateSession refreshes first. Every step
 * reports progress as an integer code in a local broadcast, so screens can follow the run. A
 * failing step up to experiences ends the run, while the last three steps only report the error
 * and the run continues.
 */
package com.galsalia.tupperwareapac.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;

import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.activity.RecoveryMobilePhoneActivity;
import com.galsalia.tupperwareapac.dao.Article;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.dao.DashboardEntry;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.MyPromotionDAO;
import com.galsalia.tupperwareapac.dao.OrderDetail;
import com.galsalia.tupperwareapac.dao.PromotionArticle;
import com.galsalia.tupperwareapac.dao.Revenue;
import com.galsalia.tupperwareapac.dao.UnitInformation;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.dao.UnitWeekResume;
import com.galsalia.tupperwareapac.dao.UnitWeekResumeDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardBannerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardEntryDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromoteUpDataDAO;
import com.galsalia.tupperwareapac.dao.impl.RevenueDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitReferenceDAO;
import com.galsalia.tupperwareapac.model.ArticlesResponse;
import com.galsalia.tupperwareapac.model.BrochuresResponse;
import com.galsalia.tupperwareapac.model.response.DashboardBannersResponse;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.model.response.DashboardResponse;
import com.galsalia.tupperwareapac.model.response.PromoteUpResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.networking.BaseService;
import com.galsalia.tupperwareapac.networking.TupperwareApiSingleton;
import com.galsalia.tupperwareapac.sync.BrochuresSyncUtil;
import com.galsalia.tupperwareapac.sync.CustomersSyncUtil;
import com.galsalia.tupperwareapac.sync.EvidencieEventSyncUtil;
import com.galsalia.tupperwareapac.sync.ExperiencesSyncUtil;
import com.galsalia.tupperwareapac.sync.HistorySyncUtil;
import com.galsalia.tupperwareapac.sync.NotificactionsSyncUtil;
import com.galsalia.tupperwareapac.sync.OrderSyncUtil;
import com.galsalia.tupperwareapac.sync.PromotionsSyncUtil;
import com.galsalia.tupperwareapac.sync.RecruitsSyncUtil;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FileDownloadUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Service that syncs the user information with the backend server.
 */
public class SyncIntentService extends IntentService {

    /**
     * Read only by downloadBannerImage, to log a failed disk write of a banner file.
     */
    private static final String LOG_TAG = SyncIntentService.class.getSimpleName();
    /**
     * Passed to the IntentService constructor, which uses it to name the worker thread that runs
     * onHandleIntent.
     */
    private static final String SERVICE_NAME = SyncIntentService.class.getSimpleName();

    /**
     * Action of every broadcast sent by publishProgress; the step code travels in the
     * EXTRA_PROGRESS int extra.
     */
    public static final String ACTION_SYNC_PROGRESS_PUBLISH = "ACTION_SYNC_PROGRESS_PUBLISH";
    /**
     * Sent by updateSession after a session refresh, and also when the server forces a logout,
     * with EXTRA_LOGOUT_AUTOMATIC set to true.
     */
    public static final String ACTION_SESSION_UPDATE = "ACTION_SESSION_UPDATE";
    /**
     * Not used as an action here: updateSession uses it as the extra key that carries the server
     * message on a forced logout.
     */
    public static final String ACTION_SESSION_ERROR = "ACTION_SESSION_ERROR";
    public static final String EXTRA_PROGRESS = "EXTRA_PROGRESS";
    public static final String EXTRA_LOGOUT_AUTOMATIC = "EXTRA_LOGOUT_AUTOMATIC";
    /**
     * Published before any step runs, so receivers know a run has begun even if the session check
     * then fails.
     */
    public static final int PROGRESS_START = 0;
    public static final int PROGRESS_SESSION_UPDATE = 1;
    public static final int PROGRESS_ARTICLES_SYNCED = 2;
    public static final int PROGRESS_ACTUAL_ORDER_SYNCED = 3;
    public static final int PROGRESS_BROCHURES_SYNCED = 4;
    public static final int PROGRESS_ACHIEVEMENTS_SYNCED = 5;
    public static final int PROGRESS_HISTORY_SYNCED = 6;
    public static final int PROGRESS_DASHBOARD_SYNCED = 7;
    public static final int PROGRESS_BANNERS_SYNCED = 8;
    public static final int PROGRESS_MY_UNIT_SYNCED = 9;
    public static final int PROGRESS_PROMOTE_UP_SYNCED = 10;
    public static final int PROGRESS_DOCUMENTS_SYNCED = 11;
    public static final int PROGRESS_CUSTOMERS_SYNCED = 12;
    public static final int PROGRESS_PROMOTIONS_SYNCED = 13;
    /**
     * The codes are identifiers, not a running order. SYNC_ENDED (14) is published after
     * EXPERIENCES (15) and NOTIFICATIONS (16), so receivers should match on values rather than
     * compare them. The codes 11 and 13 are published only on the Indian flavor.
     */
    public static final int PROGRESS_SYNC_ENDED = 14;
    public static final int PROGRESS_EXPERIENCES_SYNCED = 15;
    public static final int PROGRESS_NOTIFICATIONS_SYNCED = 16;
    /**
     * Published when a step returns false. Steps up to experiences stop the run right after it,
     * but the notification, evidence and recruit steps publish it and carry on, so it is not
     * always the last code of a run.
     */
    public static final int PROGRESS_SYNC_ERROR = -1;

    /**
     * No-argument constructor, which the platform needs to create the service from a started
     * intent.
     */
    public SyncIntentService() {
        super(SERVICE_NAME);
    }

    public SyncIntentService(String name) {
        super(SERVICE_NAME);
    }

    /**
     * The incoming intent's extras are never read; every intent runs the same sequence. The order
     * matters: the session refresh comes first because later steps read user data it stores, and
     * articles come before the actual order because article processing prunes order details for
     * products that are gone.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        //We check if the user session is still valid
        publishProgress(PROGRESS_START);
        // A failed or rejected session ends the run with no database changes, because the error is
        // published before any sync step touches the tables.
        if (!updateSession()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_SESSION_UPDATE);

        // Article sync also deletes order detail rows and customer assignations for products no
        // longer offered, so the order sync below sees the pruned list.
        if (!syncArticles()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_ARTICLES_SYNCED);

        if (!syncActualOrder()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_ACTUAL_ORDER_SYNCED);

        if (!syncBrochures()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_BROCHURES_SYNCED);

        // One HistorySyncUtil instance serves both history steps and the last-update call, so any
        // state it holds is shared between them.
        HistorySyncUtil historySyncUtil = new HistorySyncUtil(getApplicationContext());

        if (!historySyncUtil.syncAchievements()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_ACHIEVEMENTS_SYNCED);

        if (!historySyncUtil.syncHistoryOrders()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_HISTORY_SYNCED);

        // Reached only when both achievements and history orders succeeded, since either failure
        // has already returned.
        historySyncUtil.updateLastUpdateValue();

        if (!syncDashboard()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_DASHBOARD_SYNCED);

        if (!syncBanners()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else
            publishProgress(PROGRESS_BANNERS_SYNCED);

        // My unit and promote-up are synced on every flavor, documents and promotions only on the Indian one.
            if (!syncMyUnit()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            } else
                publishProgress(PROGRESS_MY_UNIT_SYNCED);

            if (!syncPromoteUp()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            } else
                publishProgress(PROGRESS_PROMOTE_UP_SYNCED);

        // Document upload and promotions run only when FlavorUtil reports the Indian flavor; other
        // flavors go straight from promote-up to customers.
        if(FlavorUtil.isIndianFlavor()){
            if (!syncDocumentImages()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            } else
                publishProgress(PROGRESS_DOCUMENTS_SYNCED);

            if (!syncPromotions()) {
                publishProgress(PROGRESS_SYNC_ERROR);
                stopSelf();
                return;
            } else
                publishProgress(PROGRESS_PROMOTIONS_SYNCED);
        }

        // Customers and experiences still follow the stop-on-failure pattern, so a failure here
        // skips notifications, evidence, recruits and the last-sync update.
        if(!syncClients()){
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else {
            publishProgress(PROGRESS_CUSTOMERS_SYNCED);
        }

        if(!syncExperiences()) {
            publishProgress(PROGRESS_SYNC_ERROR);
            stopSelf();
            return;
        } else {
            publishProgress(PROGRESS_EXPERIENCES_SYNCED);
        }

        // From here on a failure no longer returns: the error code is published and the next step
        // still runs. As a result a run can publish -1 and still reach updateLastSync and
        // PROGRESS_SYNC_ENDED.
        if(!syncNotificacions()){
            publishProgress(PROGRESS_SYNC_ERROR);
        } else {
            publishProgress(PROGRESS_NOTIFICATIONS_SYNCED);
        }
        // Runs whether or not notifications succeeded; its own outcome likewise does not stop the
        // recruit step.
        if (!syncEvidenceEvents()) {
            publishProgress(PROGRESS_SYNC_ERROR);
        } else {
            publishProgress(PROGRESS_NOTIFICATIONS_SYNCED);
        }

        // Last data step; its result affects only which code is published, not whether the sync is
        // recorded as done.
        if (!syncRecruits()) {
            publishProgress(PROGRESS_SYNC_ERROR);
        } else {
            publishProgress(PROGRESS_NOTIFICATIONS_SYNCED);
        }

        // The above sync usecases are already persisting in the database,
        // and are ready to be used by the user dashboard and history.
        CurrentSessionHelper.getInstance(this).updateLastSync();
        // Published on every run that gets past experiences, even if one of the last three steps
        // published an error first.
        publishProgress(PROGRESS_SYNC_ENDED);
        stopSelf();
    }

    /**
     * Updates the current session with the user information returned by the backend.
     */
    public boolean updateSession() {
        // The helper is a shared singleton; setUserLoggedInfo below writes into it, and later
        // steps read the updated values from the same instance.
        CurrentSessionHelper instance = CurrentSessionHelper.getInstance(getApplicationContext());

        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // The user is looked up by the tupper code already stored in the session, so a session
            // must exist before the service is started.
            Call<UserInformation> sessionRequestCall = baseService.getUserData(instance.getTupperCode());
            // Blocking call, allowed because onHandleIntent runs off the main thread; network and
            // parse errors land in the catch below and give false.
            Response<UserInformation> response = sessionRequestCall.execute();

            // An unsuccessful HTTP status skips all branches and falls through to return false,
            // leaving the stored session as it was.
            if (response.isSuccessful()) {
                // A missing or empty mobile phone is checked before the type field. A body with no
                // phone therefore takes this branch even when its type is -1, and the sync goes
                // on.
                if (response.body().getMobilePhone() == null || response.body().getMobilePhone().isEmpty()) {
                    // Opens the recovery screen with the email and the missing phone, then still
                    // stores the user data and returns true, so the sync keeps running while that
                    // screen is shown.
                    addEmailorMobile(response.body().getEmail(), response.body().getMobilePhone());
                    instance.setUserLoggedInfo(response.body());

                    Intent sessionUpdateIntent = new Intent(ACTION_SESSION_UPDATE);
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(sessionUpdateIntent);

                    return true;
                } else if(response.body().getType() == -1){
                    Intent sessionUpdateIntent = new Intent(ACTION_SESSION_UPDATE);
                    sessionUpdateIntent.putExtra(EXTRA_LOGOUT_AUTOMATIC, true);
                    sessionUpdateIntent.putExtra(ACTION_SESSION_ERROR, response.body().getMessage());
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(sessionUpdateIntent);
                    return false;
                } else {

                    // Only when setUserLoggedInfo reports true are the user's order details
                    // cleared and the order transaction value for this tupper code reset to 0.
                    boolean res = instance.setUserLoggedInfo(response.body());
                    if (res) {
                        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                        OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
                        // getUserName is read after setUserLoggedInfo, so the clean runs for the
                        // user name just stored.
                        orderDetailDAO.cleanToUser(instance.getUserName());
                        TupperwareApplication.getTupperwareApplication().setOrderTrans(instance.getTupperCode(),0);
                    }

                    //At this point we notify the application that we have a new session.
                    LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent(ACTION_SESSION_UPDATE));
                    return true;
                }
            }

        } catch (Exception e) {
            //Nothing to do here, the old information of the user session is kept.
            return false;
        }

        // Reached when the HTTP status was not successful.
        return false;
    }

    /**
     * Stores the given email and mobile under the extra keys "email" and "mobile" for the recovery
     * screen.
     */
    public void addEmailorMobile(String email, String mobile) {
        final Intent intent = new Intent(this, RecoveryMobilePhoneActivity.class);
        // Needed because the activity is started from a service context, not from an activity,
        // which Android refuses without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("email", email);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }


    /**
     * Thin wrapper, called only on the Indian flavor; the util's boolean result decides whether
     * the run stops.
     */
    private boolean syncPromotions() {
        return new PromotionsSyncUtil(getApplicationContext()).syncPromotions();
    }

    /**
     * Delegates the current order to OrderSyncUtil; a false result stops the run before brochures.
     */
    private boolean syncActualOrder() {
        return new OrderSyncUtil(getApplicationContext()).sync();
    }

    /**
     * Wrappers from here on pass the service itself as context, unlike the earlier ones, which
     * pass the application context.
     */
    public boolean syncClients(){
        return new CustomersSyncUtil(this).syncCustomers();
    }

    public boolean syncExperiences(){
        return new ExperiencesSyncUtil(this).syncExperiences();
    }

    /**
     * The false flag is passed as it stands to NotificactionsSyncUtil.
     */
    public boolean syncNotificacions(){
        return new NotificactionsSyncUtil(this, false).syncNotifications();
    }

    public boolean syncEvidenceEvents(){
        return new EvidencieEventSyncUtil(this).syncEvidences();
    }

    public boolean syncRecruits(){
        return new RecruitsSyncUtil(this).syncRecruits();
    }

    /**
     * Downloads the brochures of the current week and stores them in the database.
     */
    public boolean syncBrochures() {
        // Brochures are requested for the session's year and week, in that argument order;
        // articles pass week before year.
        try {
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            int year = sessionHelper.getYear();
            int week = sessionHelper.getWeek();
            Call<BrochuresResponse> getBrochuresRequest = baseService.getBrochures(year, week);
            Response<BrochuresResponse> getBrochuresResponse = getBrochuresRequest.execute();
            // A null body on a successful response throws on getBrochures, which the catch turns
            // into false.
            if (getBrochuresResponse != null && getBrochuresResponse.isSuccessful()) {
                BrochuresResponse brochuresResponse = getBrochuresResponse.body();
                BrochuresSyncUtil brochuresSyncUtil = new BrochuresSyncUtil(getApplicationContext());
                // BrochuresSyncUtil gets the brochures with a false flag, and its result is not
                // checked: any call that returns counts as success.
                brochuresSyncUtil.addBrochuresBaseObjects(brochuresResponse.getBrochures(), false);
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
    }

    /**
     * If the new article state comes without a code that was there initially, it must be deleted
     * from the order detail table because it has been removed from the list.
     */
    private boolean processNewArticles(List<Article> newArticles) {
        // Works on the current user's rows only, as given by the session user name, and is called
        // by syncArticles before the new articles are saved.
        try {
            DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
            OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
            ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
            String user = sessionHelper.getUserName();

            // A null or empty product list clears every order detail and customer article
            // assignation of the user, because none of the ordered articles is still offered.
            if (newArticles == null || newArticles.isEmpty()) {
                orderDetailDAO.cleanToUser(user);
                articlesByCustomerDAO.cleanToUser(user);
            } else {
                // The map is used as a set of offered codes, so duplicate codes collapse. Example:
                // order details for codes A, B and C with new products A and C delete only the B
                // row and its assignations.
                HashMap<String, String> newArticlesMap = new HashMap<>();
                for (Article article : newArticles) {
                    newArticlesMap.put(article.getCode(), article.getCode());
                }
                List<OrderDetail> orderDetails = orderDetailDAO.getList(user);
                if (orderDetails != null && !orderDetails.isEmpty()) {
                    for (OrderDetail orderDetail : orderDetails) {
                        if (newArticlesMap.get(orderDetail.getArticleCode()) == null) {
                            // Rows are deleted by id and user. The assignation delete on the next
                            // line uses only the article code.
                            orderDetailDAO.delete(orderDetail.get_id(), user);
                            // we need to delete all the assignation added too
                            articlesByCustomerDAO.deleteAssignationsWithArticleCode(orderDetail.getArticleCode());
                        }
                    }
                }
            }
        } catch (SQLException e) {
            // Only SQLException is caught here. Other runtime exceptions rise to syncArticles,
            // whose catch also returns false.
            return false;
        }
        return true;
    }

    public boolean syncArticles() {
        try {
            // Both session variables below refer to the same singleton; the user name picks the
            // rows that are pruned, deleted and saved.
            CurrentSessionHelper instance = CurrentSessionHelper.getInstance(getApplicationContext());
            String user = instance.getUserName();

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            int week = sessionHelper.getWeek();
            int year = sessionHelper.getYear();
            // Arguments are week, year, distributor id and the employee flag of the stored user,
            // so updateSession must have filled the user information first.
            Call<ArticlesResponse> getArticlesRequest = baseService.getArticles(week,
                    year,
                    sessionHelper.getDistributorId(),
                    CurrentSessionHelper.getInstance(this).getUserInformation().isEmployee());
            Response<ArticlesResponse> getArticlesResponse = getArticlesRequest.execute();
            if (getArticlesResponse != null && getArticlesResponse.isSuccessful()) {
                ArticlesResponse articlesResponse = getArticlesResponse.body();
                List<Article> newArticles = articlesResponse.getProducts();
                List<PromotionArticle> promotionArticleList = articlesResponse.getPromotionArticles();
                List<Article> productosDistribuidor = articlesResponse.getProductosDistribuidor();

                // Pruning runs before the article table is rewritten, comparing order details
                // against the incoming list; if it fails, the article table is left as it was.
                if (!processNewArticles(newArticles)) {
                    return false;
                }

                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                ArticleDAO articlesDAO = databaseHelper.getArticlesDAO();
                // Articles of other weeks are dropped before the new list is saved, so the table
                // holds the session week. Regular products and distributor products are saved with
                // opposite boolean flags.
                articlesDAO.deleteArticlesFromAnotherWeek(user, week, year);
                articlesDAO.saveList(newArticles, user, true, false);
                // Distributor products are optional in the response and are saved only when
                // present and non-empty.
                if(productosDistribuidor!=null && !productosDistribuidor.isEmpty()) {
                    articlesDAO.saveList(productosDistribuidor, user, false, true);
                }
                // Promotion articles are saved last; a failure here happens after the products
                // were already written and still returns false.
                databaseHelper.getPromotionArticlesDAO().saveList(promotionArticleList, user, true);
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public boolean syncMyUnit() {
        try {

            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(getApplicationContext());
            String tipId = sessionHelper.getTupperCode();
            int week = sessionHelper.getWeek();
            int year = sessionHelper.getYear();

            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Arguments are tupper code, week and year. Both the HTTP status and the body's own
            // success flag must pass before anything is stored.
            Call<UnitWeekResume> response = baseService.getUnitInformation(tipId, week, year);
            Response<UnitWeekResume> execute = response.execute();

            if(execute.isSuccessful() && execute.body().wasResponseSuccessful()){
                UnitWeekResume result = execute.body();
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                UnitWeekResumeDAO unitWeekResumeDAO = databaseHelper.getUnitWeekResumeDAO();
                UnitInformationDAO unitInformationDAO = databaseHelper.getUnitInformationDAO();

                // Both tables are fully cleared, not only the current week, so only the latest
                // fetch is kept. An exception after this point leaves them empty and returns
                // false.
                unitWeekResumeDAO.clearUnitWeekResumes();
                unitInformationDAO.clearUnitInformation();

                // The resume and every unit holder are stamped with the session week and year, not
                // values taken from the response.
                result.setWeek(week);
                result.setYear(year);

                for (UnitInformation unitInformation: result.getUnitInformationHolders()){
                    unitInformation.setWeek(week);
                    unitInformation.setYear(year);
                }

                // The resume is saved first, then all holders in one bulk insert.
                unitWeekResumeDAO.insertOrUpdate(result);
                unitInformationDAO.insertBulk(result.getUnitInformationHolders());

            } else {
                return false;
            }
        } catch (Exception e){
            return false;
        }

        return true;
    }

    public boolean syncDocumentImages(){
        try {
            // The user information is read once, and the synced flags are set through the helper
            // after each successful upload.
            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
            UserInformation userLoggedInfo = sessionHelper.getUserInformation();


            // A document is uploaded only when a path is stored and its synced flag is false; once
            // the flag is set, later runs skip it. The stored value is used as a file path.
            if(userLoggedInfo.getKyc() != null && !userLoggedInfo.isKycSynced()){
                File file = new File(userLoggedInfo.getKyc());
                // The KYC upload comes first, and its failure returns before the agreement copy is
                // tried, leaving both flags unchanged.
                boolean res = uploadDocumentFile(file, true);
                if(!res){
                    return false;
                }
                sessionHelper.setKycSyncedReference(true);
            }

            if(userLoggedInfo.getAgreementCopy() != null && !userLoggedInfo.isAgreementCopySynced()){
                File file = new File(userLoggedInfo.getAgreementCopy());
                // The agreement copy goes to the agreement endpoint because isKyc is false.
                boolean res = uploadDocumentFile(file, false);
                if(!res) {
                    return false;
                }
                sessionHelper.setAgreementCopySyncedReference(true);
            }
        } catch (Exception e){
            return false;
        }

        return true;
    }

    /**
     * The whole file goes in one multipart part named "file" under its own file name. IOException
     * from the call reaches syncDocumentImages, whose catch returns false.
     */
    private boolean uploadDocumentFile(File file, boolean isKyc) throws IOException {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
        Call<?> info;

        if(isKyc){
            info = baseService.uploadKYC(body);
        } else {
            info = baseService.uploadAgreement(body);
        }

        // Only the HTTP status decides the result; the response body is not read.
        Response<?> execute = info.execute();
        if(execute.isSuccessful()){
            return true;
        } else {
            return false;
        }
    }

    public boolean syncBanners() {
        try {
            CurrentSessionHelper instance = CurrentSessionHelper.getInstance(getApplicationContext());

            final BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Banners are requested by session year and tip value.
            final Call<DashboardBannersResponse> getBannersRequest = baseService.getBanners(instance.getYear(), instance.getTip());
            final Response<DashboardBannersResponse> getBannersResponse = getBannersRequest.execute();

            if (getBannersResponse.isSuccessful() && getBannersResponse.body().wasResponseSuccessful()) {

                final DashboardBannersResponse dashboardBannersResponse = getBannersResponse.body();
                final DatabaseHelper instanceHelper = DatabaseHelper.getInstance(getApplicationContext());
                final DashboardBannerDAO banersDAO = instanceHelper.getDashboardBannerDAO();

                final List<DashboardBanner> bannersServer = dashboardBannersResponse.getBanners();
                // Keyed by banner id, so a duplicate id in the server list keeps only the last
                // banner with that id.
                final LongSparseArray<DashboardBanner> bannersNewRares = new LongSparseArray<DashboardBanner>();

                //Map the banners to a map base object.
                for (DashboardBanner campaignServer : bannersServer) {
                    bannersNewRares.put(campaignServer.getId(), campaignServer);
                }

                //List with the Banners to delete from the local db.
                final ArrayList<DashboardBanner> bannersToDeleteLocalRares = new ArrayList<>();

                // Reconciles local rows with the server: local banners missing from the server are
                // marked for deletion, and matching ones pass their stored image path to the
                // server copy so the file is reused.
                for (DashboardBanner campaignLocal : banersDAO.getAllBanners()) {
                    if (bannersNewRares.get(campaignLocal.getId()) == null) {
                        bannersToDeleteLocalRares.add(campaignLocal);
                    } else {
                        //Keep the local path so the image is not downloaded again
                        bannersNewRares.get(campaignLocal.getId()).setLocalImagePath(campaignLocal.getLocalImagePath());
                    }
                }

                final ArrayList<DashboardBanner> bannersToInsert = new ArrayList<>();
                // LongSparseArray keeps its keys in ascending order, so banners are handled and
                // inserted by rising id.
                for (int x = 0; x < bannersNewRares.size(); x++) {
                    final DashboardBanner banner = bannersNewRares.get(bannersNewRares.keyAt(x));
                    // Example: server ids 3 and 5, local ids 3 with a path and 7. Banner 7 is
                    // deleted, 3 keeps its path, and only 5 is downloaded.
                    if (TextUtils.isEmpty(banner.getLocalImagePath())) {
                        final String locaPath = downloadBannerImage(banner.getImageURL(), banner.getId());
                        if (locaPath != null) {
                            banner.setLocalImagePath(locaPath);
                        } else {
                            // The exception is caught below and the method returns false before
                            // any delete or insert, so the banner table is unchanged; files
                            // already downloaded in this run stay on disk.
                            throw new IllegalStateException("Error while downloading the banner images...");
                        }
                    }
                    bannersToInsert.add(banner);
                }

                //We remove the banners that are no longer on the server
                banersDAO.deleteBanners(bannersToDeleteLocalRares);

                //Insert the information of the banners
                banersDAO.insertBulk(bannersToInsert);

                return true;
            } else {
                return false;
            }

        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Looks for any dot in the whole URL, not just in the file name, and maps the text after the
     * last dot to ".png" if it contains "png", else ".jpg". Example: "img/a.png?v=2" gives ".png",
     * "img/a.jpeg" gives ".jpg". Without a dot it returns null.
     */
    private String getImageExtension(String imageUrl) {
        String ext;
        if (imageUrl.contains(".")) {
            int pointIndex = imageUrl.lastIndexOf('.');
            String temp = imageUrl.substring(pointIndex + 1);
            if (temp.contains("png")) {
                ext = ".png";
            } else {
                ext = ".jpg";
            }
            return ext;
        } else {
            return null;
        }
    }

    /**
     * The URL is passed whole to the dynamic URL call. Files go to banners/<id>/banner_<id><ext>
     * under the app's external files directory, one folder per banner id.
     */
    private String downloadBannerImage(final String imageURL, final long id) {
        try {
            final BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            final Call<ResponseBody> responseBodyCall = baseService.downloadFileWithDynamicUrl(imageURL);
            final Response<ResponseBody> execute = responseBodyCall.execute();
            if (execute.isSuccessful()) {

                //Get the native path to store it.
                String path = getExternalFilesDir(null) + File.separator + "banners";
                path += File.separator + id;
                final File fileDir = new File(path);
                // mkdirs also creates the parent banners folder on the first download.
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                final String fileImageName = "banner_" + id + getImageExtension(imageURL);
                final String fileImagePath = path + File.separator + fileImageName;
                final File fileImage = new File(fileImagePath);
                // An old file with the same name is removed first, so a failed write cannot leave
                // the previous image in place under this path.
                if (fileImage.exists()) {
                    fileImage.delete();
                }

                // The returned path becomes the banner's local image path, which syncBanners keeps
                // on later runs to skip the download.
                if (FileDownloadUtil.writeResponseBodyToDisk(execute.body(), fileImagePath)) {
                    return fileImagePath;
                } else {
                    Log.d(LOG_TAG, "Error writing to disk the banner file...");
                    return null;
                }
            }

        } catch (Exception ex) {
            return null;
        }
        // Reached when the HTTP status was not successful; syncBanners turns this null into a
        // failure of the whole step.
        return null;
    }

    public boolean syncPromoteUp() {
        try {

            CurrentSessionHelper sessionHelper = CurrentSessionHelper.getInstance(this);
            String tipId = sessionHelper.getTupperCode();
            BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Promote-up data is requested by tupper code only. Both the HTTP status and the body
            // flag must pass.
            Response<PromoteUpResponse> promoteUpResponseResponse = baseService.getPromoteUpData(tipId).execute();
            if (promoteUpResponseResponse.isSuccessful() && promoteUpResponseResponse.body().wasResponseSuccessful()) {
                PromoteUpResponse promoteUpResponse = promoteUpResponseResponse.body();
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
                PromoteUpDataDAO promoteUpDAO = databaseHelper.getPromoteUpDAO();
                MyPromotionDAO myPromotionDAO = databaseHelper.getMyPromotionDAO();

                //cleaning the data before insert again the new data.
                promoteUpDAO.clearPromoteUpData();
                myPromotionDAO.clearMyPromotion();

                // A single MyPromotion built from the response is saved on every successful run.
                myPromotionDAO.insertOrUpdate(promoteUpResponse.generateMyPromotion());

                // The user's own unit rows are optional.
                if(promoteUpResponse.getMyUnitPromoteInfo() != null){
                    promoteUpDAO.insertBulk(promoteUpResponse.getMyUnitPromoteInfo());
                }

                if(promoteUpResponse.getOthersUnitsPromoteInfo() != null){
                    // Unit references are cleared only when other units are present; otherwise
                    // references from an earlier run stay.
                    UnitReferenceDAO unitReferenceDAO = databaseHelper.getUnitReferenceDAO();
                    unitReferenceDAO.clearUnitReferences();
                    for (UnitReference reference: promoteUpResponse.getOthersUnitsPromoteInfo()){
                        // Each reference is saved with its promote data, which goes into the same
                        // table as the user's own unit rows.
                        unitReferenceDAO.insertOrUpdate(reference);
                        promoteUpDAO.insertBulk(reference.getPromoteData());
                    }
                }
            } else {
                return false;
            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }
    public boolean syncDashboard() {
        try {
            // Stays null when the server reports a session error; the branches below treat that as
            // a successful, empty result.
            DashboardResponse responseDash = null;
            final CurrentSessionHelper instance = CurrentSessionHelper.getInstance(getApplicationContext());
            final String user = instance.getTupperCode();
            final String distributor_id = instance.getDistributorId();
            final BaseService baseService = TupperwareApiSingleton.getApiInterfaceInstance();
            // Requested by tupper code and distributor id.
            final Call<DashboardResponse> getDashboardRequest = baseService.getDashboardData(user, distributor_id);
            final Response<DashboardResponse> response = getDashboardRequest.execute();

            // Three outcomes: a successful body is used, a body flagged as a session error
            // continues with null, and anything else fails the step.
            if (response.isSuccessful() && response.body().wasResponseSuccessful()) {
                responseDash =response.body();
            } else if(response.body().wasErrorSession()) {
                responseDash = null;
            } else {
                return false;
            }

            // Non-Mexico flavors store grouped dashboard entries; the Mexico flavor stores revenue
            // lists instead.
            if(!FlavorUtil.isMexicoFlavor()) {
                final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                final DashboardEntryDAO dashboardEntryDAO = databaseHelper.getDashboardEntryDAO();

                //We remove the old entries to avoid duplicated information.
                dashboardEntryDAO.clearDashboardEntries();

                final List<DashboardEntry> dashboardEntryListBase = new ArrayList<>();

                if(responseDash != null && responseDash.getDashboardEntryGroups() != null) {
                    // Entries arrive nested in groups; each one is flattened into one list and
                    // tagged with its group name.
                    for (DashboardEntryGroup group : responseDash.getDashboardEntryGroups()) {
                        final String groupName = group.getName();
                        for (DashboardEntry dashboardEntry : group.getEntries()) {

                            //Set the group of the dashboard entry.
                            dashboardEntry.setGroupName(groupName);

                            // Example: "FF8800" becomes "#FF8800", "#FF8800" is unchanged, and an
                            // empty or null color is left as it is.
                            if (!TextUtils.isEmpty(dashboardEntry.getColor()) && dashboardEntry.getColor().charAt(0) != '#') {
                                //Prefix the color with '#'
                                dashboardEntry.setColor("#" + dashboardEntry.getColor());
                            }

                            dashboardEntryListBase.add(dashboardEntry);
                        }
                    }
                }
                // All entries go in one bulk insert, which also receives the database helper.
                dashboardEntryDAO.insertBulk(dashboardEntryListBase, databaseHelper);
            } else {
                final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
                final RevenueDAO revenueDAO = databaseHelper.getRevenueDAO();

                // All revenues of the user are deleted, then the four lists and the balance are
                // saved under their own type tags.
                if (responseDash == null) {
                    // On the Mexico flavor a session error leaves the stored revenues untouched
                    // and still counts as success.
                    return true;
                }
                // Revenues are deleted and saved by user name, not by the tupper code used for the
                // request.
                revenueDAO.deleteAll(instance.getUserName());

                // Each list is stored under a type tag equal to its name, which is how the rows
                // can be told apart later.
                revenueDAO.saveList(responseDash.getListGananciaSemanaActual(),instance.getUserName(), "listGananciaSemanaActual" );
                revenueDAO.saveList(responseDash.getListGananciaSemanaTTip(),instance.getUserName(), "listGananciaSemanaTTip" );
                revenueDAO.saveList(responseDash.getListGananciaAnualAcomulada(),instance.getUserName(), "listGananciaAnualAcomulada" );
                revenueDAO.saveList(responseDash.getListGananciaAnualDesglosada(),instance.getUserName(), "listGananciaAnualDesglosada" );

                try {
                    // Only the first balance entry is saved, as one Revenue tagged "listSaldo". A
                    // null or failing list is only printed, and the step still succeeds.
                    if(!responseDash.getListSaldo().isEmpty()) {
                        Revenue revenue = new Revenue();
                        revenue.setTipo("listSaldo");
                        revenue.setUser(instance.getUserName());
                        revenue.setBandera(responseDash.getListSaldo().get(0).getBandera());
                        revenue.setSaldo(responseDash.getListSaldo().get(0).getSaldo());
                        revenueDAO.save(revenue);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return true;
        } catch (NumberFormatException numEx) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A new local broadcast per call, delivered only inside the app process. LocalBroadcastManager
     * sends it asynchronously, so receivers get it later on the main thread, not inside this call.
     */
    private void publishProgress(int progress) {
        Intent intent = new Intent();
        intent.setAction(ACTION_SYNC_PROGRESS_PUBLISH);
        intent.putExtra(EXTRA_PROGRESS, progress);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }
}
