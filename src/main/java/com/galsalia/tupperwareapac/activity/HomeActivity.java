/*
 * Runs the main drawer screen. Each section is a fragment swapped into the frame_home container,
 * and every switch also sets the toolbar title, the checked drawer item and selectedId, so the
 * section can be saved and its title rebuilt after recreation. Hosted fragments and dialogs call
 * back through the implemented interfaces, which this activity turns into activity launches,
 * dialogs, syncs or logout. The drawer header and menu are filled from CurrentSessionHelper and
 * refreshed by local broadcasts, one of which can end the session. Results that arrive before the
 * activity is resumed (cart opening, cart refresh, profile upload, granted permissions) are stored
 * in flags or mRunOnResume and carried out in onResume.
 */
package com.galsalia.tupperwareapac.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.TupperwareApplication;
import com.galsalia.tupperwareapac.dao.Brochure;
import com.galsalia.tupperwareapac.dao.DatabaseHelper;
import com.galsalia.tupperwareapac.dao.Experiencie;
import com.galsalia.tupperwareapac.dao.HistoryOrder;
import com.galsalia.tupperwareapac.dao.PromoteUpData;
import com.galsalia.tupperwareapac.dao.UnitReference;
import com.galsalia.tupperwareapac.dao.impl.ArticlesByCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieCustomerDAO;
import com.galsalia.tupperwareapac.dao.impl.ExperiencieDAO;
import com.galsalia.tupperwareapac.dao.impl.OrderDetailDAO;
import com.galsalia.tupperwareapac.databinding.ActivityHomeBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.fragment.AchievementsFragment;
import com.galsalia.tupperwareapac.fragment.ActualOrderFragment;
import com.galsalia.tupperwareapac.fragment.AddToOrderFragment;
import com.galsalia.tupperwareapac.fragment.CalendarFragment;
import com.galsalia.tupperwareapac.fragment.CustomerListFragment;
import com.galsalia.tupperwareapac.fragment.DashboardFragment;
import com.galsalia.tupperwareapac.fragment.DigitalDiaryFragment;
import com.galsalia.tupperwareapac.fragment.ExperienciesFragment;
import com.galsalia.tupperwareapac.fragment.HistoryFragment;
import com.galsalia.tupperwareapac.fragment.HistoryOrdersFragment;
import com.galsalia.tupperwareapac.fragment.InformationFragment;
import com.galsalia.tupperwareapac.fragment.MyBrochuresFragment;
import com.galsalia.tupperwareapac.fragment.MyProfileFragment;
import com.galsalia.tupperwareapac.fragment.MyUnitFragment;
import com.galsalia.tupperwareapac.fragment.MyUnitPromotionsFragment;
import com.galsalia.tupperwareapac.fragment.NotificationsFragment;
import com.galsalia.tupperwareapac.fragment.PromoteUpConsultantFragment;
import com.galsalia.tupperwareapac.fragment.PromoteUpFragment;
import com.galsalia.tupperwareapac.fragment.PromotedFragment;
import com.galsalia.tupperwareapac.fragment.QRReaderFragment;
import com.galsalia.tupperwareapac.fragment.RecipeFilterPageFragment;
import com.galsalia.tupperwareapac.fragment.RecipesFragment;
import com.galsalia.tupperwareapac.fragment.RecruitFragment;
import com.galsalia.tupperwareapac.fragment.RecruitsFragment;
import com.galsalia.tupperwareapac.fragment.RestOfUnitsFragment;
import com.galsalia.tupperwareapac.fragment.TupperWebAppFragment;
import com.galsalia.tupperwareapac.fragment.WebDMISFragment;
import com.galsalia.tupperwareapac.fragment.dialog.AboutDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.DownloadBrochureDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.InvalidAppVersionDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.OrderDeliveryResultDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SyncProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.SynchronizeRecruitDialogFragment;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.UploadProfileImageWorkerFragment;
import com.galsalia.tupperwareapac.model.response.CheckTransResponse;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncAdapterOrder;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.service.VersionValidationService;
import com.galsalia.tupperwareapac.task.CheckTransTask;
import com.galsalia.tupperwareapac.task.WebUrlGeneratorTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.CommonIntents;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.CustomTypefaceSpan;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.StringUtils;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.utils.UserPermissionsUtil;
import com.galsalia.tupperwareapac.utils.UserProfilePreferences;
import com.yalantis.ucrop.UCrop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.sql.SQLException;

/**
 * Each implemented Callback lets a fragment or dialog shown here reach the activity. The fragments
 * are created in onNavigationItemSelected and the goTo methods, and all of them are placed into
 * frame_home.
 */
public class HomeActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener,
        View.OnClickListener,
        AddToOrderFragment.Callback,
        DashboardFragment.Callback,
        HistoryOrdersFragment.Callback,
        MyBrochuresFragment.Callback, DownloadBrochureDialogFragment.Callback, AboutDialogFragment.Callback, AchievementsFragment.Callback, QRReaderFragment.Callback, RestOfUnitsFragment.Callback,
        PromotedFragment.Callback, ActualOrderFragment.Callback, UploadProfileDialogFragment.Callback, RecipeFilterPageFragment.Callback, RecruitFragment.Callback, InvalidAppVersionDialogFragment.Callback, ProductListActivity.ProductsCartCallBack

