/*
 * Implements NfcDispatcherFactory for builds without eID support, so no NFC dispatcher is ever
 * created.
 */
package de.talrato.android.sofortident.sdk.ui.eid

import android.app.Activity
import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcher
import de.talrato.android.sofortident.core.pages.eid.nfc.NfcDispatcherMode
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import javax.inject.Inject

public class NfcDispatcherFactoryEmpty @Inject constructor() : NfcDispatcherFactory {
    override fun createNfcDispatcher(
        mode: NfcDispatcherMode?,
        activity: Activity?,
        navController: SofortIdentNavController,
    ): NfcDispatcher? {
        // Returns null for every mode, activity and navController, including null mode and
        // activity.
        return null
    }
}
