/*
 * Callbacks for an icon picker: going back, dismissing, choosing a category or a PocketIconData
 * icon, and editing the name text.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection;

import de.talrato.c24.base.pockets.data.PocketIconCategoryData;
import de.talrato.c24.base.pockets.data.PocketIconData;

import kotlin.Metadata;

@Metadata
public interface IconSelectionListener {
    void onBackPressed();
    void onIconChanged(PocketIconCategoryData category);
    void onDismiss();
    void onPocketIconSelected(PocketIconData icon);
    void onIconNameChanged(String name);
}
