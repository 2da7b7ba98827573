/*
 * Marker type for commands applied to a WebView; it declares no methods.
 */
package de.talrato.c24.commonUiCompose.components.webview;

import kotlin.Metadata;

@Metadata
interface WebViewCommand {
}
