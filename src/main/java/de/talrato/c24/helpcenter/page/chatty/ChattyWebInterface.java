/*
 * Declares one JavaScript-callable method that lets page script set a non-null title together with
 * an enabled flag.
 */
package de.talrato.c24.helpcenter.page.chatty;

import android.webkit.JavascriptInterface;

import kotlin.Metadata;

@Metadata
public interface ChattyWebInterface {
    @JavascriptInterface
    void setTitle(@org.jetbrains.annotations.NotNull String title, boolean enabled);
}
