/*
 * Hosts a data-bound WebView that plays a YouTube video inside a FrameLayout. Each constructor
 * calls setUp outside the layout editor, which inflates the layout, enables JavaScript, installs
 * the Browser and YoutubeWebClient clients and adds the root view. loadYoutubeVideo uses the
 * binding, so it must run after setUp. The player page is a string resource with the video
 * parameters spliced in as JSON. YoutubeWebClient moves the fullscreen video onto the activity's
 * decor view and saves the window state it changes so hiding can restore it.
 */
package com.galsalia.tupperwareapac.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.galsalia.tupperwareapac.R;
import com.galsalia.tupperwareapac.databinding.YoutubeViewBinding;
import com.galsalia.tupperwareapac.model.YoutubePlayerParams;

public class YoutubePlayerView extends FrameLayout {

    private YoutubeViewBinding binding;

    public YoutubePlayerView(Context context) {
        super(context);
        // Skipping setUp in the layout editor leaves binding null there.
        if (!isInEditMode()) {
            setUp(context);
        }
    }

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            setUp(context);
        }
    }

    public YoutubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setUp(context);
        }
    }

    private void setUp(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        Activity activity = (Activity) context;
        // With a null parent the attach flag has no effect, so addView below attaches the inflated
        // root to this frame.
        binding = DataBindingUtil.inflate(inflater, R.layout.youtube_view, null, true);
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new YoutubePlayerView.Browser());
        binding.webview.setWebChromeClient(new YoutubeWebClient(activity));
        addView(binding.getRoot());
    }

    public void loadYoutubeVideo(Context context, String videoId) {
        YoutubePlayerParams params = new YoutubePlayerParams(videoId);
        // String.replace swaps every occurrence of the literal jsonItem in the player template for
        // the Gson JSON of the parameters built from videoId.
        String result = context.getString(R.string.player).replace("jsonItem", new Gson().toJson(params));

        Log.d("Page", result);
        binding.webview.loadData(result, "text/html", "UTF-8");
    }

    class Browser extends WebViewClient {
        public Browser() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL explicitly and returning true cancels the original navigation, so
            // every link opens in this same WebView.
            view.loadUrl(url);
            return true;
        }
    }

    public class YoutubeWebClient extends WebChromeClient {
        /**
         * Non-null while a fullscreen view is attached to the decor view; onShowCustomView checks
         * it to tell whether one is already up.
         */
        private View mCustomView;
        private WebChromeClient.CustomViewCallback mCustomViewCallback;
        protected FrameLayout mFullscreenContainer;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private Activity parentActivity;

        public YoutubeWebClient(Activity instance) {
            parentActivity = instance;
        }

        public Bitmap getDefaultVideoPoster()
        {
            if (parentActivity == null)
            {
                // Without an activity there are no resources to decode a poster from.
                return null;
            }
            return BitmapFactory.decodeResource(parentActivity.getApplicationContext().getResources(), 2130837573);
        }

        public void onHideCustomView()
        {
            ((FrameLayout)parentActivity.getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            parentActivity.getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            parentActivity.setRequestedOrientation(mOriginalOrientation);
            // The callback is notified only after the UI flags and orientation are restored, and
            // then cleared.
            mCustomViewCallback.onCustomViewHidden();
            mCustomViewCallback = null;
        }

        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback)
        {
            // A show request while a view is already up hides that view and returns without
            // attaching the new one.
            if (mCustomView != null)
            {
                onHideCustomView();
                return;
            }
            mCustomView = paramView;
            mCustomView.setBackgroundColor(Color.BLACK);
            // The current UI flags and orientation are saved before the decor view changes, so
            // onHideCustomView can put them back.
            mOriginalSystemUiVisibility = parentActivity.getWindow().getDecorView().getSystemUiVisibility();
            mOriginalOrientation = parentActivity.getRequestedOrientation();
            mCustomViewCallback = paramCustomViewCallback;
            ((FrameLayout)parentActivity.getWindow().getDecorView()).addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // Immersive fullscreen: hide navigation and status bars while the video is shown
            parentActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION) | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }
}
