/*
 * Turns a string resource id into a snackbar message on the fragment.
 */
package de.talrato.c24.sca.pages.base.verification

import de.talrato.c24.base.navigation.showSnackbar
import de.talrato.c24.sca.pages.base.verification.viewmodel.StrongCustomerAuthenticationVerificationViewModel

class ErrorMessageShower(
    private val fragment: SCAVerificationFragment<StrongCustomerAuthenticationVerificationViewModel>,
) : (Int?) -> Unit {
    override fun invoke(messageResId: Int?) {
        // A null id shows nothing, so the source can be reset without producing a snackbar.
        if (messageResId != null) {
            val message = fragment.getString(messageResId)
            fragment.showSnackbar(message)
        }
    }
}
