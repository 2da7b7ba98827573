/*
 * Contract for downloading a URL, given its content disposition and MIME type, returning a long.
 */
package de.talrato.android.sofortident.sdk.ui.webview.downloader;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface Downloader {
    long downloadFile(@NotNull String url, @NotNull String contentDisposition, @NotNull String mimeType);
}
