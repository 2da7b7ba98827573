/*
 * Web chrome client for the SSO web view. It supplies a plain default video poster and forwards
 * load progress into the fragment view model's progress value.
 */
package de.talrato.c24.sso.pages.auth.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.FormatUtilsKt;

public final class SsoWebChromeClient extends WebChromeClient {

   public final SsoWebViewFragment fragment;

   public SsoWebChromeClient (SsoWebViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Bitmap getDefaultVideoPoster() {
      // Creates a new 10 by 10 ARGB_8888 bitmap on each call rather than reusing one.
      return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
   }

   @Override
   public void onProgressChanged(WebView view, int newProgress) {
      // Passes the page loading progress on to the view model
      FormatUtilsKt.setValueOnMainThread(fragment.getViewModel().getProgress(), newProgress);
   }
}
