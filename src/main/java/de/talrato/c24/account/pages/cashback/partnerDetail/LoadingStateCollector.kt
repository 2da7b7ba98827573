/*
 * Mirrors a loading flag onto the partner detail views: true puts the toolbar into its loading
 * state and blurs the image, and false reverts both.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail

import de.talrato.c24.account.databinding.CashbackPartnerDetailBinding
import de.talrato.c24.commonUiCompose.components.buttons.setBlurEnabled

internal class LoadingStateCollector(private val binding: CashbackPartnerDetailBinding) {

    suspend fun collect(isLoading: Boolean) {
        binding.apply {
            toolbar.setLoading(isLoading)
            image.setBlurEnabled(isLoading)
        }
    }
}
