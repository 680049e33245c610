/*
 * Shows one web app, chosen by an integer id, in a full-screen WebView with JavaScript enabled.
 * Loading takes two steps: a child worker fragment generates the URL while one progress dialog is
 * shown, then onPageLoaded loads that URL, and page start and end events show and close a second
 * dialog under its own tag. When showing or dismissing a dialog throws, the openProgress and
 * closeProgressDialog flags record it and onResume repeats the attempt. The page id and the
 * WebView state are saved across recreation, so a restored fragment can resume its pages instead
 * of generating the URL again.
 */
package com.galsalia.tupperwareapac.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.fragment.worker.WebUrlGeneratorWorkerFragment;
import com.galsalia.tupperwareapac.task.WebUrlGeneratorTask;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.web.ObservableWebViewClient;

public class TupperWebAppFragment extends Fragment implements
        WebUrlGeneratorTask.TaskCallback, ObservableWebViewClient.Callback {

    /**
     * Used both as the argument key and as the saved-state key for the page id.
     */
    private static final String FRAG_ARG_WEB_APP_ID = "FRAG_ARG_WEB_APP_ID";

    private static final String FRAG_TAG_PROGRESS_DIALOG = "FRAG_TAG_PROGRESS_DIALOG";
    /**
     * Separate tags let the URL-generation dialog and the page-load dialog be looked up and
     * dismissed independently.
     */
    private static final String FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG = "FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG";
    private static final String FRAG_TAG_URL_LOADER = "FRAG_TAG_URL_LOADER";

    private WebView appWebView;
    private int webPageID;
    /**
     * Pending retries: openProgress means a page-load dialog still has to be shown, and
     * closeProgressDialog means the dialogs still have to be dismissed.
     */
    private boolean openProgress, closeProgressDialog;

    public static TupperWebAppFragment newInstance(int appId) {
        Bundle args = new Bundle(1);
        args.putInt(FRAG_ARG_WEB_APP_ID, appId);

        TupperWebAppFragment fragment = new TupperWebAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout's root is the WebView itself, so the inflated view is cast and returned as
        // is.
        appWebView = (WebView) inflater.inflate(R.layout.fragment_tupper_web_app, container, false);
        return appWebView;
    }

    @Override
    public void onResume() {
        super.onResume();

        String screenName = null;
        // WEB_ITUP and WEB_KLIK report the same screen name. Any other id sends no screen event.
        switch(webPageID) {
            case WebUrlGeneratorTask.WEB_ITUP:
            case WebUrlGeneratorTask.WEB_KLIK:
                screenName = "WebTupper";
                break;
            case WebUrlGeneratorTask.WEB_TLC:
                screenName = "TLC";
                break;
        }
        if (!TextUtils.isEmpty(screenName)) {
            AnalyticsUtil.sendScreen(getActivity(), screenName);
        }

        // Retries a show or dismiss that threw earlier.
        if (openProgress) {
            onPageLoadStart();
        }
        if (closeProgressDialog) {
            closeProgressDialog();
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        appWebView.setWebViewClient(new ObservableWebViewClient(this));
        appWebView.getSettings().setJavaScriptEnabled(true);
        appWebView.getSettings().setUseWideViewPort(true);

        // Setup for back button support
        appWebView.setFocusableInTouchMode(true);
        // The WebView needs focus for its key listener to receive the back key.
        appWebView.requestFocus();
        appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back is consumed only when the WebView has history; otherwise returning
                        // false lets the activity handle it as usual.
                        if (appWebView.canGoBack()) {
                            appWebView.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // Loading starts on a fresh creation. On restore, the id and the WebView state are read
        // back from saved state, and loading starts again if no WebView state was restored.
        if (savedInstanceState == null) {
            // getFragArgWebAppID throws if the argument is missing.
            webPageID = getFragArgWebAppID();
            startWebPageLoading(webPageID);
        } else {
            webPageID = savedInstanceState.getInt(FRAG_ARG_WEB_APP_ID);
            // restoreState returns null when the bundle holds no WebView state, and in that case
            // the URL is generated again.
            if (appWebView.restoreState(savedInstanceState) == null) {
                startWebPageLoading(webPageID);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(FRAG_ARG_WEB_APP_ID, webPageID);
        // Null until onCreateView runs, so the WebView state is saved only once the view exists.
        if (appWebView != null) {
            appWebView.saveState(outState);
        }
    }

    private int getFragArgWebAppID() {
        if (getArguments() == null) {
            throw new IllegalArgumentException("You need to provide an app id to the fragment");
        }

        // -1 is the missing-value default, so an id of -1 passed to newInstance is rejected the
        // same way as no id.
        int appId = getArguments().getInt(FRAG_ARG_WEB_APP_ID, -1);
        if (appId == -1) {
            throw new IllegalArgumentException("You need to provide an app id to the fragment");
        }
        return appId;
    }

    private void startWebPageLoading(int webPageID) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        WebUrlGeneratorWorkerFragment workerFragment = (WebUrlGeneratorWorkerFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_URL_LOADER);

        if (workerFragment == null) {
            workerFragment = WebUrlGeneratorWorkerFragment.newInstance();
            // Fragment add operation is async
            transaction.add(workerFragment, FRAG_TAG_URL_LOADER);
        }
        // A worker restored after recreation has no callback, so it is set on every request.
        workerFragment.setCallback(this);

        ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);

        // Showing the dialog commits the transaction; otherwise it is committed here
        if (progressDialog == null) {
            progressDialog = ProgressDialogFragment.newInstance();
            // show(transaction, tag) commits the transaction, which adds the worker and the dialog
            // together.
            progressDialog.show(transaction, FRAG_TAG_PROGRESS_DIALOG);
        } else {
            transaction.commit();
        }

        // Requested on every call, including on a worker that already existed.
        workerFragment.requestURLGeneration(webPageID);
    }

    private void closeProgressDialog() {
        try {
            ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS_DIALOG);
            if (progressDialog != null) {
                // dismissAllowingStateLoss lets the dialogs close even after state has been saved.
                progressDialog.dismissAllowingStateLoss();
            }
            ProgressDialogFragment webLoadDialog = (ProgressDialogFragment)
                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG);
            if (webLoadDialog != null) {
                webLoadDialog.dismissAllowingStateLoss();
            }
            // Cleared only when both lookups and dismissals finish without an exception.
            closeProgressDialog = false;
        } catch (Exception e){
            closeProgressDialog = true;
        }
    }

    @Override
    public void onPageLoaded(String url) {
        closeProgressDialog();
        // The URL dialog is closed before the WebView starts its own load, which may open the
        // page-load dialog.
        appWebView.loadUrl(url);
    }

    @Override
    public void onErrorLoadingPage() {
        closeProgressDialog();
        // No page is loaded on error; the WebView keeps whatever it was showing.
        Toast.makeText(getContext(), R.string.error_loading_the_page, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageLoadStart() {
        try {
            ProgressDialogFragment progressDialog = (ProgressDialogFragment)
                    getChildFragmentManager().findFragmentByTag(FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG);

            // A dialog already under this tag is reused, so repeated start events do not stack
            // dialogs.
            if (progressDialog == null) {
                progressDialog = ProgressDialogFragment.newInstance();
                progressDialog.show(getChildFragmentManager(), FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG);
            }
            openProgress = false;
        } catch (Exception e) {
            openProgress = true;
        }
    }

    @Override
    public void onPageLoadEnd() {
        // Clearing openProgress first stops onResume from reopening the dialog for a page that has
        // already finished.
        openProgress = false;
        closeProgressDialog();
    }
}
