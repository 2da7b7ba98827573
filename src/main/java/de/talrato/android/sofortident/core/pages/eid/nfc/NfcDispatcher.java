/*
 * Contract for NFC dispatching: bind receives an Activity and a SofortIdentNavController, and
 * start and stop take no arguments; implementations decide what each does.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc;

import android.app.Activity;

import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
public abstract interface NfcDispatcher {

    public abstract void bind(@NotNull
    Activity activity, @NotNull
    SofortIdentNavController navController);

    public abstract void start();

    public abstract void stop();
}
