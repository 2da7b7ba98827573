package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecuritiesAccountInformation

/**
 * Provides the key of a security entry
 */
object SecurityIdSelector : (SecuritiesAccountInformation) -> Any {
    /**
     * Uses securityId as each security's lazy list key, so rows keep their identity.
     */
    override fun invoke(it: SecuritiesAccountInformation) = it.securityId
}