{

    /**
     * Boolean extra. When it is true on a fresh start, onCreate opens the notifications section
     * instead of the dashboard. It is checked before EXTRA_OPEN_DIARY, so notifications win when
     * both are set.
     */
    public static final String EXTRA_OPEN_NOTIFICATIONS = "EXTRA_OPEN_NOTIFICATIONS";
    /**
     * Boolean extra read only when savedInstanceState is null. It opens the digital diary unless
     * EXTRA_OPEN_NOTIFICATIONS is also true.
     */
    public static final String EXTRA_OPEN_DIARY = "EXTRA_OPEN_DIARY";
    private static final String LOG_TAG = HomeActivity.class.getSimpleName();
    /**
     * One tag serves the upload progress dialog built in onResume, launchProgressDialog and
     * closeProgressDialog, so closeProgressDialog dismisses whichever of them is showing.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";
    /**
     * Tag under which both onInvalidAppVersion and showInvalidAppVersion show the version dialog.
     */
    private static final String FRAG_TAG_INVALID_APP_VERSION = "FRAG_TAG_INVALID_APP_VERSION";
    /**
     * Looked up in showOrderResultDialog, so a result dialog that is already showing is not
     * stacked with a second one.
     */
    private static final String FRAG_TAG_SEND_ORDER_RESULT = "FRAG_TAG_SEND_ORDER_RESULT";
    /**
     * Checked before a download dialog is shown, so confirming a second download while one dialog
     * exists starts nothing new. onSincronizedRecruit also looks up and shows its dialog under
     * this tag.
     */
    private static final String FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG = "FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG";


    /**
     * The result from BrochureActivity arrives under this code. RESULT_OPEN_CART there sets
     * moveToShoppingCartFlag.
     */
    private static final int REQUEST_CODE_OPEN_BROCHURE = 1;
    /**
     * Found by tag in onStartSync, so repeated sync requests reuse one progress dialog.
     */
    private static final String FRAG_TAG_SYNC_DIALOG = "FRAG_TAG_SYNC_DIALOG";
    /**
     * Generated binding for activity_home. It supplies the toolbar, its title view and the
     * drawer's NavigationView.
     */
    private ActivityHomeBinding binding;
    /**
     * setSessionFields reads the header views from this field, so it must be assigned before that
     * method runs in onCreate.
     */
    private NavigationView navigationView;
    /**
     * Id of the drawer item for the section on screen. Every navigation path writes it,
     * onSaveInstanceState saves it, and getSectionTitle turns it back into the toolbar title after
     * recreation.
     */
    private int selectedId;
    /**
     * Set in onActivityResult when BrochureActivity asks for the cart. onResume opens the cart and
     * clears the flag, which keeps the fragment commit out of onActivityResult, since that method
     * runs before the activity is resumed.
     */
    private boolean moveToShoppingCartFlag = false;
    /**
     * Set when ProductListActivity reports that products were added. onResume then sends a delayed
     * ACTION_UPDATE_ARTICLES broadcast and clears the flag.
     */
    private boolean sendRefreshCartFlag = false;


    //  agregar imagen de perfil
    private static final String FRAG_TAG_IMAGE_UPLOAD = "FRAG_TAG_IMAGE_UPLOAD";

    /**
     * Tag that stops displayImagePickerDialog from showing the picker twice.
     */
    private static final String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";


    /**
     * Set after a successful crop. The next onResume starts the upload worker with uriCroppedImage
     * and resets the flag.
     */
    private boolean uploadProfileImage = false;

    /**
     * Bundle keys for the two image URIs. They are stored as strings and parsed back with
     * Uri.parse, so a crop or upload begun before the activity was recreated still finds its
     * files.
     */
    private static final String STATE_ORIGINAL_IMAGE_URI = "STATE_ORIGINAL_IMAGE_URI";
    private static final String STATE_CROPPED_IMAGE_URI = "STATE_CROPPED_IMAGE_URI";

    /**
     * Bundle key for selectedId. onCreate falls back to nav_dashboard when the key is absent.
     */
    private static final String STATE_SELECTED_SECTION_ID = "STATE_SELECTED_SECTION_ID";

    /**
     * These request codes, together with REQUEST_CODE_OPEN_BROCHURE,
     * AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART and UCrop.REQUEST_CROP,
     * are dispatched by one switch in onActivityResult and must stay distinct.
     */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;
    /**
     * REQUEST_BASE_IMAGE_PERMISSIONS and this code are matched in onRequestPermissionsResult, not
     * in onActivityResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 133;


    /**
     * Source image for the crop. For the camera it is the MediaStore row created before capture;
     * for the gallery it is the URI returned in the result.
     */
    private Uri uriOriginalImage;
    /**
     * Starts as the crop destination, a file in getFilesDir named by the session's cveTupper, so
     * each user's crop overwrites the previous one. After the crop it is replaced by UCrop's
     * output and handed to the upload worker.
     */
    private Uri uriCroppedImage;
    /**
     * One-shot action that onRequestPermissionsResult leaves for onResume, so the picker dialog or
     * camera launch waits until the activity is resumed. Only the most recent grant's action is
     * kept.
     */
    private Runnable mRunOnResume;
    private CircleImageView profileImageView;
    /**
     * Badge TextView taken from the action view of the nav_my_messages menu item.
     * setCountNotifications writes the unread count into it, and the navigation paths change its
     * text colour.
     */
    private TextView messagesCounter;

    /**
     * Written by showInvalidAppVersion: true when showing the dialog threw, false when the dialog
     * was shown.
     */
    private boolean showInvalidAppVersion = false;

    private static final int IMAGE_PICK_FROM_CAMERA = 0;

    /**
     * Registered in onResume and unregistered in onPause, so version alerts reach only a visible
     * activity. Missing extras default to an optional update and no alert. For example, showAlert
     * 1 with versionUpdateOptional 0 shows a mandatory update dialog, while showAlert 0 shows
     * nothing.
     */
    public BroadcastReceiver invalidVersionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("messageDialog");
            int optional = intent.getIntExtra("versionUpdateOptional", 1);
            // Any value other than 1, including 0, marks the update as mandatory.
            boolean isOptional = optional == 1;
            int showDialog = intent.getIntExtra("showAlert", 0);
            if (showDialog == 1) {
                HomeActivity.this.showInvalidAppVersion(message, isOptional);
            }
        }
    };

    /**
     * Handles ACTION_SESSION_UPDATE and ACTION_SESSION_ERROR while the activity is resumed. The
     * EXTRA_UPDATE_IMAGE branch ends the profile upload started in onResume. The
     * EXTRA_LOGOUT_AUTOMATIC branch asks the user to acknowledge before the session is closed.
     */
    private BroadcastReceiver sessionUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sesion has been updated
            if (intent.getBooleanExtra("EXTRA_UPDATE_IMAGE", false) == true) {
                // Dismisses the progress dialog shown when the upload started, then reloads the
                // header image from the refreshed session.
                closeProgressDialog();
                setProfileImageOnDrawer();
                // The action alone gives the outcome: ACTION_SESSION_UPDATE means the upload
                // succeeded, ACTION_SESSION_ERROR means it failed.
                boolean success = intent.getAction().equalsIgnoreCase("ACTION_SESSION_UPDATE") ? true : false;
                Toast.makeText(HomeActivity.this, success ? R.string.upload_profile_image_success : R.string.upload_profile_image_error, Toast.LENGTH_SHORT).show();
            } else if (intent.getBooleanExtra("EXTRA_LOGOUT_AUTOMATIC", false) == true) {
                Bundle bundle = intent.getExtras();
                // Uses the error text carried under the ACTION_SESSION_ERROR extra key, or the
                // generic authentication error when that extra is missing.
                String message = bundle.getString("ACTION_SESSION_ERROR", getString(R.string.error_authentication));
                CustomDialog alertDialog = new CustomDialog(HomeActivity.this);
                alertDialog.setMensaje(message);
                // Single-button dialog. Its button is the only path from this branch to
                // closeSessionCurrent.
                alertDialog.setIsConfirm(false);
                alertDialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeSessionCurrent();
                    }
                });
                alertDialog.show();
            }
            // Runs for every broadcast of either action, so the header's name, week, unit and
            // level colour follow the latest session data.
            setSessionFields();
        }
    };

    /**
     * Registered in onCreate and kept until onDestroy. It closes the session only when the
     * cveTupper extra matches the logged-in user's code, ignoring case. A null extra or another
     * user's code leaves the session open.
     */
    private BroadcastReceiver sessionLogOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("cveTupper");
            CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
            if (message != null && message.equalsIgnoreCase(currentSessionHelper.getCveTupper())) {
                closeSessionCurrent();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A logout push ends the session even while another screen covers this one, so the
        // receiver stays registered until onDestroy.
        LocalBroadcastManager.getInstance(TupperwareApplication.getTupperwareApplication()).registerReceiver(sessionLogOutReceiver, new IntentFilter("ACTION_SESSION_LOGOUT"));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(this);
        // The flavor decides the startup work. The Indian flavor starts the version check service,
        // while the Mexico flavor checks whether an order send is still pending for this user.
        if (FlavorUtil.isIndianFlavor()) {
            Intent service = new Intent(this, VersionValidationService.class);
            startService(service);
        } else if (FlavorUtil.isMexicoFlavor() && TupperwareApplication.getTupperwareApplication().checkOrderSendPending(currentSession.getTupperCode())) {
            // Only a stored transaction number above 0 is checked. With a pending status but a
            // number of 0, nothing is shown.
            if (TupperwareApplication.getTupperwareApplication().getOrderTrans(currentSession.getTupperCode()) > 0) {
                // Without a usable connection the user gets a dialog whose OK closes the activity,
                // because showInternetRequiered is called with flag true.
                if (ConnectivityUtils.canDownload(HomeActivity.this)) {
                    CheckTransTask task = new CheckTransTask(new CheckTransTask.Callback() {
                        @Override
                        public void onResponseCheckTrans(CheckTransResponse checkTransResponse) {
                            // The folio is read as an int. Above 0 means the order was accepted,
                            // and the dialog shows the folio, for example "1234". A value of -1
                            // means the order is still processing and keeps it pending. Any other
                            // value, such as 0, clears the pending mark and reports failure. A
                            // null response or folio shows nothing.
                            if (checkTransResponse != null && checkTransResponse.getFolio() != null) {
                                if (Integer.parseInt(checkTransResponse.getFolio()) > 0) {
                                    showOrderResultDialog(true, checkTransResponse.getFolio());
                                } else {
                                    if (Integer.parseInt(checkTransResponse.getFolio()) == -1) {
                                        showOrderResultDialog(false, getString(R.string.order_procesing));
                                        // Pending stays true, so the check repeats on the next
                                        // start.
                                        TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSession.getTupperCode(), true);
                                    } else {
                                        TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSession.getTupperCode(), false);
                                        showOrderResultDialog(false, getString(R.string.order_pending_result_fail));
                                    }

                                }
                            }
                        }
                    });
                    task.execute();
                } else {
                    showInternetRequiered(true, getString(R.string.order_pending_result));
                }
            }

        }
        // The toolbar must become the action bar before getSupportActionBar can return it.
        setSupportActionBar(binding.includedToolbar.toolbar);


        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title lives in the custom txtTitle view, so the action bar's own title is
            // hidden.
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        //set application font
        navigationView = binding.navView;
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        View headerView = navigationView.getHeaderView(0);
        // Tapping the header image starts the profile picture flow through onClick.
        profileImageView = headerView.findViewById(R.id.mgv_user_profile);
        profileImageView.setOnClickListener(this);

        // Must follow the navigationView assignment above, because it reads the header views from
        // it.
        setSessionFields();
        setUpNavigationMenuTypeface();
        binding.includedToolbar.txtTitle.setTypeface(lightTypeface);


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Subclassed so that each opening of the drawer recounts unread notifications, keeping the
        // badge current without a broadcast.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, binding.includedToolbar.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                setCountNotifications();
            }
        };
        toggle.setDrawerIndicatorEnabled(true);
        // Set after the toggle, so the custom menu icon replaces the toggle's indicator.
        binding.includedToolbar.toolbar.setNavigationIcon(R.drawable.ic_menu_24dp);
        drawer.setDrawerListener(toggle);

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Runs once here and again after each finished sync, since a sync may change the user's
        // permissions.
        setSessionMenuVisibility(navigationView.getMenu());
        //Agregar el navigationView para que sea visible el contador de notificaciones
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        // The nav_my_messages item must define a TextView action view. It is styled here before
        // setCountNotifications first writes to it.
        messagesCounter = (TextView) MenuItemCompat.getActionView(navigationView.getMenu().findItem(R.id.nav_my_messages));
        messagesCounter.setLayoutParams(params);
        messagesCounter.setGravity(Gravity.CENTER);
        messagesCounter.setTypeface(lightTypeface);
        messagesCounter.setTextColor(getResources().getColor(R.color.transparent_black));

        setCountNotifications();
        setProfileImageOnDrawer();


        // On a fresh start the section is chosen from the launch extras. After recreation the
        // fragment manager restores the fragments itself, so only the image URIs, selectedId and
        // the title are rebuilt.
        if (savedInstanceState == null) {
            if (getExtraShouldOpenNotification()) {
                openNotifications();
            } else if (getExtraShouldOpenDiary()) {
                goToDiaryAgent();
            } else {
                goToDashboard();
            }
        } else {
            String uriOriginalImageString = savedInstanceState.getString(STATE_ORIGINAL_IMAGE_URI);
            if (uriOriginalImageString != null) {
                uriOriginalImage = Uri.parse(uriOriginalImageString);
            }
            String uriCroppedImageString = savedInstanceState.getString(STATE_CROPPED_IMAGE_URI);
            if (uriCroppedImageString != null) {
                uriCroppedImage = Uri.parse(uriCroppedImageString);
            }
            selectedId = savedInstanceState.getInt(STATE_SELECTED_SECTION_ID, R.id.nav_dashboard);
            // The system does not keep the toolbar title, so it is rebuilt from the saved section
            // id.
            binding.includedToolbar.txtTitle.setText(this.getSectionTitle(selectedId));
        }


        // Looks up the user's fast experience and stores its id on the application object, or -1
        // when there is none. openBrochureActivity and onOpenCart pass this id as id_experiencie.
        // A failure is only printed and leaves the stored id as it was.
        try {
            ExperiencieDAO experiencieDAO = DatabaseHelper.getInstance(this).getExperiencieDAO();
            Experiencie experiencie = experiencieDAO.getExperiencieFast(currentSession.getUserName());
            if (experiencie == null) {
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSession.getUserName(), -1L);
            } else {
                TupperwareApplication.getTupperwareApplication().setidExperiencieFast(currentSession.getUserName(), experiencie.get_id());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (FlavorUtil.isMexicoFlavor()) {
            // Employees on the Mexico flavor do not get the experiences section.
            if (currentSession.getUserInformation().isEmployee()) {
                binding.navView.getMenu().findItem(R.id.nav_experiencies).setVisible(false);
            }
        }
    }

    /**
     * Reads the count from consultIsReaded; a SQLException leaves it at 0. The long is cast to int
     * before comparing. The badge shows nothing for 0 or less, the number from 1 to 99, and "99+"
     * above that. For example, 7 shows "7" and 150 shows "99+".
     */
    private void setCountNotifications() {
        CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(this);


        final DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);


        long rows = 0;
        try {
            rows = databaseHelper.getNotificationDAO().consultIsReaded(currentSession.getUserName());

        } catch (SQLException e) {
            e.printStackTrace();
        }
        int intRow = (int) rows;

        if (intRow <= 0) {
            messagesCounter.setText("");

        } else if (intRow > 0 && intRow <= 99) {
            messagesCounter.setText(String.valueOf(intRow));
            messagesCounter.setBackgroundResource(R.drawable.notificacion_batch);

        } else if (intRow > 99) {
            messagesCounter.setText("99+");
            messagesCounter.setBackgroundResource(R.drawable.notificacion_batch);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Receivers are registered here and unregistered in onPause, so session and version
        // broadcasts are handled only while the activity is in front.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(TupperwareApplication.getTupperwareApplication());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SESSION_UPDATE");
        intentFilter.addAction("ACTION_SESSION_ERROR");
        localBroadcastManager.registerReceiver(sessionUpdateReceiver, intentFilter);
        localBroadcastManager.registerReceiver(invalidVersionReceiver, new IntentFilter("ACTION_INVALID_APP_VERSION"));

        // Acts on the cart request from BrochureActivity now that fragment transactions can be
        // committed, then clears the flag so later resumes do not reopen the cart.
        if (moveToShoppingCartFlag) {
            this.goToCart();
            this.moveToShoppingCartFlag = false;
        }

        if (sendRefreshCartFlag) {
            // The broadcast goes out 1000 ms after resuming, but the flag is cleared at once, so a
            // quick second resume does not queue another refresh.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                }
            }, 1000);
            this.sendRefreshCartFlag = false;
        }

        // The worker and the progress dialog are both looked up by tag first, so a recreated
        // activity reuses them instead of adding duplicates.
        if (uploadProfileImage) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            UploadProfileImageWorkerFragment workerFragment = (UploadProfileImageWorkerFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_IMAGE_UPLOAD);
            if (workerFragment == null) {
                workerFragment = UploadProfileImageWorkerFragment.newInstance();
                transaction.add(workerFragment, FRAG_TAG_IMAGE_UPLOAD);
            }
            ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (progressDialogFragment == null) {
                progressDialogFragment = ProgressDialogFragment.newInstance();
                // DialogFragment.show(transaction, tag) commits the transaction itself, so the
                // worker added above is committed here. Only when the dialog already exists is
                // commit called directly, so the transaction is committed exactly once either way.
                progressDialogFragment.show(transaction, FRAG_TAG_PROGRESS);
            } else {
                transaction.commit();
            }
            // The result comes back through the EXTRA_UPDATE_IMAGE branch of
            // sessionUpdateReceiver, which closes the progress dialog shown here.
            workerFragment.requestImageUpdate(uriCroppedImage);
            uploadProfileImage = false;
        }

        if (mRunOnResume != null) {
            // The action is copied and the field cleared before running it. A runnable that
            // schedules a new action therefore keeps it, and each action runs at most once.
            Runnable r = mRunOnResume;
            mRunOnResume = null;
            r.run();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // LocalBroadcastManager.getInstance keeps one instance per application, so this
        // application context reaches the same manager used for registration in onResume.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
        localBroadcastManager.unregisterReceiver(sessionUpdateReceiver);
        localBroadcastManager.unregisterReceiver(invalidVersionReceiver);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration at the start of onCreate.
        LocalBroadcastManager.getInstance(TupperwareApplication.getTupperwareApplication()).unregisterReceiver(sessionLogOutReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A storage grant leads to the picker dialog and a camera grant to the capture. Both are
        // deferred through mRunOnResume, because this callback arrives before onResume.
        // handlePermissionsResult receives the rationale and fallback texts for the denied case;
        // when it returns false, nothing is scheduled.
        switch (requestCode) {
            case REQUEST_BASE_IMAGE_PERMISSIONS: {
                boolean successFlag = PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (successFlag) {
                    this.mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            displayImagePickerDialog();
                        }
                    };
                }
                break;
            }
            case REQUEST_CAMERA_PERMISSION: {
                boolean successFlag = PermissionsUtil.handlePermissionsResult(this,
                        getString(R.string.take_image_permissions_rationale_title),
                        getString(R.string.take_image_permissions_rationale_message),
                        getString(R.string.take_image_permissions_fallback),
                        grantResults,
                        Manifest.permission.CAMERA);
                if (successFlag) {
                    this.mRunOnResume = new Runnable() {
                        @Override
                        public void run() {
                            requestImageFromCamera();
                        }
                    };
                }
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches results of activities started here. Codes not listed go to super, so results
        // of requests started by fragments still reach those fragments.
        switch (requestCode) {
            case REQUEST_CODE_OPEN_BROCHURE: {
                // BrochureActivity.RESULT_OPEN_CART asks for the cart to be opened. The flag
                // is acted on in onResume.
                if (resultCode == BrochureActivity.RESULT_OPEN_CART) {
                    moveToShoppingCartFlag = true;
                }
                break;
            }
            // Camera and gallery share the crop step. Only the gallery returns its URI in the
            // result; the camera wrote into uriOriginalImage, which was set before launch. A
            // cancelled pick ends here without cropping.
            case REQUEST_CODE_IMAGE_CAMERA:
            case REQUEST_CODE_IMAGE_GALLERY: {
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                if (requestCode == REQUEST_CODE_IMAGE_GALLERY) {
                    uriOriginalImage = data.getData();
                }
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(TupperwareApplication.getTupperwareApplication());
                // Crop destination in private app storage, named by the user's cveTupper.
                uriCroppedImage = Uri.fromFile(new File(getFilesDir(), currentSessionHelper.getCveTupper()));
                // UCrop forces a square of at most 512 by 512 pixels, so a 3000x2000 photo ends up
                // no larger than 512x512. The result returns under UCrop.REQUEST_CROP below.
                UCrop.of(uriOriginalImage, uriCroppedImage)
                        .withAspectRatio(1f, 1f)
                        .withMaxResultSize(512, 512)
                        .withOptions(UserProfilePreferences.generateProfileUCropOptions(this))
                        .start(this);
                break;
            }

            case UCrop.REQUEST_CROP: {
                // A cancelled or failed crop shows the upload error, and nothing is uploaded.
                if (resultCode != Activity.RESULT_OK) {
                    Toast.makeText(this, R.string.upload_profile_image_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                uriCroppedImage = UCrop.getOutput(data);
                // Only the flag is set here. The upload starts in onResume, where fragments can be
                // added.
                uploadProfileImage = true;
                break;
            }
            // onOpenCart uses this request code for ProductListActivity, and its result code
            // ACTIVITY_RESULT_PRODUCTS_ADDED asks for a cart refresh in the next onResume.
            case AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART: {
                if (resultCode == AddToOrderFragment.ACTIVITY_RESULT_PRODUCTS_ADDED) {
                    sendRefreshCartFlag = true;
                }
                break;
            }
            default:
                // Lets FragmentActivity hand results of requests started by fragments back to
                // those fragments.
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_SECTION_ID, selectedId);
        // Each URI is stored only when set. onCreate skips a missing key, so the matching field
        // stays null after recreation.
        if (uriOriginalImage != null) {
            outState.putString(STATE_ORIGINAL_IMAGE_URI, uriOriginalImage.toString());
        }
        if (uriCroppedImage != null) {
            outState.putString(STATE_CROPPED_IMAGE_URI, uriCroppedImage.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops the fragment back stack directly. An open drawer closes first. On the
        // dashboard the user confirms exit, on RecruitFragment a dialog warns that entered data
        // will be lost, and any other section returns to the dashboard.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.frame_home);
            if (current instanceof DashboardFragment) {
                showExitConfirmationDialog();
            } else if (current instanceof RecruitFragment) {
                new AlertDialog.Builder(this)
                        .setMessage(getString(R.string.recruit_back_pressbutton_lost_information))
                        .setCancelable(false)
                        .setIcon(getResources().getDrawable(android.R.drawable.ic_dialog_alert))
                        .setPositiveButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_cont), new DialogInterface.OnClickListener() {
                            // The positive button does nothing, and the user stays on the form.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.recruit_back_pressbutton_lost_information_exit), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Leaving replaces the form with a new, empty RecruitFragment
                                // rather than leaving the recruit section.
                                FragmentManager mFragmentManager = getSupportFragmentManager();
                                FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
                                mFragmentTransaction.replace(R.id.frame_home, RecruitFragment.newInstance());
                                mFragmentTransaction.addToBackStack(null);
                                mFragmentTransaction.commit();
                            }
                        })
                        .show();
            } else {
                goToDashboard();
            }
        }
    }

    /**
     * Fills the drawer header from the session. When no UserInformation is present, the name and
     * distributorship show empty text and the unit shows nothing. The header background takes the
     * colour of the user's permission level.
     */
    private void setSessionFields() {
        Typeface lightTypeface = TypefaceUtils.getLightTypeface(this);
        Typeface mediumTypeface = TypefaceUtils.getMediumTypeface(this);
        View headerView = navigationView.getHeaderView(0);
        TextView txtWelcome = headerView.findViewById(R.id.txt_nav_header_welcome);
        TextView txtName = headerView.findViewById(R.id.txt_nav_header_name);
        TextView txtLevel = headerView.findViewById(R.id.txt_nav_header_level);
        TextView txtWeek = headerView.findViewById(R.id.txt_nav_week);
        TextView txtRightTitle = headerView.findViewById(R.id.txt_nav_right_text_title);
        TextView txtRightContent = headerView.findViewById(R.id.txt_nav_right_text_content);
        TextView txtLeftTitle = headerView.findViewById(R.id.txt_nav_left_text_title);
        TextView txtLeftContent = headerView.findViewById(R.id.txt_nav_left_text_content);
        CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(this);
        // The session's week and year are inserted into the tag_week_integer format string.
        txtWeek.setText(getString(R.string.tag_week_integer, currentSession.getWeek(), currentSession.getYear()));
        txtWeek.setTypeface(lightTypeface);
        txtLevel.setTypeface(lightTypeface);
        UserInformation sessionInfo = currentSession.getUserInformation();
        txtWelcome.setTypeface(lightTypeface);
        txtName.setTypeface(mediumTypeface);
        String sessionUserName = sessionInfo == null ? "" : StringUtils.capitalizeAllCapsText(sessionInfo.getFullName());
        txtName.setText(sessionUserName);
        txtLeftTitle.setTypeface(lightTypeface);
        txtLeftContent.setTypeface(mediumTypeface);
        txtRightTitle.setTypeface(lightTypeface);
        txtRightContent.setTypeface(mediumTypeface);
        // The left pair shows the manager on the Indian flavor and the unit elsewhere. An empty
        // manager name shows as empty text.
        if (FlavorUtil.isIndianFlavor()) {
            txtLeftTitle.setText(R.string.tag_manager);
            String managerName = sessionInfo != null && !TextUtils.isEmpty(sessionInfo.getManagerName()) ? sessionInfo.getManagerName() : "";
            txtLeftContent.setText(managerName);
        } else {
            txtLeftTitle.setText(R.string.tag_unit);
            txtLeftContent.setText(sessionInfo == null ? null : sessionInfo.getUnitName());
        }
        txtRightTitle.setText(R.string.tag_distributorship);
        String dbShipName = sessionInfo == null ? "" : StringUtils.capitalizeAllCapsText(sessionInfo.getDbShipName());
        txtRightContent.setText(dbShipName);
        txtLevel.setText(UserPermissionsUtil.getLevelNameForCurrentPermissions(this));
        int levelColor = UserPermissionsUtil.getColorForCurrentPermissions(this);
        LinearLayout headerLayout = headerView.findViewById(R.id.layout_base_header);
        headerLayout.setBackgroundColor(levelColor);
    }

    /**
     * Only ever makes items visible. Executive managers on the Indian flavor get nav_promoted, and
     * managers or group managers on other flavors get nav_tlc. Because nothing is hidden, a
     * repeated call after a sync cannot hide an item already shown.
     */
    private void setSessionMenuVisibility(Menu menu) {
        CurrentSessionHelper currentSession = CurrentSessionHelper.getInstance(this);
        UserInformation sessionInfo = currentSession.getUserInformation();
        int permissions = sessionInfo.getUserPermissions();
        if (FlavorUtil.isIndianFlavor()) {
            if (permissions == UserPermissionsUtil.PermissionsIndia.EXECUTIVE_MANAGER) {
                menu.findItem(R.id.nav_promoted).setVisible(true);
            }
        } else {
            if (permissions == UserPermissionsUtil.PermissionsIndonesia.MANAGER || permissions == UserPermissionsUtil.PermissionsIndonesia.GROUP_MANAGER) {
                menu.findItem(R.id.nav_tlc).setVisible(true);
            }
        }
    }

    private boolean getExtraShouldOpenNotification() {
        Intent intent = getIntent();
        // A missing extra reads as false.
        return intent.getBooleanExtra(EXTRA_OPEN_NOTIFICATIONS, false);
    }

    private boolean getExtraShouldOpenDiary() {
        Intent intent = getIntent();
        return intent.getBooleanExtra(EXTRA_OPEN_DIARY, false);
    }

    /**
     * Follows the same steps as the goTo methods: replace frame_home with a back stack entry,
     * check the item, set the title, close the drawer and record selectedId. The badge text turns
     * white, as onNavigationItemSelected does when messages is picked.
     */
    private void openNotifications() {
        messagesCounter.setTextColor(getResources().getColor(R.color.blanco));
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.replace(R.id.frame_home, NotificationsFragment.newInstance());
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        navigationView.setCheckedItem(R.id.nav_my_messages);
        binding.includedToolbar.txtTitle.setText(getString(R.string.m_my_messages));
        closeMenu();
        selectedId = R.id.nav_my_messages;
    }

    /**
     * Used only to rebuild the title after recreation. Ids without a case, such as
     * nav_digital_diary or nav_tlc, fall back to the app name.
     */
    private String getSectionTitle(int sectionId) {
        switch (sectionId) {
            case R.id.nav_dashboard:
                return getString(R.string.m_my_dashboard);
            case R.id.nav_my_unit:
                return getString(R.string.m_my_unit);
            case R.id.nav_my_profile:
                return getString(R.string.m_my_profile);
            case R.id.nav_app_information:
                return getString(R.string.m_app_information);
            case R.id.nav_recipes:
                return getString(R.string.m_recipes);
            case R.id.nav_previous_orders:
                return getString(R.string.m_my_previous_orders);
            case R.id.nav_order_processing:
                return getString(R.string.m_order_processing);
            case R.id.nav_my_customers:
                return getString(R.string.m_my_customers);
            case R.id.nav_my_calendar:
                return getString(R.string.m_my_calendar);
            case R.id.nav_recruit:
                return getString(R.string.m_recruit);
            case R.id.nav_brochures:
                return getString(R.string.m_my_brochures);
            case R.id.nav_itup:
                return getString(R.string.m_itup);
            case R.id.nav_web_system:
                return FlavorUtil.isIndianFlavor() ? getString(R.string.m_dmis) : getString(R.string.m_dmis);
            case R.id.nav_qr_reader:
                return getString(R.string.m_qr_reader);
            case R.id.nav_experiencies:
                return getString(R.string.m_experiencies);
            case R.id.nav_promote_up:
                return getString(R.string.promote_up);
            case R.id.nav_promoted:
                return getString(R.string.m_promoted);
            case R.id.nav_my_messages:
                return getString(R.string.my_messages);
            default:
                return getString(R.string.app_name);
        }
    }

    @Override
    public AssetManager getAssets() {
        // Returns the AssetManager of getResources() instead of the inherited implementation.
        return getResources().getAssets();
    }

    private Fragment getPromoteUpFragment() {
        // Chooses the promote-up screen by the current permission value: 0 gives
        // PromoteUpConsultantFragment, 1 gives MyUnitPromotionsFragment and 2 gives
        // PromoteUpFragment. Any other value throws IllegalStateException, which propagates out of
        // onNavigationItemSelected.
        int permissions = UserPermissionsUtil.getCurrentPermissions(this);
        switch (permissions) {
            case 0:
                return PromoteUpConsultantFragment.newInstance();
            case 1:
                return MyUnitPromotionsFragment.newInstance();
            case 2:
                return PromoteUpFragment.newInstance();
        }
        throw new IllegalStateException("Invalid reference for the promote up fragment");
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The badge is recounted on every item tap.
        setCountNotifications();
        // Handle navigation view item clicks here.
        Fragment fragment = null;
        int id = item.getItemId();


        // Logout returns false, so the item is not checked and the section stays. The confirmation
        // dialog decides whether closeSessionCurrent runs.
        if (item.getItemId() == R.id.nav_logout) {
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Logout");
            showCloseSessionConfirmationDialog();
            return false;
        } else if (item.getItemId() == R.id.nav_my_messages) {

            // White badge text marks the messages item as the chosen one; any other item resets
            // the colour.
            messagesCounter.setTextColor(getResources().getColor(R.color.blanco));
        } else {
            messagesCounter.setTextColor(getResources().getColor(R.color.transparent_black));
        }


        // The dashboard goes through goToDashboard and returns early, skipping the shared title
        // and selectedId code below.
        if (id == R.id.nav_dashboard) {
            goToDashboard();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Inicio");
            return true;
        } else if (id == R.id.nav_my_profile) {
            fragment = MyProfileFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Mi perfil");
        } else if (id == R.id.nav_digital_diary) {
            fragment = DigitalDiaryFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Agenda Digital");
        } else if (id == R.id.nav_order_processing) {
            fragment = AddToOrderFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Agregar pedido");
        } else if (id == R.id.nav_previous_orders) {
            fragment = HistoryFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Mis pedidos anteriores");
        } else if (id == R.id.nav_app_information) {
            fragment = InformationFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Información");
        } else if (id == R.id.nav_recipes) {
            fragment = RecipesFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Recetas");
        } else if (id == R.id.nav_my_customers) {
            fragment = CustomerListFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Mis clientes");
        } else if (id == R.id.nav_my_calendar) {
            fragment = CalendarFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Calendario");
        } else if (id == R.id.nav_recruit) {
            // The Mexico flavor uses RecruitsFragment and other flavors use RecruitFragment.
            // onBackPressed treats only RecruitFragment specially.
            if (FlavorUtil.isMexicoFlavor()) {
                fragment = RecruitsFragment.newInstance();
                AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Reclutamiento");
            } else {
                fragment = RecruitFragment.newInstance();
                AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Reclutamiento");
            }
        } else if (id == R.id.nav_my_messages) {
            fragment = NotificationsFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Notificaciones");
        } else if (id == R.id.nav_itup) {

            fragment = TupperWebAppFragment.newInstance(WebUrlGeneratorTask.WEB_ITUP);
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "ITup");
        } else if (id == R.id.nav_web_system) {
            // The Indian flavor opens WebDMISFragment; other flavors open the web app fragment
            // with WEB_KLIK.
            if (FlavorUtil.isIndianFlavor()) {
                fragment = WebDMISFragment.newInstance();
                AnalyticsUtil.sendEvent(this, "ui_action", "enter", "WebDMIS");
            } else {
                fragment = TupperWebAppFragment.newInstance(WebUrlGeneratorTask.WEB_KLIK);
                AnalyticsUtil.sendEvent(this, "ui_action", "enter", "WebTupper");
            }
        } else if (id == R.id.nav_brochures) {
            fragment = MyBrochuresFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Mis folletos");
        } else if (id == R.id.nav_experiencies) {
            fragment = ExperienciesFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Experiencias");
        } else if (id == R.id.nav_my_unit) {
            fragment = MyUnitFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "MyUnit");
        } else if (id == R.id.nav_promote_up) {
            fragment = getPromoteUpFragment();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "PromoteUp");
        } else if (id == R.id.nav_qr_reader) {
            fragment = QRReaderFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Codigo QR");
        } else if (id == R.id.nav_promoted) {
            fragment = PromotedFragment.newInstance();
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "Promoted");
        } else if (id == R.id.nav_tlc) {
            fragment = TupperWebAppFragment.newInstance(WebUrlGeneratorTask.WEB_TLC);
            AnalyticsUtil.sendEvent(this, "ui_action", "enter", "TLC");
        }

        // A matched item replaces frame_home and adds an entry to the back stack.
        if (fragment != null) {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.replace(R.id.frame_home, fragment);
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        } else {
            // An unmatched item pops every back stack entry. popBackStack is asynchronous, so the
            // count read once before the loop queues that many pops; with 3 entries, three pops
            // are queued.
            FragmentManager fragmentManager = getSupportFragmentManager();
            int backStackEntries = fragmentManager.getBackStackEntryCount();
            for (int i = 0; i < backStackEntries; i++) {
                fragmentManager.popBackStack();
            }
        }
        // The title comes from the menu item's own text, not from getSectionTitle. Both must stay
        // in step for the title to survive recreation.
        binding.includedToolbar.txtTitle.setText(item.getTitle());
        this.closeMenu();
        selectedId = id;
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the header image registers this listener.
        if (id == R.id.mgv_user_profile) {
            onCaptureImageClicked();
        }
    }

    /**
     * Close NavigationDrawer menu
     */
    public void closeMenu() {
        // The null check lets callers run this method even when no drawer layout is found.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer != null) {
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
        }
    }

    /**
     * Always replaces the current fragment and adds a back stack entry, even when the dashboard is
     * already shown. The dashboard is checked by menu position 0, so it must stay the first item
     * in the drawer menu.
     */
    public void goToDashboard() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.replace(R.id.frame_home, DashboardFragment.newInstance());
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        navigationView.getMenu().getItem(0).setChecked(true);
        binding.includedToolbar.txtTitle.setText(getString(R.string.m_my_dashboard));
        closeMenu();
        selectedId = R.id.nav_dashboard;
    }

    /**
     * Opens AddToOrderFragment as the order section. onResume calls it when moveToShoppingCartFlag
     * is set.
     */
    public void goToCart() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.replace(R.id.frame_home, AddToOrderFragment.newInstance());
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        navigationView.setCheckedItem(R.id.nav_order_processing);
        binding.includedToolbar.txtTitle.setText(getString(R.string.m_order_processing));
        closeMenu();
        selectedId = R.id.nav_order_processing;
    }

    /**
     * Called on a fresh start when EXTRA_OPEN_DIARY is set.
     */
    public void goToDiaryAgent() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        mFragmentTransaction.replace(R.id.frame_home, DigitalDiaryFragment.newInstance());
        mFragmentTransaction.addToBackStack(null);
        mFragmentTransaction.commit();
        navigationView.setCheckedItem(R.id.nav_digital_diary);
        binding.includedToolbar.txtTitle.setText(getString(R.string.m_digital_diary));
        closeMenu();
        selectedId = R.id.nav_digital_diary;
    }

    /**
     * Picks the recruit fragment by flavor, the same way onNavigationItemSelected does.
     */
    public void gotoRecruits() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

        if (FlavorUtil.isMexicoFlavor()) {
            mFragmentTransaction.replace(R.id.frame_home, RecruitsFragment.newInstance());
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        } else {
            mFragmentTransaction.replace(R.id.frame_home, RecruitFragment.newInstance());
            mFragmentTransaction.addToBackStack(null);
            mFragmentTransaction.commit();
        }
        navigationView.setCheckedItem(R.id.nav_recruit);
        binding.includedToolbar.txtTitle.setText(getString(R.string.m_recruit));
        closeMenu();
        selectedId = R.id.nav_recruit;
    }

    /**
     * An empty relative path shows the placeholder; otherwise Glide loads the image as a
     * clickable_size square. Memory and disk caches are skipped, so a new image uploaded under the
     * same path is fetched fresh. Any exception or OutOfMemoryError is swallowed, and the previous
     * image stays.
     */
    public void setProfileImageOnDrawer() {
        try {
            CurrentSessionHelper helper = CurrentSessionHelper.getInstance(this);
            UserInformation information = helper.getUserInformation();
            String imageUrl = information.getProfileImageRelativePath();
            if (TextUtils.isEmpty(imageUrl)) {
                profileImageView.setImageResource(R.drawable.empty_image);
            } else {
                int size = getResources().getDimensionPixelSize(R.dimen.clickable_size);
                Glide.with(HomeActivity.this).load(imageUrl)
                        .override(size, size)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(profileImageView);
            }
        } catch (OutOfMemoryError oom) {
        } catch (Exception e) {
        }
    }


    /**
     * Manage taking picture
     **/
    private void onCaptureImageClicked() {
        // Storage permissions come first. With both granted the picker opens; otherwise the answer
        // returns under REQUEST_BASE_IMAGE_PERMISSIONS.
        if (PermissionsUtil.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            displayImagePickerDialog();
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_BASE_IMAGE_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    private void displayImagePickerDialog() {
        // The picker is reused by tag. It calls back through onTakePicture or onSelectPicture.
        UploadProfileDialogFragment dialogFragment = (UploadProfileDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_DIALOG_IMAGE_PICKER);
        if (dialogFragment == null) {
            dialogFragment = UploadProfileDialogFragment.newInstance();
            dialogFragment.show(getSupportFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
        }
    }

    @Override
    public void onTakePicture() {
        // The camera needs its own permission. A grant arrives under REQUEST_CAMERA_PERMISSION,
        // and the capture then runs from onResume.
        if (PermissionsUtil.hasPermissions(this, Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            PermissionsUtil.askPermissions(this,
                    getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message),
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture() {
        // The gallery path needs no permission beyond the storage check made before the picker
        // opened.
        this.requestImageFromGallery();
    }

    private void requestImageFromCamera() {
        ContentResolver contentResolver = getContentResolver();
        // An empty MediaStore row gives a content URI that the camera app writes into through
        // EXTRA_OUTPUT. onActivityResult reads the image from this field, not from the result
        // data.
        uriOriginalImage = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOriginalImage);
        startActivityForResult(intent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery() {
        //Choose image from gallery
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(pickPhoto, REQUEST_CODE_IMAGE_GALLERY);
    }

    private void showExitConfirmationDialog() {
        // Confirming finishes the activity outright; no fragment is popped.
        final CustomDialog alertDialog = new CustomDialog(this);
        alertDialog.setMensaje(getString(R.string.confirmation_exit));
        alertDialog.setIsConfirm(true);
        alertDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                alertDialog.dismiss();
                HomeActivity.this.finish();
            }
        });
        alertDialog.show();
    }

    private void showCloseSessionConfirmationDialog() {

        //Se solicita la sincronización de pedidos antes de mostrar la confirmación de cierre de sesión.
        try {
            // An order sync on the provider authority is requested before the dialog appears,
            // whatever the user then chooses. Failures are only printed.
            ContentResolver.requestSync(SyncAdapterOrder.getSyncAdapterAccount(this), "com.galsalia.tupperwareapac.provider", Bundle.EMPTY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        final CustomDialog alertDialog = new CustomDialog(this);
        alertDialog.setIsConfirm(true);
        alertDialog.setMensaje(getString(R.string.close_session_confirmation));
        alertDialog.setConfirmMessage(getString(R.string.logout_caps));
        alertDialog.setTextCancel(getString(R.string.cancel_dialog));
        alertDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Confirming closes the session. The dialog is not dismissed here, because
                // closeSessionCurrent finishes the activity.
                HomeActivity.this.closeSessionCurrent();
            }
        });
        alertDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling also closes the drawer the logout item was tapped from.
                DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
                if (drawer.isDrawerOpen(GravityCompat.START)) {
                    drawer.closeDrawer(GravityCompat.START);
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Clean current preferences and go to login screen
     */
    public void closeSessionCurrent() {
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
        TupperwarePreferenceSingleton preferences = TupperwarePreferenceSingleton.getInstance(this);
        // Stored token type and sync times are reset to -1 first. UserInformation is read before
        // setUserLoggedInfo(null), because the cleanup and removeAccount below need its name and
        // code.
        preferences.setCurrentTokenType(-1);
        preferences.setLastHistoryUpdate(-1L);
        currentSessionHelper.setLastSync(-1L);
        UserInformation userInformation = currentSessionHelper.getUserInformation();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);

        try {
            // Non-Mexico flavors wipe cached tables and the user's rows, while the Mexico flavor
            // keeps them. Any exception silently stops the remaining clears, but logout still
            // proceeds.
            if (!FlavorUtil.isMexicoFlavor()) {
                databaseHelper.getDashboardEntryDAO().clearDashboardEntries();
                databaseHelper.getDashboardBannerDAO().clearBanners();
                databaseHelper.getArticlesDAO().clean();
                databaseHelper.getOrderDetailDAO().cleanToUser(userInformation.getName());
                databaseHelper.getCustomerDAO().cleanUserDeletedCustomers(userInformation.getName());
                databaseHelper.getCustomerArticlesDAO().cleanToUser(userInformation.getName());
                databaseHelper.getHistoryOrdersDAO().cleanHistoryOrders(userInformation.getName());
                databaseHelper.getHistoryOrderArticlesDAO().cleanHistoryArticles(userInformation.getName());
                databaseHelper.getCustomersHistoryArticleDAO().cleanCustomerHistoryArticles(userInformation.getName());
                databaseHelper.getAchievementDAO().clearAchievements();
                databaseHelper.getUnitInformationDAO().clearUnitInformation();
                databaseHelper.getUnitWeekResumeDAO().clearUnitWeekResumes();
                databaseHelper.getPromoteUpDAO().clearPromoteUpData();
                databaseHelper.getUnitReferenceDAO().clearUnitReferences();
                databaseHelper.getMyPromotionDAO().clearMyPromotion();
            }
        } catch (Exception ex) {
        }
        currentSessionHelper.setUserLoggedIn(false);
        currentSessionHelper.setUserLoggedInfo(null);
        currentSessionHelper.setCveTupper(null);
        // Flavors other than the Indian one announce the manual logout by local broadcast.
        if (!FlavorUtil.isIndianFlavor()) {
            LocalBroadcastManager broadcastManager = getLocalBroadcastManager();
            broadcastManager.sendBroadcast(new Intent("ACTION_USER_MANUAL_LOGOUT"));
        }
        TupperwareApplication.getTupperwareApplication().removeAccount(userInformation.getTupperCode());
        Intent go = new Intent(this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginActivity in the task,
        // and finish() removes this one.
        go.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(go);
        finish();
    }

    private void setUpNavigationMenuTypeface() {
        // Applies the light typeface to each top-level drawer item and to every item of its
        // submenu, so grouped items are styled as well.
        Typeface typefaceRegular = TypefaceUtils.getLightTypeface(this);
        // process items
        Menu menuNav = binding.navView.getMenu();
        for (int i = 0; i < menuNav.size(); i++) {
            MenuItem menuItem = menuNav.getItem(i);
            SubMenu subMenu = menuItem.getSubMenu();
            if (subMenu != null && subMenu.size() > 0) {
                for (int j = 0; j < subMenu.size(); j++) {
                    MenuItem subMenuItem = subMenu.getItem(j);
                    CustomTypefaceSpan.applyFontToItem(typefaceRegular, subMenuItem);
                }
            }
            CustomTypefaceSpan.applyFontToItem(typefaceRegular, menuItem);
        }
    }

    @Override
    public void onStartSync() {
        // The sync progress dialog is reused by tag, but the sync service starts on every call.
        // When the dialog reports the sync finished, menu visibility is applied again so new
        // permissions can reveal items; errors there are only printed.
        SyncProgressDialogFragment menuProgressFragment = (SyncProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_SYNC_DIALOG);
        if (menuProgressFragment == null) {
            menuProgressFragment = SyncProgressDialogFragment.newInstance();
            menuProgressFragment.show(getSupportFragmentManager(), FRAG_TAG_SYNC_DIALOG);
            menuProgressFragment.setCallback(new SyncProgressDialogFragment.Callback() {
                @Override
                public void onCancelled() {

                }

                @Override
                public void onFinishSyncProcess() {
                    try {
                        setSessionMenuVisibility(navigationView.getMenu());
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            });
        }
        Intent service = new Intent(this, SyncIntentService.class);
        startService(service);
    }

    @Override
    public void onAskForSync() {
        // On unmetered Wi-Fi or Ethernet the sync starts at once; otherwise the user confirms
        // mobile data use. Choosing later on the Mexico flavor still updates the last sync time.
        if (ConnectivityUtils.isActiveNetworkNotMeteredWifiOrEthernet(this)) {
            this.onStartSync();
        } else {
            android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this).setCancelable(false)
                    .setTitle(R.string.sync_on_mobile_title)
                    .setMessage(R.string.sync_on_mobile_message)
                    .setPositiveButton(R.string.sync, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            onStartSync();
                        }
                    })
                    .setNegativeButton(R.string.later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (FlavorUtil.isMexicoFlavor()) {
                                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(HomeActivity.this);
                                currentSessionHelper.updateLastSync();
                            }
                        }
                    }).create();
            alertDialog.show();
            // AlertDialog.getButton returns null until the dialog is shown, so the colours are set
            // after show().
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    @Override
    public void oncloseSessionForced() {
        // A long toast explains the forced close before the session is cleared.
        Toast.makeText(this, R.string.close_session_forced, Toast.LENGTH_LONG).show();
        this.closeSessionCurrent();
    }

    @Override
    public void onShareBrochure(Brochure brochure) {
        // The share text is the share message followed directly by the brochure's PDF URL.
        Intent makeShareTextIntentCompat = CommonIntents.makeShareTextIntentCompat(this, getString(R.string.share_brochure_message) + brochure.getPdfUrl());
        startActivity(makeShareTextIntentCompat);
    }

    @Override
    public void onDownloadPDF(Brochure brochure) {
        // Opens the PDF URL in an external app. No connection gives a toast, and any failure to
        // start the intent reports that no browser was found.
        if (ConnectivityUtils.canDownload(this) == false) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            try {
                Intent openIntent = CommonIntents.makeWebPageIntent(brochure.getPdfUrl());
                startActivity(openIntent);
            } catch (Exception e) {
                Toast.makeText(this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDownloadBrochure(final Brochure brochure) {
        // A connection is required only for brochures not yet downloaded; a downloaded one goes
        // straight to the confirmation.
        if (!brochure.isDownloaded() && ConnectivityUtils.canDownload(this) == false) {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            String message = getString(R.string.download_brochure_confirmation, brochure.getName());
            android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setMessage(message)
                    .setPositiveButton(R.string.ok_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Its callback is set to this activity, so the download dialog reports
                            // back through onDownloadCancelled, onBrochureDownloadError or
                            // onBrochureDownloaded. If a dialog already exists under the tag, the
                            // tap is ignored.
                            DownloadBrochureDialogFragment downloadBrochureDialogFragment = (DownloadBrochureDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
                            if (downloadBrochureDialogFragment == null) {
                                downloadBrochureDialogFragment = DownloadBrochureDialogFragment.newInstance(brochure);
                                downloadBrochureDialogFragment.setCallback(HomeActivity.this);
                                downloadBrochureDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
                            }

                        }
                    })
                    .setNegativeButton(R.string.cancel_dialog, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).create();
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.calendar_text_color));
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.colorAccent));
        }


    }

    @Override
    public void onOpenBrochure(Brochure brochure) {
        this.openBrochureActivity(brochure);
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
        // A finished download opens the brochure at once.
        openBrochureActivity(brochure);

    }

    private void openBrochureActivity(Brochure brochure) {
        Intent intentBrochure = new Intent(this, BrochureActivity.class);
        intentBrochure.putExtra("EXTRA_BROCHURE", brochure);
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
        // id_experiencie is the id stored in onCreate, or -1 when the user has none. id_customer
        // -1 is passed here and in onOpenCart. The result arrives under
        // REQUEST_CODE_OPEN_BROCHURE.
        intentBrochure.putExtra("id_experiencie", TupperwareApplication.getTupperwareApplication().getidExperiencieFast(currentSessionHelper.getUserName()));
        intentBrochure.putExtra("id_customer", -1);

        startActivityForResult(intentBrochure, REQUEST_CODE_OPEN_BROCHURE);
    }

    //function button cart
    public void onOpenCart(View view) {
        // The layout's onClick entry points take a View, which is ignored, and delegate to the
        // callback methods.
        this.onOpenCart();
    }

    public void onSync(View view) {
        this.onAskForSync();
    }

    public void onSyncManual(View view) {
        // Asks for confirmation before a manual sync. OK starts it through onStartSync, skipping
        // the network check that onAskForSync makes.
        final CustomDialog alertDialog = new CustomDialog(this);
        alertDialog.setIsConfirm(true);
        alertDialog.setMensaje(getString(R.string.upload_sync_task_home));
        alertDialog.setConfirmMessage(getString(R.string.dialog_ok));
        alertDialog.setTextCancel(getString(R.string.dialog_cancel));
        alertDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                onStartSync();
                alertDialog.dismiss();
            }
        });
        alertDialog.setOnClickListenerCancel(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void onTuto(View view) {
        // Opens the tutorial without expecting a result.
        Intent tutorialActivity = new Intent(this, TutorialActivity.class);
        this.startActivity(tutorialActivity);

    }

    /**
     * The request code is matched in onActivityResult. The callback is registered statically on
     * ProductListActivity so onProductAdded reaches this activity.
     */
    @Override
    public void onOpenCart() {
        Intent intentArticles = new Intent(this, ProductListActivity.class);
        CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
        intentArticles.putExtra("id_experiencie", TupperwareApplication.getTupperwareApplication().getidExperiencieFast(currentSessionHelper.getUserName()));
        intentArticles.putExtra("id_customer", -1);
        // Products added there come back as ACTIVITY_RESULT_PRODUCTS_ADDED, which sets
        // sendRefreshCartFlag.
        startActivityForResult(intentArticles, AddToOrderFragment.ACTIVITY_REQUEST_ADD_TO_CART);
        ProductListActivity.setProductCallbackListener(this);
    }

    @Override
    public void onInvalidAppVersion(String message) {
        // Always mandatory (optional false), unlike the broadcast path, which reads the flag from
        // extras.
        InvalidAppVersionDialogFragment.newInstance(message, false).show(getSupportFragmentManager(), FRAG_TAG_INVALID_APP_VERSION);
    }


    @Override
    public void onHistoryOrderClicked(HistoryOrder historyOrder) {
        // Passes the clicked order object as an extra to its detail screen.
        Intent intent = new Intent(this, HistoryOrderActivity.class);
        intent.putExtra("EXTRA_HISTORY_ORDER_OBJECT", historyOrder);
        startActivity(intent);
    }


    @Override
    public void onOpenQRPage(String url) {
        // Ignored while the activity is finishing, so no activity starts from a closing screen.
        if (isFinishing()) {
            return;
        }
        // The Mexico flavor hands the URL to any app that can view it; other flavors open it
        // inside WebPageActivity.
        if (FlavorUtil.isMexicoFlavor()) {
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(url));
            startActivity(it);
        } else {
            Intent intent = new Intent(this, WebPageActivity.class);
            intent.putExtra("EXTRA_WEB_URL", url);
            startActivity(intent);
        }
    }

    @Override
    public void onGoToAboutWebsite() {
        try {
            // ActivityNotFoundException means no app can open the page, which is reported with a
            // toast.
            Intent intent = CommonIntents.makeWebPageIntent("http://www.appstudio.example");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(HomeActivity.this, R.string.no_web_browser_found, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onContactAboutEmail() {
        try {
            // Prefilled mail with the contact subject and body. A missing mail app is reported
            // with a toast.
            Intent intent = CommonIntents.makeSendMailIntent(new String[]{"info@appstudio.example"},
                    getString(R.string.email_contact_title),
                    getString(R.string.email_contact_message));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(HomeActivity.this, R.string.email_app_missing, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCheckForUpdates() {
        try {
            // Opens the store page. A missing store app gives a toast asking the user to install
            // it.
            Intent intent = CommonIntents.openGooglePlayPage(this);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(HomeActivity.this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onValidVersionUpdateOptional() {
    }

    @Override
    public void onViewHistoryMonthOrders(int month) {
        // Passes the month number as EXTRA_MONTH to the monthly history screen.
        Intent intent = new Intent(this, MonthHistoryOrdersActivity.class);
        intent.putExtra("EXTRA_MONTH", month);
        startActivity(intent);
    }

    @Override
    public void onViewProduct(long productId, boolean isGuest) {
        // The product id and guest flag go to the article detail screen unchanged.
        Intent intent  = new Intent(this, ArticleDetailActivity.class);
        intent.putExtra("EXTRA_ARTICLE_ID", productId);
        intent.putExtra("EXTRA_IS_GUEST", isGuest);
        startActivity(intent);
    }

    @Override
    public void onUnitClicked(UnitReference currentUnit) {
        // Sends the unit's id, name and manager as separate extras rather than the object itself.
        Intent intent = new Intent(this, UnitDetailActivity.class);
        intent.putExtra("EXTRA_UNIT_ID", currentUnit.getId());
        intent.putExtra("EXTRA_UNIT_NAME", currentUnit.getName());
        intent.putExtra("EXTRA_UNIT_OWNER", currentUnit.getUnitManager());
        startActivity(intent);
    }

    @Override
    public void onPromoteDataClicked(PromoteUpData data) {
        Intent intent = new Intent(this, PromotedDetailActivity.class);
        intent.putExtra("EXTRA_PROMOTE_UP_DATA", data);
        startActivity(intent);
    }

    public void closeProgressDialog() {
        ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
        // dismissAllowingStateLoss does not throw after state has been saved. This matters because
        // the method is also called from a broadcast receiver and from a dialog button.
        if (progressDialogFragment != null) progressDialogFragment.dismissAllowingStateLoss();
    }

    private void showInvalidAppVersion(String message, boolean optional) {
        try {
            // show throws IllegalStateException when called after onSaveInstanceState. The failure
            // is recorded in showInvalidAppVersion rather than raised.
            InvalidAppVersionDialogFragment.newInstance(message, optional).show(getSupportFragmentManager(), FRAG_TAG_INVALID_APP_VERSION);
            this.showInvalidAppVersion = false;
        } catch (Exception ex) {
            this.showInvalidAppVersion = true;
        }
    }

    @Override
    public void onClick() {
        // Called by RecipeFilterPageFragment. The fragment in frame_home must be a RecipesFragment
        // for the cast to hold; a null fragment is skipped.
        RecipesFragment f = (RecipesFragment) getSupportFragmentManager().findFragmentById(R.id.frame_home);
        if (f != null) f.onClickedChoose();
    }

    @Override
    public void onSincronizedRecruit() {
        // Shown once; an existing fragment under the tag blocks another.
        SynchronizeRecruitDialogFragment synchronizeRecruitDialogFragment = (SynchronizeRecruitDialogFragment) getSupportFragmentManager().findFragmentByTag(FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
        if (synchronizeRecruitDialogFragment == null) {
            synchronizeRecruitDialogFragment = SynchronizeRecruitDialogFragment.newInstance();
            synchronizeRecruitDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_BROCHURE_DOWNLOAD_DIALOG);
        }
    }

    @Override
    public void onInvalidAppVersionConsumed(boolean closeApp) {
        // closeApp true ends this activity; false leaves it open.
        if (closeApp) {
            this.finish();
        }
    }

    @Override
    public void gotoMarket() {
        // The finally block closes the activity whether or not the store page opened.
        try {
            Intent intent = CommonIntents.openGooglePlayPage(HomeActivity.this);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(HomeActivity.this, R.string.install_google_play, Toast.LENGTH_SHORT).show();
        } finally {
            this.finish();
        }
    }

    private void showOrderResultDialog(boolean isSuccess, String message) {
        // Shows the send result once per tag. On success the user's cart, order details,
        // experiences and experience customers are cleared, and the transaction number and pending
        // mark are reset. Cart views are then told to refresh after 1000 ms. Any exception is
        // swallowed.
        try {
            FragmentManager fm = getSupportFragmentManager();
            OrderDeliveryResultDialogFragment dialogFragment = (OrderDeliveryResultDialogFragment) fm.findFragmentByTag(FRAG_TAG_SEND_ORDER_RESULT);
            if (dialogFragment == null) {
                dialogFragment = OrderDeliveryResultDialogFragment.newInstance(isSuccess, message, 0.0, "null");
                dialogFragment.show(fm, FRAG_TAG_SEND_ORDER_RESULT);
            }
            if (isSuccess) {
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance(this);
                ArticlesByCustomerDAO articlesByCustomerDAO = databaseHelper.getCustomerArticlesDAO();
                OrderDetailDAO orderDetailDAO = databaseHelper.getOrderDetailDAO();
                ExperiencieDAO experiencieDAO = databaseHelper.getExperiencieDAO();
                ExperiencieCustomerDAO experiencieCustomerDAO = databaseHelper.getExperiencieCustomerDAO();
                CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(this);
                String userName = currentSessionHelper.getUserName();
                articlesByCustomerDAO.cleanToUser(userName);
                orderDetailDAO.deleteAllFromUser(userName);
                experiencieDAO.cleanToUser(userName);
                experiencieCustomerDAO.cleanUser(userName);
                // Resetting the number to 0 makes the getOrderTrans > 0 test in onCreate false, so
                // the next start skips the check.
                TupperwareApplication.getTupperwareApplication().setOrderTrans(currentSessionHelper.getTupperCode(), 0);
                TupperwareApplication.getTupperwareApplication().sendOrderPending(currentSessionHelper.getTupperCode(), false);
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(new Intent("ACTION_UPDATE_ARTICLES"));
                        }
                    }, 1000);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {

        }
    }

    public void launchProgressDialog() {
        // Unlike the upload flow, this does no tag check. closeProgressDialog finds the dialog by
        // FRAG_TAG_PROGRESS.
        ProgressDialogFragment menuProgressFragment = ProgressDialogFragment.newInstance();
        menuProgressFragment.show(getSupportFragmentManager(), FRAG_TAG_PROGRESS);
    }

    public void buildAlertDialog(String message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(message);
        // The neutral button also closes the progress dialog, so this alert ends a
        // progress-then-message sequence.
        builder.setNeutralButton(R.string.neutral_dialog_text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                closeProgressDialog();
            }
        });
        android.support.v7.app.AlertDialog alerta = builder.show();
        alerta.show();
    }

    private void showInternetRequiered(boolean flag, String message) {
        // Single-button dialog. When flag is true its OK also finishes the activity, as in
        // onCreate's no-connection case.
        final CustomDialog alertDialog = new CustomDialog(this);
        alertDialog.setMensaje(message);
        alertDialog.setIsConfirm(false);
        alertDialog.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                alertDialog.dismiss();
                if (flag) {
                    HomeActivity.this.finish();
                }
            }
        });
        alertDialog.show();
    }

    @Override
    public void onProductAdded() {
        // AddToOrderFragment.getActiveInstance must be non-null when ProductListActivity reports a
        // product. The totals task is then started on that instance directly.
        AddToOrderFragment.getActiveInstance().getNewUpdateTotalsTaskInstance().execute();

    }
}
