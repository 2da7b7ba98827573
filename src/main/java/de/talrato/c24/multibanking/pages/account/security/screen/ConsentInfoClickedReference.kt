package de.talrato.c24.multibanking.pages.account.security.screen

import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecurityAccountDetailScreenCallback

/**
 * Wrapper for the callback to be called when the information icon in the outdated consent item is clicked.
 *
 * @param callback screen callback
 */
class ConsentInfoClickedReference(private val callback: SecurityAccountDetailScreenCallback) :
    () -> Unit {
    /**
     * Takes no arguments: the consent info tap carries no detail, so the callback only learns that
     * it happened.
     */
    override fun invoke() = callback.onConsentInfoClicked()
}
