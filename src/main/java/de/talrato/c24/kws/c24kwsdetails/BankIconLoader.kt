/*
 * Loads a bank logo from a URL into the old-bank icon view, using the image loader held by the
 * fragment.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.base.util.account.AccountLogoLoader
import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class BankIconLoader(
    private val fragment: AccountChangeC24KWSDetailsFragment,
    private val binding: AccountChangeDetailsBinding
) {

    suspend operator fun invoke(bankIconUrl: String?) {
        // A null URL is passed through unchanged, and the final false flag is always the same
        // here.
        AccountLogoLoader.loadLogoSingle(
            fragment.imageLoader,
            binding.oldBankIcon,
            bankIconUrl,
            false
        )
    }
}
