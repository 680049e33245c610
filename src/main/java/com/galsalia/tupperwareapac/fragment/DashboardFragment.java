/*
 * Shows the home dashboard: a header with the user's name, week, tips and profile picture, a
 * banner carousel, and either a list of entry groups or, in the Mexico flavor, a revenue panel.
 * onActivityCreated fills the header from the session. It then starts either the banner task,
 * whose callback later starts the dashboard loader, or the loader directly, and may ask the host
 * activity to start a sync. onLoadFinished picks the header, banner and list states from the
 * payload, and a broadcast at the end of a sync restarts the loader. Tapping the profile picture
 * leads through permission checks to the camera or gallery, and the menu offers sync and the
 * tutorial.
 */
package com.galsalia.tupperwareapac.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.activity.TutorialActivity;
import com.galsalia.tupperwareapac.adapters.BannersAdapter;
import com.galsalia.tupperwareapac.adapters.DashboardAdapter;
import com.galsalia.tupperwareapac.dao.DashboardBanner;
import com.galsalia.tupperwareapac.databinding.FragmentDashboardBinding;
import com.galsalia.tupperwareapac.dialogs.CustomDialog;
import com.galsalia.tupperwareapac.fragment.dialog.UploadProfileDialogFragment;
import com.galsalia.tupperwareapac.loaders.DashboardLoader;
import com.galsalia.tupperwareapac.loaders.payload.DashboardLoaderPayload;
import com.galsalia.tupperwareapac.model.response.DashboardEntryGroup;
import com.galsalia.tupperwareapac.model.response.UserInformation;
import com.galsalia.tupperwareapac.preference.TupperwarePreferenceSingleton;
import com.galsalia.tupperwareapac.service.SyncIntentService;
import com.galsalia.tupperwareapac.task.GetBannersTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.ConnectivityUtils;
import com.galsalia.tupperwareapac.utils.CurrentSessionHelper;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.PermissionsUtil;
import com.galsalia.tupperwareapac.utils.ServiceUtils;
import com.galsalia.tupperwareapac.utils.StringUtils;
import com.galsalia.tupperwareapac.utils.UpdateHelper;
import com.galsalia.tupperwareapac.view.DashboardWorkingRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Needs a host activity that implements Callback, which onAttach enforces; it is the loader
 * callback for the dashboard payload, the click listener for the profile picture, and the callback
 * for the picker dialog and the banner task.
 */
