/*
 * Shows the user's notifications in a WorkingRecyclerView fed by a NotificationsLoader, moving the
 * view through loading, empty, loaded and error states. onCreate sets up the toolbar and the empty
 * and error visuals, then starts the loader. onCreateLoader marks loading, and onLoadFinished
 * picks empty, loaded with a new adapter, or error. The reload button restarts the same loader,
 * and tapping a notification opens at most one detail dialog at a time. The up button leads to
 * LoginActivity instead of just closing.
 */
package com.galsalia.tupperwareapac.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.databinding.ActivityMessagesBinding;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;
import com.galsalia.tupperwareapac.loaders.NotificationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class MessagesActivity extends AppCompatActivity implements NotificationsAdapter.AdapterCallback, WorkingRecyclerView.RecyclerCallback, LoaderManager.LoaderCallbacks<NotificationsPayload> {

    /**
     * onLoadFinished checks this id and ignores results delivered under any other.
     */
    private static final int LOADER_ID_MESSAGES = 123;
    /**
     * Used to find a detail dialog that is already open, so a second one is not stacked on top of
     * it.
     */
    private static final String FRAG_TAG_DETAIL_DIALOG = "FRAG_TAG_DETAIL_DIALOG";
    private ActivityMessagesBinding binding;
    private NotificationsAdapter notificationsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_messages);
        // Set before the loader starts, so reload requests from the view reach onReloadClicked.
        binding.messagesWorkingRecycler.setCallbackListener(this);

        setSupportActionBar(binding.defaultToolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        TextView txtTitle = binding.defaultToolbar.txtTitle;
        txtTitle.setText(R.string.my_messages);
        txtTitle.setTypeface(TypefaceUtils.getLightTypeface(this));
        // The empty and error visuals are configured before initLoader, because the load result
        // decides which one is shown.
        binding.messagesWorkingRecycler.setEmptyTexts("", getString(R.string.empty_notifications));
        binding.messagesWorkingRecycler.setEmptyResource(R.drawable.empty_messages);
        binding.messagesWorkingRecycler.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        // initLoader reuses an existing loader after recreation and only otherwise calls
        // onCreateLoader.
        getSupportLoaderManager().initLoader(LOADER_ID_MESSAGES, null, this);
    }


    @Override
    public void onNotificationRead(long notificationId) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes to LoginActivity rather than to the previous screen; finish then takes this
            // screen off the stack once that start has been requested.
            case android.R.id.home: {
                Intent intent = new Intent(this, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<NotificationsPayload> onCreateLoader(int id, Bundle args) {
        // Runs for both initLoader and restartLoader, so every load, including a reload, sets
        // the loading state before the loader starts.
        binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new NotificationsLoader(this, true);
    }

    @Override
    public void onLoadFinished(Loader<NotificationsPayload> loader, NotificationsPayload data) {
        if (loader.getId() != LOADER_ID_MESSAGES) {
            return;
        }
        if (data.wasSuccessful()) {
            List<Notification> notifications = data.getNotifications();
            // An empty list shows the empty visuals set in onCreate. A non-empty one gets a fresh
            // adapter and layout manager on each load.
            if (notifications.isEmpty()) {
                binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
            } else {
                notificationsAdapter = new NotificationsAdapter(this, notifications, this);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                binding.messagesWorkingRecycler.setAdapter(notificationsAdapter, layoutManager);
                binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
            }
        }
        else
        {
            // A failed load shows the error visuals, from which the user can reload.
            binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
        }
    }

    @Override
    public void onLoaderReset(Loader<NotificationsPayload> loader) {
        // After a reset, no data is held, so the view goes back to loading until new results
        // arrive.
        binding.messagesWorkingRecycler.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        getSupportLoaderManager().restartLoader(LOADER_ID_MESSAGES, null, this);
    }

    @Override
    public void openDetailDialog(Notification notification) {
        NotificationDetailDialog notificationDetailDialog = (NotificationDetailDialog) getSupportFragmentManager()
                .findFragmentByTag(FRAG_TAG_DETAIL_DIALOG);
        // If a dialog is already showing under the tag, no new one is made, so quick repeated taps
        // open only one detail.
        if (notificationDetailDialog == null) {
            NotificationDetailDialog.newInstance(notification).show(getSupportFragmentManager(),
                    FRAG_TAG_DETAIL_DIALOG);
        }
    }

}
