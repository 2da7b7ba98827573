/*
 * Routes an activity result to code chosen by the int kind fixed at construction, so one class can
 * serve two different result contracts.
 */
package de.talrato.android.sofortident.sdk.ui.webview;

import androidx.activity.result.ActivityResultCallback;

import de.talrato.c24.pages.banking.startpage.StartPageFragment;

import java.util.Map;

import kotlin.reflect.KProperty;

public final class WebViewResultCallback implements ActivityResultCallback {
    public final int kind;

    public WebViewResultCallback(int kind) {
        this.kind = kind;
    }

    // Shared callback: kind 0 handles a permissions map, any other kind a single boolean result.
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                // The raw result is cast with no type check, so a value that is not a Map throws
                // ClassCastException before it reaches the fragment.
                TenantsWebViewFragment.handlePermissionsResult((Map) result);
                return;
            default:
                ((Boolean) result).booleanValue();
                KProperty[] properties = StartPageFragment.delegatedProperties;
                return;
        }
    }
}
