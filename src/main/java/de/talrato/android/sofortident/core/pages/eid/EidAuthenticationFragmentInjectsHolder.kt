/*
 * Holds three @Inject fields that an injector fills in after construction; each lateinit field
 * throws UninitializedPropertyAccessException if it is read before that injection runs.
 */
package de.talrato.android.sofortident.core.pages.eid

import de.talrato.android.sofortident.core.pages.eid.ausweis.NfcDispatcherFactory
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import javax.inject.Inject

internal class EidAuthenticationFragmentInjectsHolder {

    @Inject
    lateinit var creator: EidAuthenticationViewModel.Creator

    @Inject
    lateinit var nfcDispatcherFactory: NfcDispatcherFactory

    @Inject
    lateinit var sofortIdentNavController: SofortIdentNavController
}
