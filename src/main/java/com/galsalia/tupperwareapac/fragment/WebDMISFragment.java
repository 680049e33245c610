/*
 * Hosts a single web view that loads a fixed home page with JavaScript enabled and shows a
 * progress dialog while pages load. ObservableWebViewClient reports page start and end through
 * onPageLoadStart and onPageLoadEnd, which show or dismiss a child ProgressDialogFragment found by
 * tag. When showing or dismissing throws, the request is recorded in openProgress or
 * shouldCloseProgress and replayed from onResume. The back key goes through the web view's own
 * history first.
 */
package com.galsalia.tupperwareapac.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.fragment.dialog.ProgressDialogFragment;
import com.galsalia.tupperwareapac.utils.AnalyticsUtil;
import com.galsalia.tupperwareapac.web.ObservableWebViewClient;

/**
 * Fragment that displays the web DMIS
 */
public class WebDMISFragment extends Fragment implements ObservableWebViewClient.Callback {

    /**
     * Both page callbacks look up the dialog by this tag, so at most one progress dialog is added.
     */
    private static final String FRAG_TAG_PROGRESS = "FRAG_TAG_PROGRESS";

    private WebView appWebView;

    /**
     * openProgress is set when showing the dialog threw, and cleared by a successful show or by
     * the page finishing. shouldCloseProgress is set when dismissing threw.
     */
    private boolean openProgress;
    private boolean shouldCloseProgress = false;

    public static WebDMISFragment newInstance() {
        return new WebDMISFragment();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        // The layout's root view is the web view itself, so it is cast and returned directly.
        appWebView = (WebView) inflater.inflate(R.layout.fragment_tupper_web_app, container, false);
        return appWebView;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtil.sendScreen(getActivity(), "WebDMIS");
        // A page that finished loading clears the deferred show, so a page that started and
        // finished loading while paused ends with no dialog.
        if (openProgress) {
            onPageLoadStart();
        }
        if (shouldCloseProgress) {
            // The flag is cleared before the retry; if the retry throws again, onPageLoadEnd sets
            // it back.
            shouldCloseProgress = false;
            onPageLoadEnd();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        String homeUrl = "https://www.webportal.example";

        // The client is registered before loadUrl, so the first page's start and end reach the
        // callbacks.
        appWebView.setWebViewClient(new ObservableWebViewClient(this));
        appWebView.getSettings().setJavaScriptEnabled(true);
        // The view must be focusable and focused for key events such as back to reach the key
        // listener.
        appWebView.setFocusableInTouchMode(true);
        appWebView.requestFocus();

        // We set a listener to inspect back button pressing and if we can, go back on the internal
        // web view history
        appWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are handled. Returning true consumes the press, while false
                // on the first page lets the activity handle back.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (appWebView.canGoBack()) {
                                appWebView.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });

        appWebView.loadUrl(homeUrl);
    }

    @Override
    public void onPageLoadStart() {
        try {
            ProgressDialogFragment fragmentProgress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            // Reuses a dialog already present under the tag, so repeated start events do not stack
            // dialogs.
            if (fragmentProgress == null) {
                fragmentProgress = ProgressDialogFragment.newInstance();
                fragmentProgress.show(getChildFragmentManager(), FRAG_TAG_PROGRESS);
            }

            openProgress = false;
        } catch (Exception ex) {
            // Any exception from the lookup or show defers the show until onResume.
            openProgress = true;
        }
    }

    @Override
    public void onPageLoadEnd() {
        // A show deferred while paused is no longer needed once the page has finished.
        openProgress = false;
        try {
            ProgressDialogFragment fragmentProgress = (ProgressDialogFragment) getChildFragmentManager().findFragmentByTag(FRAG_TAG_PROGRESS);
            if (fragmentProgress != null) {
                // Dismissing this way does not throw after state is saved; an
                // IllegalStateException from the lookup still defers the dismissal.
                fragmentProgress.dismissAllowingStateLoss();
            }
        } catch (IllegalStateException ex) {
            shouldCloseProgress = true;
        }
    }
}
