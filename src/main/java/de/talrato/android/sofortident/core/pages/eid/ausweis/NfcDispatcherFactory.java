/*
 * Declares a single factory method that builds an NfcDispatcher from a dispatcher mode, an
 * Activity and a navigation controller.
 */
package de.talrato.android.sofortident.core.pages.eid.ausweis;

import android.app.Activity;

import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcher;
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode;
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface NfcDispatcherFactory {
   /**
    * Mode and activity may be null while the nav controller may not; the result is nullable, so
    * callers must handle getting no dispatcher.
    */
   @Nullable
   NfcDispatcher createNfcDispatcher(@Nullable NfcDispatcherMode dispatcherMode, @Nullable Activity activity, @NotNull SofortIdentNavController navController);
}
