/*
 * Configures the shared security text screen for the account-reset info step with fixed title,
 * explanation and button texts and no icon. A Koin-supplied view model decides where the button
 * leads.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo

import de.c24.bankapp.R
import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo.viewModel.AccountResetTextViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnpairedPinResetAccountResetTextFragment : SecurityTextFragment<AccountResetTextViewModel>() {
    override val titleResId: Int = R.string.account_reset_info_title
    override val explanationResId: Int = R.string.account_reset_info_explanation
    override val iconResId: Int? = null
    override val buttonTextResId: Int = R.string.account_reset_info_next_button

    override val viewModel: AccountResetTextViewModel by viewModel()

    /**
     * Set to false so the keyboard is left as it is when this screen is destroyed.
     */
    override var closeKeyboardOnDestroy: Boolean = false
}