public class DashboardFragment extends Fragment implements LoaderManager.LoaderCallbacks<DashboardLoaderPayload>, View.OnClickListener,
        UploadProfileDialogFragment.Callback, GetBannersTask.Callback {

    /**
     * Implemented by the host activity and held only between onAttach and onDetach; each call site
     * checks for null so nothing is sent while detached.
     */
    public interface Callback {

        /**
         * Called when the sync check returns 1, when the sync menu is used outside the Mexico
         * flavor, and when the Mexico confirmation dialog is accepted.
         */
        void onStartSync();

        /**
         * Called only when the sync check in onActivityCreated returns 2, leaving the prompt to
         * the host.
         */
        void onAskForSync();

        /**
         * Called from onGetBannersSuccess when the task reports its autologout flag as false.
         */
        void oncloseSessionForced();
    }

    /**
     * Tag used to look up a picker dialog already on screen, so a second tap does not stack
     * another one.
     */
    private final static String FRAG_TAG_DIALOG_IMAGE_PICKER = "FRAG_TAG_DIALOG_IMAGE_PICKER";

    /**
     * Permission request codes let onRequestPermissionsResult tell the storage flow, which opens
     * the picker, from the camera flow, which opens the camera.
     */
    private static final int REQUEST_BASE_IMAGE_PERMISSIONS = 123;
    private static final int REQUEST_CAMERA_PERMISSION = 133;

    /**
     * Passed to startActivityForResult so a result can be matched to the camera or the gallery
     * request.
     */
    private static final int REQUEST_CODE_IMAGE_CAMERA = 1000;
    private static final int REQUEST_CODE_IMAGE_GALLERY = 1001;

    /**
     * The only loader id here; initLoader, restartLoader and onLoadFinished all match on it.
     */
    private static final int LOADER_ID_DASHBOARD_INFO = 456;


    /**
     * Delay between carousel steps in milliseconds: 10 * 1000 = 10000, so ten seconds per banner.
     */
    private int BANNER_CAROUSEL_FLICK_DELAY = 10 * 1000;
    /**
     * Set in onCreateView; every later view access goes through it, so it must not be used before
     * that call.
     */
    private FragmentDashboardBinding binding;
    private Callback callback;

    /**
     * Created lazily by startAutoScroll on the calling thread's looper and reused; onPause removes
     * the pending step from it.
     */
    private Handler autoScrollHandler;
    /**
     * Set whenever a load brings a non-empty banner list; a null value tells startAutoScroll and
     * scrollRunnable there is nothing to rotate.
     */
    private BannersAdapter bannersAdapter;

    /**
     * Takes no arguments, so the fragment needs no bundle.
     */
    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called and the sync and tutorial items
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onClick(View v) {
        // Only the profile picture is wired to this listener, so it is the only id handled.
        switch (v.getId()) {
            case R.id.header_user_profile:
                onCaptureImageClicked();
                break;
        }
    }

    /**
     * The picker dialog opens only once both storage permissions are held; otherwise they are
     * requested, and onRequestPermissionsResult opens the dialog if they were granted.
     */
    private void onCaptureImageClicked() {

        if (PermissionsUtil.hasPermissions(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        )) {
            displayImagePickerDialog();
        } else {
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message), REQUEST_BASE_IMAGE_PERMISSIONS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }

    }

    private void displayImagePickerDialog() {
        // Reuses a dialog already shown under the tag, for example after a quick double tap,
        // instead of adding a second.
        UploadProfileDialogFragment dialog = (UploadProfileDialogFragment) getFragmentManager()
                .findFragmentByTag(FRAG_TAG_DIALOG_IMAGE_PICKER);

        if (dialog == null) {
            dialog = UploadProfileDialogFragment.newInstance();
            dialog.show(getFragmentManager(), FRAG_TAG_DIALOG_IMAGE_PICKER);
        }


    }

    @Override
    public void onTakePicture() {

        if (PermissionsUtil.hasPermissions(getContext(),
                Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        } else {
            PermissionsUtil.askPermissionsFragment(this, getString(R.string.take_image_permissions_request_title),
                    getString(R.string.take_image_permissions_request_message), REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onSelectPicture() {
        requestImageFromGallery();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current permission state again instead of reading grantResults; if permission
        // is still missing nothing happens, and the user must tap again.
        if (requestCode == REQUEST_BASE_IMAGE_PERMISSIONS && PermissionsUtil.hasPermissions(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            displayImagePickerDialog();
        } else if (requestCode == REQUEST_CAMERA_PERMISSION && PermissionsUtil.hasPermissions(getContext(),
                Manifest.permission.CAMERA)) {
            requestImageFromCamera();
        }
    }

    private void requestImageFromCamera() {
        // Inserts an empty MediaStore image row and passes its Uri as EXTRA_OUTPUT, so the camera
        // app writes the full image into that row.
        final ContextWrapper cw = new ContextWrapper(getContext());
        Uri imageUri = cw.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());

        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(photoIntent, REQUEST_CODE_IMAGE_CAMERA);
    }

    private void requestImageFromGallery() {
        // ACTION_PICK on the external images Uri lets the user choose an existing photo; the
        // result comes back under REQUEST_CODE_IMAGE_GALLERY.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(photoPickerIntent, REQUEST_CODE_IMAGE_GALLERY);
    }


    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // The cast fails early when the host does not implement Callback; it is rethrown with a
        // message naming the host class so the cause is clear.
        try {
            callback = (Callback) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException("Activity " + context.getClass().getSimpleName() + " must implement "
                    + Callback.class.getSimpleName());
        }


    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final TextView txtHomeWeek = binding.txtHomeWeekDashboard;
        final TextView txtHomeHeaderName = binding.txtHomeHeaderName;
        final CircleImageView headerUserProfile = binding.headerUserProfile;
        final FrameLayout layoutHeader = binding.layoutHeader;


        headerUserProfile.setOnClickListener(this);
        final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

        // The Mexico flavor hides the text week header; other flavors show the week and year from
        // the session, passed as strings.
        if(FlavorUtil.isMexicoFlavor()){
            binding.txtWeekHeader.setVisibility(View.GONE);
        }else{
            binding.txtWeekHeader.setText(getString(R.string.tag_week,
                    Integer.toString(currentSessionHelper.getWeek()),
                    Integer.toString(currentSessionHelper.getYear())));
        }

        // This label uses the integer format resource with the same week and year values.
        txtHomeWeek.setText(getString(R.string.tag_week_integer,
                currentSessionHelper.getWeek(),
                currentSessionHelper.getYear()));

        // The tip label is a fixed prefix followed by the session tip; onLoadFinished refreshes it
        // for the Mexico flavor.
        binding.txtHeaderTips.setText("Tupper Tips Distribuidor " + currentSessionHelper.getTip());

        final UserInformation userInformation = CurrentSessionHelper.getInstance(getContext()).getUserInformation();

        // Prints the relative image path, or null when there is no user information, to standard
        // output.
        System.out.println("Datos de usuario path:" + (userInformation == null ? null : userInformation.getProfileImageRelativePath()));

        String imageToUse = userInformation == null ? null : userInformation.getProfileImageRelativePath();
        // With no user information the name is blank; otherwise the full name goes through the
        // all-caps capitalizing helper.
        txtHomeHeaderName.setText((userInformation == null) ? "" : StringUtils.capitalizeAllCapsText(userInformation.getFullName()));

            // Mexico sets the take-photo drawable first; when a path exists, the Glide load below
            // replaces it.
            if(FlavorUtil.isMexicoFlavor()) {headerUserProfile.setImageResource(R.drawable.take_photo);
            }

            // An empty or null path shows a placeholder: the take-photo drawable with a gray fill
            // for Mexico, the empty image for others.
            if (TextUtils.isEmpty(imageToUse)) {
                if(FlavorUtil.isMexicoFlavor()) {
                    headerUserProfile.setImageResource(R.drawable.take_photo);
                    headerUserProfile.setFillColorResource(R.color.gris2);
                }else{
                headerUserProfile.setImageResource(R.drawable.empty_image);
                }
            } else {
                // Loads at the clickable size with memory and disk caching off, so a newly
                // uploaded picture at the same path is fetched again instead of showing a cached
                // copy.
                final int imageSize = getResources().getDimensionPixelSize(R.dimen.clickable_size);
                Glide.with(getContext())
                        .load(imageToUse)
                        .error(R.drawable.empty_image)
                        .override(imageSize, imageSize)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(headerUserProfile);
            }

        // With a usable connection the banner task runs first and starts the loader from
        // onGetBannersSuccess; offline, the loader starts at once with what it can load locally.
        if (ConnectivityUtils.canDownload(getContext())) {
            new GetBannersTask(this, getContext()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            getLoaderManager().initLoader(LOADER_ID_DASHBOARD_INFO, null, this);
        }

        // The sync check is skipped while the sync service is already running, so an active sync
        // is not started or offered twice.
        if (!ServiceUtils.isMyServiceRunning(getContext(), SyncIntentService.class)) {
            final int syncRequirement = UpdateHelper.shouldStartSync(getContext());

            // Only 1 and 2 lead anywhere: 1 asks the host to start a sync, 2 asks it to prompt;
            // any other value does nothing.
            switch (syncRequirement) {
                case 1:
                    if (callback != null) {
                        callback.onStartSync();
                    }
                    break;
                case 2:
                    if (callback != null) {
                        callback.onAskForSync();
                    }
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen to analytics each time the fragment comes back into view.
        AnalyticsUtil.sendScreen(getActivity(),"Inicio");
        // Registered here and unregistered in onPause, so sync-end broadcasts are handled only
        // while the fragment is resumed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(syncUpdatesReceiver,
                new IntentFilter("ACTION_SYNC_PROGRESS_PUBLISH"));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the carousel here keeps it from flipping pages while hidden; it starts again
        // only when onLoadFinished calls startAutoScroll.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncUpdatesReceiver);
        if (autoScrollHandler != null) {
            autoScrollHandler.removeCallbacks(scrollRunnable);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the callback keeps late results, like the banner task finishing, from calling
        // into a detached activity.
        this.callback = null;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Adds the sync and tutorial items handled in onOptionsItemSelected.
        inflater.inflate(R.menu.dashboard, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_sync:
                // pressed blocks repeated sync taps until the dialog closes, the connection check
                // fails, or the sync callback is made.
                if (!pressed){
                    pressed = true;
                    // Mexico requires a connection and a confirmation dialog before syncing; other
                    // flavors ask the host to start a sync at once.
                    if (FlavorUtil.isMexicoFlavor()){
                        if (ConnectivityUtils.canDownload(getActivity())){
                            syncStart();
                        }else {
                            pressed = false;
                            Toast.makeText(getActivity(), R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        if (callback != null) {
                            pressed = false;
                            callback.onStartSync();
                        }
                    }
                }

                return true;
            case R.id.action_tutorial:
                // The tutorial opens only while attached to a host.
                if (callback != null) {
                    viewTutorial();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shared with syncStart's dialog listeners, which clear it on confirm and on cancel.
     */
    boolean pressed = false;
    /**
     * Builds a confirm/cancel dialog; confirming clears pressed and asks the host to start a sync,
     * and cancelling just clears pressed. Both dismiss the dialog.
     */
    private void syncStart(){
        final CustomDialog customDialog = new CustomDialog(getContext());
        customDialog.setIsConfirm(true);
        customDialog.setMensaje(getString(R.string.upload_sync_task_home));
        customDialog.setConfirmMessage(getString(R.string.dialog_ok));
        customDialog.setTextCancel(getString(R.string.dialog_cancel));
        customDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressed = false;
                if (callback != null) {
                    callback.onStartSync();
                }
                customDialog.dismiss();
            }
        });
        customDialog.setOnClickListenerCancel(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pressed = false;
                customDialog.dismiss();
            }
        });
        customDialog.show();
    }

    /**
     * Starts the tutorial activity directly; unlike the sync-end path, it does not touch the
     * tutorial-shown flag.
     */
    public void viewTutorial() {
       Intent tt = new Intent(getContext(), TutorialActivity.class);
        startActivity(tt);
    }

    @Override
    public Loader<DashboardLoaderPayload> onCreateLoader(final int id, final Bundle args) {

        // Hides the header and default banner while data loads, so stale header content is not
        // shown.
        showHeader(false, false);
        // The loading state is set here and on reset. onLoadFinished sets the error state on
        // failure, the empty state for a Mexico result or an empty group list, and the loaded
        // state when groups are shown.
        binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADING);
        // A new loader bound to the current context; the loader manager keeps it under
        // LOADER_ID_DASHBOARD_INFO.
        return new DashboardLoader(getContext());
    }

    @Override
    public void onLoadFinished(final Loader<DashboardLoaderPayload> loader, final DashboardLoaderPayload data) {

        // Loads can finish after the fragment is removed; the check skips view and resource access
        // when it is not added or has no context.
        if (isAdded() && getContext() != null) {

            if (loader.getId() == LOADER_ID_DASHBOARD_INFO) {
                // A failed load hides the header and shows the error state whatever the flavor.
                if (data.wasSuccessful()) {
                    // Mexico shows a revenue panel instead of the group list, so the list is set
                    // to the empty state even on success.
                    if (FlavorUtil.isMexicoFlavor()){
                        final List<DashboardBanner> banners = data.getBanners();

                        // A null or empty banner list means the static default banner is shown in
                        // place of the carousel, and the adapter is left unchanged.
                        final boolean defaultBannerDisplay = banners == null || banners.isEmpty();
                        if (!defaultBannerDisplay) {
                            bannersAdapter = new BannersAdapter(getChildFragmentManager(), banners);
                            binding.viewPagerBanners.setAdapter(bannersAdapter);
                            binding.viewPagerIndicator.setViewPager(binding.viewPagerBanners);
                        }

                        // Example: with two banners, showHeader(true, false) fades the header in,
                        // hides the default banner and shows the pager.
                        showHeader(true, defaultBannerDisplay);
                        binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_EMPTY);
                        startAutoScroll();
                        // Refreshes the week and tip text from the session after the load; any
                        // exception here is printed and the rest of the method still runs.
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run(){

                                    final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getActivity());
                                    binding.txtHomeWeekDashboard.setText(getString(R.string.tag_week_integer,
                                            currentSessionHelper.getWeek(),
                                            currentSessionHelper.getYear()));

                                        binding.txtHeaderTips.setText("Tupper Tips Distribuidor " + currentSessionHelper.getTip());
                                }
                            });
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Passes the revenue data to the data-bound container that draws the
                        // Mexico dashboard.
                        binding.containerDashboard.setDashboardMXRevenuePOJO(data.getDashboardMXRevenuePOJO());
                    }else {
                        List<DashboardEntryGroup> groupEntries = data.getDashboardGroups();
                        // Only a non-empty group list fills the list, banners and header;
                        // otherwise the header shows with the default banner and the list is
                        // empty.
                        if (groupEntries != null && !groupEntries.isEmpty()) {
                            DashboardAdapter dashboardAdapter = new DashboardAdapter(getContext(), groupEntries);
                            binding.dashboardWorkingRecycler.setAdapter(dashboardAdapter, new LinearLayoutManager(getContext()));

                            final List<DashboardBanner> banners = data.getBanners();

                            final boolean defaultBannerDisplay = banners == null || banners.isEmpty();
                            if (!defaultBannerDisplay) {
                                bannersAdapter = new BannersAdapter(getChildFragmentManager(), banners);
                                binding.viewPagerBanners.setAdapter(bannersAdapter);
                                binding.viewPagerIndicator.setViewPager(binding.viewPagerBanners);
                            }

                            final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());
                            binding.txtWeekHeader.setText(getString(R.string.tag_week,
                                    Integer.toString(currentSessionHelper.getWeek()),
                                    Integer.toString(currentSessionHelper.getYear())));

                            // The sales code label is skipped for the Indian flavor, and also
                            // skipped when the layout has no view with that id.
                            if (!FlavorUtil.isIndianFlavor()) {
                                final TextView txtSalesForceId = (TextView) binding.getRoot().findViewById(R.id.txt_salesforce_id);
                                if (txtSalesForceId != null) {
                                    txtSalesForceId.setText(currentSessionHelper.getTupperCode());
                                }
                            }

                            showHeader(true, defaultBannerDisplay);
                            binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADED);
                            // Starts or restarts the carousel; it returns early if no banner
                            // adapter has been created.
                            startAutoScroll();
                        } else {
                            // No carousel is started here, because the default banner replaces the
                            // pager.
                            showHeader(true, true);
                            binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_EMPTY);
                        }
                    }
                } else {
                    showHeader(false, false);
                    binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_ERROR);
                }
            }

        }

    }

    @Override
    public void onLoaderReset(final Loader<DashboardLoaderPayload> loader) {
        // The old data is gone, so the fragment returns to the same loading look as
        // onCreateLoader.
        showHeader(false, false);
        binding.dashboardWorkingRecycler.updateRecyclerState(DashboardWorkingRecyclerView.STATE_LOADING);
    }

    /**
     * Fades the header in or out, and fades the default banner and pager against each other;
     * showDefaultHeader true shows the default banner and hides the pager. Each view's visibility
     * is set only when its fade ends, so views fade out before they stop taking space.
     */
    private void showHeader(final boolean show, final boolean showDefaultHeader) {
        // Configurar la animación para hacerla perceptible y fluida

        final int animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Alpha goes to 1 when showing and 0 when hiding; the end listener then sets VISIBLE or
        // GONE to match.
        binding.layoutHeader.animate()
                .setDuration(animTime)
                .alpha(show ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.layoutHeader.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });

        binding.mgvDefaultBanner.animate()
                .setDuration(animTime)
                .alpha(showDefaultHeader ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.mgvDefaultBanner.setVisibility(showDefaultHeader ? View.VISIBLE : View.GONE);
                    }
                });
        // Uses the opposite alpha and visibility of the default banner, so exactly one of the two
        // ends up visible.
        binding.viewPagerBanners.animate()
                .setDuration(animTime)
                .alpha(showDefaultHeader ? 0f : 1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.viewPagerBanners.setVisibility(showDefaultHeader ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * Runs when the banner task finishes. The dashboard loader is started from here whether or not
     * changeBanners is true.
     * initLoader reuses an existing loader with the same id rather than creating a new one.
     */
    @Override
    public void onGetBannersSuccess(boolean changeBanners,boolean autologout) {
        // A task that ends after onDetach finds no callback and no loader manager to start.
        if (callback == null) {
            // No callback also means no host, so starting the loader is skipped.
            return;
        }
        // When the task reports autologout as false, the host is told to close the session before
        // the loader starts.
        if (!autologout){
            callback.oncloseSessionForced();
        }
        // Starts the load that the connected path in onActivityCreated deferred until the banner
        // task finished.
        getLoaderManager().initLoader(LOADER_ID_DASHBOARD_INFO, null, this);
    }


    private void startAutoScroll() {

        // No adapter means no banners were loaded, so there is nothing to rotate.
        if (bannersAdapter == null) {
            return;
        }

        // One Handler on the calling thread is reused, and any pending scrollRunnable is removed
        // before each start. onPause removes scrollRunnable from this handler.
        if (autoScrollHandler == null) {
            autoScrollHandler = new Handler();
        }
        autoScrollHandler.removeCallbacks(scrollRunnable);
        // The first step runs after the full delay, so a newly loaded banner stays for ten seconds
        // before the first flip.
        autoScrollHandler.postDelayed(scrollRunnable, BANNER_CAROUSEL_FLICK_DELAY);
    }

    private BroadcastReceiver syncUpdatesReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing progress defaults to -1, which matches no case and is ignored.
            int progress = intent.getIntExtra("EXTRA_PROGRESS", -1);

            switch (progress) {
                // Only PROGRESS_SYNC_ENDED is handled. It reloads the dashboard with restartLoader,
                // so old loader data is dropped, shows the tutorial once, and refreshes the week
                // header.
                case SyncIntentService.PROGRESS_SYNC_ENDED:
                    // Both restart and the tutorial launch need an attached fragment; the receiver
                    // runs only between onResume and onPause.
                    getLoaderManager().restartLoader(LOADER_ID_DASHBOARD_INFO, null, DashboardFragment.this);
                    TupperwarePreferenceSingleton tupperwarePreferenceSingleton = TupperwarePreferenceSingleton.getInstance(getContext());
                    if (tupperwarePreferenceSingleton.shouldDisplayTutorial()) {
                        startActivity(new Intent(getContext(), TutorialActivity.class));
                        // Setting the flag right after launching means the next sync end will not
                        // open the tutorial again.
                        tupperwarePreferenceSingleton.setTutorialShownFlag();
                    }

                    final CurrentSessionHelper currentSessionHelper = CurrentSessionHelper.getInstance(getContext());

                    // The sync may have changed the session week and year, so the header text is
                    // rebuilt from the session.
                    binding.txtWeekHeader.setText(DashboardFragment.this.getString(R.string.tag_week,
                            Integer.toString(currentSessionHelper.getWeek()),
                            Integer.toString(currentSessionHelper.getYear())));
                    break;
            }
        }
    };


    /**
     * Moves the carousel one page and posts itself again, so it keeps looping until
     * removeCallbacks stops it in onPause or startAutoScroll.
     */
    final Runnable scrollRunnable = new Runnable() {

        @Override
        public void run() {

            // Stops the loop for good if the adapter is gone; the runnable is not posted again
            // from here.
            if (bannersAdapter == null) {
                return;
            }

            int actualPosition;
            final int totalBanners = bannersAdapter.getCount();

            actualPosition = binding.viewPagerBanners.getCurrentItem();
            // Wraps from the last page to the first: with 3 banners, pages go 0 to 1, 1 to 2, then
            // 2 back to 0.
            if (actualPosition == totalBanners - 1) {
                binding.viewPagerBanners.setCurrentItem(0);
            } else {
                actualPosition = actualPosition + 1;
                binding.viewPagerBanners.setCurrentItem(actualPosition);
            }

            // Posts the next step ten seconds later on the same handler, so only one step is
            // pending at a time.
            if (autoScrollHandler != null) {
                autoScrollHandler.postDelayed(scrollRunnable, BANNER_CAROUSEL_FLICK_DELAY);
            }

        }
    };
}
