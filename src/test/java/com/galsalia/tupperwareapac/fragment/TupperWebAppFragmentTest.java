package com.galsalia.tupperwareapac.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import com.galsalia.tupperwareapac.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TupperWebAppFragmentTest extends DrawerJobTest {

    /** ITup and Tupperklik open the pages the server generates for the user; TLC is for managers only. */
    @Test
    public void webAppsOpenTheUsersPages() {
        Fragment page = openFromDrawer(R.id.nav_itup);
        WebView itup = (WebView) page.getView();
        waitFor("the ITup page", () -> (server.url() + "files/web/itup_" + USER + ".html").equals(shadowOf(itup).getLastLoadedUrl()));
        // The page's loading dialog closes once the page has loaded.
        shadowOf(itup).getWebViewClient().onPageStarted(itup, shadowOf(itup).getLastLoadedUrl(), null);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(itup).getWebViewClient().onPageFinished(itup, shadowOf(itup).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getChildFragmentManager().findFragmentByTag("FRAG_TAG_WEB_LOAD_PROGRESS_DIALOG"));

        WebView klik = (WebView) drawer(home, R.id.nav_web_system).getView();
        waitFor("the Tupperklik page", () -> (server.url() + "files/web/tupperklik_" + USER + ".html").equals(shadowOf(klik).getLastLoadedUrl()));

        assertFalse(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_tlc).isVisible());
    }

    /** Without an address from the server the user is told the page could not be loaded. */
    @Test
    public void noAddressShowsTheError() {
        home = logInFromLauncher();
        server.stop();
        WebView itup = (WebView) drawer(home, R.id.nav_itup).getView();
        waitFor("the error", () -> home.getString(R.string.error_loading_the_page).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(itup).getLastLoadedUrl());
    }
}
