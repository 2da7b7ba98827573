/*
 * Holds three dependencies that an injector sets through field injection: a view model creator, an
 * NFC dispatcher factory and a navigation controller. Reading any of these lateinit fields before
 * injection throws UninitializedPropertyAccessException.
 */
package de.talrato.android.sofortident.core.pages.eid.pinmigration

import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import javax.inject.Inject

internal class PinMigrationFragmentInjectsHolder {
    @Inject
    lateinit var creator: PinMigrationViewModel.Creator

    @Inject
    lateinit var nfcDispatcherFactory: NfcDispatcherFactory

    @Inject
    lateinit var sofortIdentNavController: SofortIdentNavController
}
