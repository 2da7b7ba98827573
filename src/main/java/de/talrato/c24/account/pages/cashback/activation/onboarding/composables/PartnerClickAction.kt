package de.talrato.c24.account.pages.cashback.activation.onboarding.composables

import de.talrato.c24.base.data.cashback.CashbackPartnerIcon

/**
 * Invokes [onSelect] with the name of the given partner icon.
 */
class PartnerClickAction(
    private val onSelect: (String?) -> Unit,
    private val partnerIcon: CashbackPartnerIcon
) : () -> Unit {
    /**
     * Passes only the icon's name to onSelect, not the icon itself.
     */
    override fun invoke() {
        onSelect(partnerIcon.name)
    }
}
