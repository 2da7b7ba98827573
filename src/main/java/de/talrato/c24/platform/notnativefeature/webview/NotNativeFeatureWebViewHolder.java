/*
 * Cannot be instantiated; its only public member is a static ActionCompanion instance.
 */
package de.talrato.c24.platform.notnativefeature.webview;

public final class NotNativeFeatureWebViewHolder {

    private NotNativeFeatureWebViewHolder() {
    }

    public static final ActionCompanion companion = new ActionCompanion(null);

}
