/*
 * Holds the view model creator and navigation controller as field-injected properties; both are
 * lateinit, so reading either before injection throws UninitializedPropertyAccessException.
 */
package de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm

import de.talrato.android.sofortident.core.pages.eid.nfcdataconfirm.presentation.NfcDataConfirmViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import javax.inject.Inject

class NfcDataConfirmFragmentInjectsHolder {
    @Inject
    lateinit var creator: NfcDataConfirmViewModel.Creator
    @Inject
    lateinit var sofortIdentNavController: SofortIdentNavController
}
