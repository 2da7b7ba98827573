/*
 * Supplies the account reset info text screen by filling SecurityTextFragment's hooks with its
 * title, explanation and next-button strings and a Koin-provided view model.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info

import de.c24.bankapp.R

import de.talrato.c24.security.pages.securitytext.SecurityTextFragment
import de.talrato.c24.security.pages.unpairedphonenumberchange.accountReset.info.viewModel.UnpairedPhoneNumberChangeAccountResetInfoViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

internal class UnpairedPhoneNumberChangeAccountResetTextFragment :
    SecurityTextFragment<UnpairedPhoneNumberChangeAccountResetInfoViewModel>() {
    override val viewModel: UnpairedPhoneNumberChangeAccountResetInfoViewModel by viewModel()
    /**
     * The keyboard is left as it is when this screen is destroyed.
     */
    override var closeKeyboardOnDestroy: Boolean = false
    override val titleResId: Int = R.string.account_reset_info_title
    override val explanationResId: Int = R.string.account_reset_info_explanation
    override val buttonTextResId: Int? = R.string.account_reset_info_next_button
    val secondaryButtonText: Int? = null
    /**
     * A null icon resource means no icon is supplied.
     */
    override val iconResId: Int? = null
}
