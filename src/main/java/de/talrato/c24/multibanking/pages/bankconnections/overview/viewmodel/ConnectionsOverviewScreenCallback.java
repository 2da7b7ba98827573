/*
 * Declares the four callbacks a connections overview screen raises: back navigation, importing a
 * new connection, dismissing a dialog, and selecting a connection identified by a string.
 */
package de.talrato.c24.multibanking.pages.bankconnections.overview.viewmodel;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface ConnectionsOverviewScreenCallback {
    void onBackPressed();

    void onImportNewClicked();

    void dismissDialog();

    void onConnectionSelected(@NotNull String str);
}
