/*
 * Passes the given title, null included, to the custom toolbar's setTitle.
 */
package de.talrato.c24.kws.c24kwsdetails

import de.talrato.c24.kws.databinding.AccountChangeDetailsBinding

class TitleUpdater(private val binding: AccountChangeDetailsBinding) {

    suspend operator fun invoke(title: String?) {
        binding.customToolbar.setTitle(title)
    }
}
