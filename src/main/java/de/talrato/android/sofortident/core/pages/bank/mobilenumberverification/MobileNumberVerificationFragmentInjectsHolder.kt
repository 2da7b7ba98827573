/*
 * Holds the navigation controller and view model creator that the mobile number verification
 * screen receives by field injection.
 */
package de.talrato.android.sofortident.core.pages.bank.mobilenumberverification

import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationViewModel
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import javax.inject.Inject

internal class MobileNumberVerificationFragmentInjectsHolder {

    /**
     * Both fields are lateinit, so reading them before injection runs throws.
     */
    @Inject
    lateinit var sofortIdentNavController: SofortIdentNavController

    @Inject
    lateinit var creator: MobileNumberVerificationViewModel.Creator
}
