/*
 * Loads notifications through a loader and shows them in a WorkingRecyclerView that switches among
 * loading, empty, loaded and error states. onCreateView keeps references to the recycler and
 * header. onActivityCreated then configures the empty and error visuals and starts the loader. The
 * loader callbacks set the state and, for a non-empty result, install a fresh adapter. The reload
 * callback restarts the loader, and tapping an item opens one detail dialog in the child fragment
 * manager.
 */
package com.galsalia.tupperwareapac.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.adapters.NotificationsAdapter;
import com.galsalia.tupperwareapac.databinding.FragmentNotificationsBinding;
import com.galsalia.tupperwareapac.fragment.dialog.NotificationDetailDialog;
import com.galsalia.tupperwareapac.loaders.NotificationsLoader;
import com.galsalia.tupperwareapac.loaders.payload.NotificationsPayload;
import com.galsalia.tupperwareapac.model.Notification;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.utils.FlavorUtil;
import com.galsalia.tupperwareapac.utils.TypefaceUtils;
import com.galsalia.tupperwareapac.view.WorkingRecyclerView;

import java.util.List;

public class NotificationsFragment extends Fragment implements
        WorkingRecyclerView.RecyclerCallback, NotificationsAdapter.AdapterCallback, LoaderManager.LoaderCallbacks<NotificationsPayload> {

    private NotificationsAdapter notificationsAdapter;
    private WorkingRecyclerView workingRecyclerView;
    private static final String FRAG_TAG_DETAIL_DIALOG = "FRAG_TAG_DETAIL_DIALOG";

    /**
     * Identifies the notifications loader for initLoader, restartLoader and the id check in
     * onLoadFinished. It only has to be unique within this fragment's LoaderManager.
     */
    private static final int LOADER_ID_NOTIFICATIONS = 934;
    private TextView header;

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNotificationsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        workingRecyclerView = binding.notificationsRecycler;
        header = binding.txtDisclaimerHeader;
        // The recycler reports reload taps back through onReloadClicked.
        workingRecyclerView.setCallbackListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        header.setTypeface(TypefaceUtils.getLightTypeface(getContext()));
        // The title is passed blank, so only the message comes from resources.
        workingRecyclerView.setEmptyTexts("", getString(R.string.empty_notifications));
        // The empty state uses an animation asset by file name when FlavorUtil.isMexicoFlavor() is
        // true, and a static drawable otherwise.
        if(FlavorUtil.isMexicoFlavor()){
            workingRecyclerView.setEmptyResourceAnimation("empty_messages.json");
        } else {
            workingRecyclerView.setEmptyResource(R.drawable.empty_messages);
        }
        workingRecyclerView.setErrorResource(R.drawable.ic_error_outline_grey_48dp);
        // initLoader reuses an existing loader with this id across configuration changes and
        // redelivers its last result. onCreateLoader runs only when no such loader exists.
        getLoaderManager().initLoader(LOADER_ID_NOTIFICATIONS, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(),"Notificaciones");
    }

    @Override
    public Loader<NotificationsPayload> onCreateLoader(int id, Bundle args) {
        // loading
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
        return new NotificationsLoader(getActivity(), false);
    }

    @Override
    public void onLoadFinished(Loader<NotificationsPayload> loader, NotificationsPayload data) {
        // Results can arrive after the fragment is detached. Touching views or getContext() then
        // would fail, so such results are dropped.
        if (!isAdded() || getContext() == null) {
            // Avoid potential crashes if the activity dies before this Loader finishes.
            return;
        }
        if (loader.getId() == LOADER_ID_NOTIFICATIONS) {
            // A successful empty list shows the empty state. A non-empty list gets a new adapter
            // and layout manager on every load. An unsuccessful payload shows the error state.
            if(data.wasSuccessful()){
                List<Notification> notifications = data.getNotifications();
                if (notifications.isEmpty()) {
                    // empty
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_EMPTY);
                } else {
                    notificationsAdapter = new NotificationsAdapter(getContext(), notifications, this);
                    LinearLayoutManager llm = new LinearLayoutManager(getContext());
                    workingRecyclerView.setAdapter(notificationsAdapter, llm);
                    // finished
                    workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADED);
                }
            } else {
                // error
                workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_ERROR);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<NotificationsPayload> loader) {
        workingRecyclerView.updateRecyclerState(WorkingRecyclerView.STATE_LOADING);
    }

    @Override
    public void onReloadClicked() {
        // restartLoader discards the previous loader, so onCreateLoader runs again and the list is
        // fetched anew.
        getLoaderManager().restartLoader(LOADER_ID_NOTIFICATIONS, null, this);
    }


    @Override
    public void onNotificationRead(long notificationId) {

    }

    @Override
    public void openDetailDialog(Notification notification) {
        // The tag lookup keeps a second dialog from stacking when another item is tapped while one
        // is showing. In that case the newly tapped notification is not shown.
        NotificationDetailDialog detailDialog = (NotificationDetailDialog)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_DETAIL_DIALOG);
        if (detailDialog == null) {
            detailDialog = NotificationDetailDialog.newInstance(notification);
            detailDialog.show(getChildFragmentManager(), FRAG_TAG_DETAIL_DIALOG);
        }
    }
}
