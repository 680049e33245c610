/*
 * Opens the app's SQLite database through ORMLite, builds every mapped table on a fresh install,
 * migrates older files forward in a single onUpgrade call, and hands out one lazily built DAO
 * wrapper per entity class. The Android open helper calls onCreate for a new file, onUpgrade when
 * the stored version is below DATABASE_VERSION, and onOpen on every open after either of them.
 * Callers get the shared helper from getInstance and then ask it for a wrapper. Each getter
 * fetches ORMLite's Dao for its entity once and caches the wrapper in a field. close clears the
 * wrapper fields it lists before closing the connection, so those getters build fresh wrappers
 * afterwards.
 */
package com.galsalia.tupperwareapac.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.galsalia.tupperwareapac.dao.impl.AchievementDAO;
import com.galsalia.tupperwareapac.dao.impl.ActiveGirlsDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.AssistantUnitDAO;
import com.galsalia.tupperwareapac.dao.impl.BrochuresDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.CustomerHistoryArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardBannerDAO;
import com.galsalia.tupperwareapac.dao.impl.DashboardEntryDAO;
import com.galsalia.tupperwareapac.dao.impl.DiaryEventDAO;
import com.galsalia.tupperwareapac.dao.impl.EventTypeDAO;
import com.galsalia.tupperwareapac.dao.impl.EventsCalendarDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.dao.impl.GuestArticlesDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.HistoryOrderDAO;
import com.galsalia.tupperwareapac.dao.impl.NotificationDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.dao.impl.PromoteUpDataDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionArticleDAO;
import com.galsalia.tupperwareapac.dao.impl.PromotionRuleDAO;
import com.galsalia.tupperwareapac.dao.impl.RecruitDAO;
import com.galsalia.tupperwareapac.dao.impl.RecruitsDAO;
import com.galsalia.tupperwareapac.dao.impl.RevenueDAO;
import com.galsalia.tupperwareapac.dao.impl.SpreadDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitInformationDAO;
import com.galsalia.tupperwareapac.dao.impl.UnitReferenceDAO;
import com.galsalia.tupperwareapac.dao.impl.WeekDetailsDAO;
import com.galsalia.tupperwareapac.dao.impl.WeekEventDAO;
import com.galsalia.tupperwareapac.dao.impl.WishListDAO;
import com.galsalia.tupperwareapac.dto.ActiveGirls;
import com.galsalia.tupperwareapac.dto.DiaryEvent;
import com.galsalia.tupperwareapac.dto.EventType;
import com.galsalia.tupperwareapac.dto.EventsCalendar;
import com.galsalia.tupperwareapac.dto.WeekDetailEvent;
import com.galsalia.tupperwareapac.dto.WeekEvent;
import com.galsalia.tupperwareapac.model.Achievement;
import com.galsalia.tupperwareapac.model.Notification;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Name of the file the open helper creates in the app's databases folder; changing it makes
     * the helper open a new, empty database instead of the existing one.
     */
    private static final String DATABASE_NAME = "tupperware.db";
    /**
     * Version stored inside the database file. A file holding a lower number runs onUpgrade with
     * that number and this one, while a fresh file runs only onCreate. A new table therefore needs
     * both an entry in onCreate and a block in onUpgrade. A new column needs an ALTER in a block,
     * since onCreate picks it up from the entity class.
     */
    private static final int DATABASE_VERSION = 9;

    /**
     * The one shared helper, built on the first getInstance call and kept in this static field for
     * the life of the process.
     */
    private static DatabaseHelper sDatabaseHelper;

    /**
     * Cached DAO wrappers, one per entity, each null until its getter first runs; close sets the
     * fields it lists back to null.
     */
    private BrochuresDAO brochuresDao;
    private PromotionRuleDAO promotionRulesDAO;
    private ArticleDAO articleDAO;
    private PromotionArticleDAO promotionArticleDAO;
    private OrderDetailDAO orderDetailDAO;
    private GuestArticlesDAO guestArticlesDAO;
    private SpreadDAO spreadDAO;
    private WishListDAO wishListDAO;
    private CustomerDAO customerDAO;
    private ArticlesByCustomerDAO articlesByCustomerDAO;
    private HistoryOrderDAO historyOrderDAO;
    private HistoryOrderArticleDAO historyOrderArticleDAO;
    private CustomerHistoryArticleDAO customerHistoryArticleDAO;
    private AchievementDAO achievementDAO;
    private DashboardEntryDAO dashboardEntryDAO;
    private DashboardBannerDAO dashboardBannerDAO;
    private UnitInformationDAO unitInformationDAO;
    private UnitWeekResumeDAO unitWeekResumeDAO;
    private PromoteUpDataDAO promoteUpDataDAO;
    private UnitReferenceDAO unitReferenceDAO;
    private MyPromotionDAO myPromotionDAO;
    private RecruitDAO recruitDAO;
    private RevenueDAO revenueDAO;
    private ExperiencieDAO experiencieDAO;
    private ExperiencieCustomerDAO experiencieCustomerDAO;
    private NotificationDAO notificationDAO;
    private EventTypeDAO eventTypeDAO;
    private DiaryEventDAO diaryEventDAO;
    private EventsCalendarDAO eventsCalendarDAO;
    private AssistantUnitDAO assistantUnitDAO;
    private WeekDetailsDAO weekDetailsDAO;
    private WeekEventDAO weekEventsDAO;
    private RecruitsDAO recruitsDAO;
    private ActiveGirlsDAO activeGirlsDAO;

    /**
     * A null cursor factory means SQLite's default cursors are used; the constructor only records
     * name and version, and the file is opened later on the first request for a connection.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Turns off SQLite's per-call locking in the Android wrapper and switches the journal to
     * write-ahead logging. In that mode readers keep seeing the last committed state while one
     * writer appends to a side log, so reads on other threads are not held up by a write. The mode
     * also keeps -wal and -shm files beside the database file.
     */
    @Override
    public void onOpen(SQLiteDatabase database) {
        database.setLockingEnabled(false);
        database.enableWriteAheadLogging();
    }

    /**
     * Runs only for a new database file, with the ORMLite connection source wrapped around it. It
     * builds one table per entity class from that class's field mapping, so a fresh install starts
     * on the current schema and never passes through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, Article.class);
            TableUtils.createTable(connectionSource, ArticlesByCustomer.class);
            TableUtils.createTable(connectionSource, Customer.class);
            TableUtils.createTable(connectionSource, Order.class);
            TableUtils.createTable(connectionSource, OrderDetail.class);
            TableUtils.createTable(connectionSource, Spread.class);
            TableUtils.createTable(connectionSource, Brochure.class);
            TableUtils.createTable(connectionSource, GuestArticle.class);
            TableUtils.createTable(connectionSource, WishList.class);
            TableUtils.createTable(connectionSource, HistoryOrder.class);
            TableUtils.createTable(connectionSource, HistoryOrderArticle.class);
            TableUtils.createTable(connectionSource, CustomerHistoryArticle.class);
            TableUtils.createTable(connectionSource, Achievement.class);
            TableUtils.createTable(connectionSource, DashboardEntry.class);
            TableUtils.createTable(connectionSource, DashboardBanner.class);
            TableUtils.createTable(connectionSource, UnitInformation.class);
            TableUtils.createTable(connectionSource, UnitWeekResume.class);
            TableUtils.createTable(connectionSource, PromoteUpData.class);
            TableUtils.createTable(connectionSource, UnitReference.class);
            TableUtils.createTable(connectionSource, MyPromotion.class);
            TableUtils.createTable(connectionSource, PromotionRule.class);
            TableUtils.createTable(connectionSource, PromotionArticle.class);
            TableUtils.createTable(connectionSource, Recruit.class);
            TableUtils.createTable(connectionSource, Revenue.class);
            TableUtils.createTable(connectionSource, Experiencie.class);
            TableUtils.createTable(connectionSource, ExperiencieCustomer.class);
            TableUtils.createTable(connectionSource, Notification.class);
            TableUtils.createTable(connectionSource, EventType.class);
            TableUtils.createTable(connectionSource, DiaryEvent.class);
            TableUtils.createTable(connectionSource, EventsCalendar.class);
            TableUtils.createTable(connectionSource, WeekDetailEvent.class);
            TableUtils.createTable(connectionSource, WeekEvent.class);
            // This dto Recruit is a different class from the Recruit created above and is written
            // out in full because both share a simple name. getRecruitsDAO serves this one, while
            // getRecruitDAO serves the other.
            TableUtils.createTable(connectionSource, com.galsalia.tupperwareapac.dto.Recruit.class);
            TableUtils.createTable(connectionSource, ActiveGirls.class);
            // AsistenteUnidad is the entity behind getAssistantUnitDAO.
            TableUtils.createTable(connectionSource, AsistenteUnidad.class);
        } catch (SQLException ex) {}
    }

    /**
     * The open helper calls this once, not once per version step, so each block checks whether the
     * jump from oldVersion to newVersion crosses its own version. Example: a call from 2 to 9 runs
     * the blocks for 3, 4, 5, 6, 8 and 9 in that order, and skips 1 and 7. Keep the blocks in
     * ascending order, because later ones alter or drop tables that earlier ones create.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // This tests for exactly version 1 rather than a range, so only a file stored at version 1
        // gets the two ruleCode columns. A file at version 2 skips this block, and existing rows
        // read NULL for ruleCode.
        if (oldVersion == 1) {
            database.execSQL("ALTER TABLE `article` ADD COLUMN ruleCode TEXT;");
            database.execSQL("ALTER TABLE `promotionArticle` ADD COLUMN ruleCode TEXT;");
        }
        // Runs for any upgrade that starts below version 3 and reaches at least version 3.
        if (oldVersion < 3 && newVersion >= 3){
            // The xml column has no default, so every recruit row that exists before the upgrade
            // reads NULL for it.
            database.execSQL("ALTER TABLE `recruit` ADD COLUMN xml TEXT;");
        }
        // This block runs when the upgrade starts below version 4 and reaches at least version 4.
        // It creates the tables first version 4 needs and then adds the new columns.
        if(oldVersion < 4 && newVersion >= 4){
            // The catch names java.sql.SQLException, which the ORMLite createTable calls throw.
            // The execSQL calls throw Android's unchecked SQLException, which passes out of
            // onUpgrade. A failing createTable also skips the rest of this block, including every
            // ALTER.
            try {
                // AsistenteUnidad is created here and again in the version 6 block. An upgrade
                // from below 4 therefore reaches that later block with the table already present.
                TableUtils.createTable(connectionSource, Revenue.class);
                TableUtils.createTable(connectionSource, Experiencie.class);
                TableUtils.createTable(connectionSource, ExperiencieCustomer.class);
                TableUtils.createTable(connectionSource, Notification.class);
                TableUtils.createTable(connectionSource, DiaryEvent.class);
                TableUtils.createTable(connectionSource, EventType.class);
                TableUtils.createTable(connectionSource, AsistenteUnidad.class);
                TableUtils.createTable(connectionSource, com.galsalia.tupperwareapac.dto.Recruit.class);

                // SQLite accepts a NOT NULL added column only with a non-null default, and that
                // default fills every existing row. Here each stored order detail gets
                // idExperiencie -1, active 1 and regalob 1.
                database.execSQL("ALTER TABLE `order_detail` ADD COLUMN idExperiencie number NOT NULL default -1;");
                database.execSQL("ALTER TABLE `order_detail` ADD COLUMN active boolean NOT NULL default 1;");
                database.execSQL("ALTER TABLE `order_detail` ADD COLUMN regalob boolean NOT NULL default 1;");

                // Existing customer article rows get the same -1 for idExperiencie as
                // order_detail.
                database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN idExperiencie number NOT NULL default -1;");

                database.execSQL("ALTER TABLE `customerHistoryArticle` ADD COLUMN idExperiencie number NOT NULL default -1;");
                // nameExperience, idCustomerWeb and year have no default, so existing rows read
                // NULL for them. For files below version 5, the version 5 block later drops and
                // rebuilds this table.
                database.execSQL("ALTER TABLE `customerHistoryArticle` ADD COLUMN nameExperience TEXT;");
                database.execSQL("ALTER TABLE `customerHistoryArticle` ADD COLUMN idCustomerWeb number;");
                database.execSQL("ALTER TABLE `customerHistoryArticle` ADD COLUMN year number;");

                // HistoryOrder rows get -1 for idExperiencie and NULL for nameExperience.
                // historyOrderArticle rows below get -1, then NULL for priceTag and salesTag.
                database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN idExperiencie number NOT NULL default -1;");
                database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN nameExperience TEXT;");

                database.execSQL("ALTER TABLE `historyOrderArticle` ADD COLUMN idExperiencie number NOT NULL default -1;");
                database.execSQL("ALTER TABLE `historyOrderArticle` ADD COLUMN priceTag number;");
                database.execSQL("ALTER TABLE `historyOrderArticle` ADD COLUMN salesTag number;");

                // Existing articles get 0 for idDistributor, sustituido and typeBrochure, and
                // guest articles get 0 for typeBrochure just below.
                database.execSQL("ALTER TABLE `article` ADD COLUMN idDistributor number NOT NULL default 0;");
                database.execSQL("ALTER TABLE `article` ADD COLUMN sustituido number NOT NULL default 0;");
                database.execSQL("ALTER TABLE `article` ADD COLUMN typeBrochure number NOT NULL default 0;");

                database.execSQL("ALTER TABLE `guestArticle` ADD COLUMN typeBrochure number NOT NULL default 0;");
            }catch (java.sql.SQLException exception){
                // The trace is printed and onUpgrade carries on to the later blocks. If it returns
                // normally, the stored version is still raised to newVersion.
                exception.printStackTrace();
            }
        }
        // Runs when the upgrade crosses version 5. These ALTERs sit outside the try, so a failing
        // ALTER, such as a column that already exists, propagates out of onUpgrade.
        if(oldVersion < 5 && newVersion >= 5){
            // The DOUBLE columns in this block are NOT NULL with default 0, so existing rows read
            // 0.0. The TEXT columns groupType and comisionable read NULL.
            database.execSQL("ALTER TABLE `article` ADD COLUMN groupType TEXT;");

            database.execSQL("ALTER TABLE `historyOrderArticle` ADD COLUMN priceDist DOUBLE NOT NULL default 0;");

            database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN priceDist DOUBLE NOT NULL default 0;");
            database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN groupType TEXT;");
            database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN comisionable TEXT;");
            database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN priceCi DOUBLE NOT NULL default 0;");
            database.execSQL("ALTER TABLE `articlesbycustomer` ADD COLUMN priceRetail DOUBLE NOT NULL default 0;");

            database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN employeeBonus DOUBLE NOT NULL default 0;");
            database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN ttipSubtotal DOUBLE NOT NULL default 0;");
            database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN employeeTotal DOUBLE NOT NULL default 0;");

            // Passing false to dropTable makes a missing table throw, and the broad catch then
            // skips createTable as well. A successful rebuild empties the table, so every stored
            // customer history article row is discarded. That includes the columns the version 4
            // block has just added when upgrading from below 4.
            try {
                TableUtils.dropTable(connectionSource, CustomerHistoryArticle.class, false);
                TableUtils.createTable(connectionSource, CustomerHistoryArticle.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }

        }
        // For a file stored at version 4 or 5, this call creates the AsistenteUnidad table. From
        // below 4 the table already exists, so createTable throws, and the catch logs it and lets
        // the upgrade go on.
        if(oldVersion < 6 && newVersion >= 6){
            try {
                TableUtils.createTable(connectionSource, AsistenteUnidad.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
        // These notification columns have no default, so existing rows read NULL for each of them.
        // Below version 4 the version 4 block already created the table with them.
        if(oldVersion >= 4 && oldVersion < 7 && newVersion >= 7){
            // Example: stored 5 with target 9 passes all three tests and adds these six columns.
            // Stored 3 fails oldVersion >= 4 and skips them, and stored 7 fails oldVersion < 7.
            database.execSQL("ALTER TABLE `notification` ADD COLUMN mensajeHtml TEXT;");
            database.execSQL("ALTER TABLE `notification` ADD COLUMN typeAction TEXT;");
            database.execSQL("ALTER TABLE `notification` ADD COLUMN urlImage TEXT;");
            database.execSQL("ALTER TABLE `notification` ADD COLUMN envio TEXT;");
            database.execSQL("ALTER TABLE `notification` ADD COLUMN android boolean;");
            database.execSQL("ALTER TABLE `notification` ADD COLUMN ios boolean;");
        }
        if(oldVersion < 8 && newVersion >= 8){
            // Both order status columns have no default, so history orders stored before version 8
            // read NULL for id_status_order and status_order.
            database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN id_status_order number;");
            database.execSQL("ALTER TABLE `HistoryOrder` ADD COLUMN status_order TEXT;");

        }
        // The active girls percentage became a column. The table only holds the last week details
        // load, which refills it, so it is made anew (also where no earlier block created it).
        if(oldVersion < 9 && newVersion >= 9){
            // Passing true to dropTable makes ORMLite ignore a drop error such as a missing table,
            // so createTable still runs. Any rows already in the table are discarded.
            try {
                TableUtils.dropTable(connectionSource, ActiveGirls.class, true);
                TableUtils.createTable(connectionSource, ActiveGirls.class);
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }
    }

    /**
     * Creates the helper on first use and returns the same object on every later call. It hands
     * the open helper the application context rather than the caller's, so a caller passing an
     * Activity does not keep that Activity reachable through the static field.
     */
    public static DatabaseHelper getInstance(Context context) {
        if (sDatabaseHelper == null) {
            sDatabaseHelper = new DatabaseHelper(context.getApplicationContext());
        }
        return sDatabaseHelper;
    }

    /**
     * Every getter below follows this pattern. On the first call it asks ORMLite for the Dao of
     * its entity class, wraps it together with this helper, and stores the wrapper. Later calls
     * return that same wrapper until close clears the field. If getDao throws SQLException, the
     * field stays null and the next call tries again.
     */
    public BrochuresDAO getBrochuresDao() throws SQLException {
        if (brochuresDao == null) {
            // The Dao is taken as a raw type, so the entity and id types handed to the wrapper are
            // not checked at compile time here.
            Dao dao = getDao(Brochure.class);
            brochuresDao = new BrochuresDAO(dao, this);
        }
        return brochuresDao;
    }

    public PromotionRuleDAO getPromotionRuleDao() throws SQLException {
        if (promotionRulesDAO == null) {
            Dao dao = getDao(PromotionRule.class);
            promotionRulesDAO = new PromotionRuleDAO(dao, this);
        }
        return promotionRulesDAO;
    }

    /**
     * This follows the same lazy pattern for Article, the table that the version 1, 4 and 5 blocks
     * alter with ALTER TABLE.
     */
    public ArticleDAO getArticlesDAO() throws SQLException{

        if (articleDAO==null){
            Dao dao = getDao(Article.class);
            articleDAO = new ArticleDAO(dao,this);
        }
        return articleDAO;

    }

    public PromotionArticleDAO getPromotionArticlesDAO() throws SQLException{

        if (promotionArticleDAO==null){
            Dao dao = getDao(PromotionArticle.class);
            promotionArticleDAO = new PromotionArticleDAO(dao,this);
        }
        return promotionArticleDAO;

    }

    public GuestArticlesDAO getGuestArticlesDAO() throws SQLException{

        if (guestArticlesDAO==null){
            Dao dao = getDao(GuestArticle.class);
            guestArticlesDAO = new GuestArticlesDAO(dao,this);
        }
        return guestArticlesDAO;

    }

    public OrderDetailDAO getOrderDetailDAO() throws SQLException{

        if (orderDetailDAO==null){
            Dao dao = getDao(OrderDetail.class);
            orderDetailDAO = new OrderDetailDAO(dao,this);
        }
        return orderDetailDAO;

    }

    public SpreadDAO getSpreadDAO() throws SQLException{

        if (spreadDAO==null){
            Dao dao = getDao(Spread.class);
            spreadDAO = new SpreadDAO(dao,this);
        }
        return spreadDAO;

    }

    public WishListDAO getWishListDAO() throws SQLException{

        if (wishListDAO==null){
            Dao dao = getDao(WishList.class);
            wishListDAO = new WishListDAO(dao,this);
        }
        return wishListDAO;

    }

    public CustomerDAO getCustomerDAO() throws SQLException{

        if (customerDAO==null){
            Dao dao = getDao(Customer.class);
            customerDAO = new CustomerDAO(dao,this);
        }
        return customerDAO;

    }

    public ArticlesByCustomerDAO getCustomerArticlesDAO() throws SQLException{

        if (articlesByCustomerDAO==null){
            Dao dao = getDao(ArticlesByCustomer.class);
            articlesByCustomerDAO= new ArticlesByCustomerDAO(dao,this);
        }
        return articlesByCustomerDAO;

    }

    /**
     * This wraps HistoryOrder, which gains experience fields at version 4, totals at version 5 and
     * order status at version 8.
     */
    public HistoryOrderDAO getHistoryOrdersDAO() throws SQLException{

        if (historyOrderDAO==null){
            Dao dao = getDao(HistoryOrder.class);
            historyOrderDAO= new HistoryOrderDAO(dao,this);
        }
        return historyOrderDAO;

    }

    public HistoryOrderArticleDAO getHistoryOrderArticlesDAO() throws SQLException{

        if (historyOrderArticleDAO==null){
            Dao dao = getDao(HistoryOrderArticle.class);
            historyOrderArticleDAO= new HistoryOrderArticleDAO(dao,this);
        }
        return historyOrderArticleDAO;

    }

    /**
     * This wrapper sits over the table the version 5 block drops and rebuilds, so after that
     * upgrade it starts from an empty table.
     */
    public CustomerHistoryArticleDAO getCustomersHistoryArticleDAO() throws SQLException{

        if (customerHistoryArticleDAO==null){
            Dao dao = getDao(CustomerHistoryArticle.class);
            customerHistoryArticleDAO= new CustomerHistoryArticleDAO(dao,this);
        }
        return customerHistoryArticleDAO;

    }

    public AchievementDAO getAchievementDAO() throws SQLException{

        if (achievementDAO==null){
            Dao dao = getDao(Achievement.class);
            achievementDAO= new AchievementDAO(dao,this);
        }
        return achievementDAO;

    }

    public DashboardEntryDAO getDashboardEntryDAO() throws SQLException{

        if (dashboardEntryDAO==null){
            Dao dao = getDao(DashboardEntry.class);
            // Unlike the other wrappers, DashboardEntryDAO is built from the Dao alone, with no
            // reference to this helper.
            dashboardEntryDAO= new DashboardEntryDAO(dao);
        }
        return dashboardEntryDAO;

    }

    public DashboardBannerDAO getDashboardBannerDAO() throws SQLException{

        if (dashboardBannerDAO==null){
            Dao dao = getDao(DashboardBanner.class);
            dashboardBannerDAO= new DashboardBannerDAO(dao,this);
        }
        return dashboardBannerDAO;

    }

    public UnitInformationDAO getUnitInformationDAO() throws SQLException{
        if (unitInformationDAO==null){
            Dao dao = getDao(UnitInformation.class);
            unitInformationDAO= new UnitInformationDAO(dao,this);
        }
        return unitInformationDAO;

    }

    public UnitWeekResumeDAO getUnitWeekResumeDAO() throws SQLException{
        if (unitWeekResumeDAO==null){
            Dao dao = getDao(UnitWeekResume.class);
            unitWeekResumeDAO= new UnitWeekResumeDAO(dao,this);
        }
        return unitWeekResumeDAO;

    }

    public UnitReferenceDAO getUnitReferenceDAO() throws SQLException{
        if (unitReferenceDAO==null){
            Dao dao = getDao(UnitReference.class);
            unitReferenceDAO= new UnitReferenceDAO(dao,this);
        }
        return unitReferenceDAO;

    }

    public PromoteUpDataDAO getPromoteUpDAO() throws SQLException {
        if(promoteUpDataDAO == null){
            Dao dao = getDao(PromoteUpData.class);
            promoteUpDataDAO = new PromoteUpDataDAO(dao, this);
        }
        return promoteUpDataDAO;
    }

    public MyPromotionDAO getMyPromotionDAO() throws SQLException {
        if(myPromotionDAO == null){
            Dao dao = getDao(MyPromotion.class);
            myPromotionDAO = new MyPromotionDAO(dao, this);
        }
        return myPromotionDAO;
    }

    /**
     * This maps the Recruit class imported without a package prefix. getRecruitsDAO further down
     * maps the dto Recruit, a separate entity class sharing the simple name.
     */
    public RecruitDAO getRecruitDAO() throws SQLException {
        if(recruitDAO == null){
            Dao dao = getDao(Recruit.class);
            recruitDAO = new RecruitDAO(dao, this);
        }
        return recruitDAO;
    }

    public RevenueDAO getRevenueDAO() throws SQLException {
        if(revenueDAO == null){
            Dao dao = getDao(Revenue.class);
            revenueDAO = new RevenueDAO(dao, this);
        }
        return revenueDAO;
    }

    public ExperiencieDAO getExperiencieDAO() throws SQLException {
        if(experiencieDAO == null){
            Dao dao = getDao(Experiencie.class);
            experiencieDAO = new ExperiencieDAO(dao, this);
        }
        return experiencieDAO;
    }

    public ExperiencieCustomerDAO getExperiencieCustomerDAO() throws SQLException {
        if(experiencieCustomerDAO == null){
            Dao dao = getDao(ExperiencieCustomer.class);
            experiencieCustomerDAO = new ExperiencieCustomerDAO(dao, this);
        }
        return experiencieCustomerDAO;
    }

    /**
     * This wraps Notification. On upgrades from version 4, 5 or 6, its six newer columns start as
     * NULL in the stored rows.
     */
    public NotificationDAO getNotificationDAO() throws SQLException{
        if(notificationDAO==null){
            Dao dao = getDao(Notification.class);
            notificationDAO = new NotificationDAO(dao, this);
        }
        return  notificationDAO;
    }

    public EventTypeDAO getEventTypeDAO() throws SQLException{
        if(eventTypeDAO == null){
            Dao dao = getDao(EventType.class);
            eventTypeDAO = new EventTypeDAO(dao, this);
        }
        return eventTypeDAO;
    }

    public DiaryEventDAO getDiaryEventDAO() throws SQLException{
        if(diaryEventDAO == null){
            Dao dao = getDao(DiaryEvent.class);
            diaryEventDAO = new DiaryEventDAO(dao, this);
        }
        return diaryEventDAO;
    }

    public EventsCalendarDAO getEventsCalendarDAO() throws SQLException{
        if(eventsCalendarDAO == null){
            Dao dao = getDao(EventsCalendar.class);
            eventsCalendarDAO = new EventsCalendarDAO(dao, this);
        }
        return eventsCalendarDAO;
    }

    /**
     * The wrapper is backed by the AsistenteUnidad entity, whose table the version 4 and 6 blocks
     * create on upgrade.
     */
    public AssistantUnitDAO getAssistantUnitDAO() throws SQLException{
        if (assistantUnitDAO == null){
            Dao dao = getDao(AsistenteUnidad.class);
            assistantUnitDAO = new AssistantUnitDAO(dao, this);
        }
        return assistantUnitDAO;
    }

    public WeekDetailsDAO getWeekDetailsDAO() throws SQLException {
        if(weekDetailsDAO == null){
            Dao dao = getDao(WeekDetailEvent.class);
            weekDetailsDAO = new WeekDetailsDAO(dao, this);
        }
        return weekDetailsDAO;
    }

    public WeekEventDAO getWeekEventsDAO() throws SQLException {
        if(weekEventsDAO == null){
            Dao dao = getDao(WeekEvent.class);
            weekEventsDAO = new WeekEventDAO(dao, this);
        }
        return weekEventsDAO;
    }

    /**
     * This wraps the dto Recruit class, which onCreate and the version 4 block create as a table
     * of its own entity.
     */
    public RecruitsDAO getRecruitsDAO() throws SQLException {
        if(recruitsDAO == null){
            Dao dao = getDao(com.galsalia.tupperwareapac.dto.Recruit.class);
            recruitsDAO = new RecruitsDAO(dao, this);
        }
        return recruitsDAO;
    }

    /**
     * This wraps ActiveGirls, whose table the version 9 block drops and rebuilds, so after that
     * upgrade the wrapper starts from an empty table.
     */
    public ActiveGirlsDAO getActiveGirlsDAO() throws SQLException {
        if(activeGirlsDAO == null){
            Dao dao = getDao(ActiveGirls.class);
            activeGirlsDAO = new ActiveGirlsDAO(dao, this);
        }
        return activeGirlsDAO;
    }

    /**
     * Clears the wrapper fields it lists before the parent closes the connection source. Each of
     * those getters then builds a new wrapper from a fresh getDao call instead of returning one
     * bound to the closed connection. sDatabaseHelper is left set, so getInstance keeps returning
     * this same object.
     */
    @Override
    public void close() {
        dashboardEntryDAO = null;
        myPromotionDAO = null;
        dashboardBannerDAO = null;
        promoteUpDataDAO = null;
        unitReferenceDAO = null;
        brochuresDao = null;
        articleDAO = null;
        orderDetailDAO = null;
        achievementDAO = null;
        wishListDAO = null;
        spreadDAO = null;
        historyOrderDAO = null;
        historyOrderArticleDAO = null;
        customerHistoryArticleDAO = null;
        articlesByCustomerDAO = null;
        customerDAO = null;
        unitInformationDAO = null;
        unitWeekResumeDAO = null;
        recruitDAO = null;
        revenueDAO = null;
        experiencieDAO = null;
        experiencieCustomerDAO = null;
        notificationDAO = null;
        eventTypeDAO = null;
        diaryEventDAO = null;
        eventsCalendarDAO = null;
        assistantUnitDAO = null;
        weekDetailsDAO = null;
        weekEventsDAO = null;
        recruitsDAO = null;
        activeGirlsDAO = null;
        super.close();
    }
}
