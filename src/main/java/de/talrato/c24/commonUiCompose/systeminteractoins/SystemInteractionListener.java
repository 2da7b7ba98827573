/*
 * Callbacks asking the host to open a Uri or the settings.
 */
package de.talrato.c24.commonUiCompose.systeminteractoins;

import android.net.Uri;

import kotlin.Metadata;

@Metadata
public interface SystemInteractionListener {
    void onOpenUri(Uri uri);
    void onOpenSettings();
}
