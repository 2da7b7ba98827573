/*
 * Singleton function object that maps a DocumentConsent to its safeLog text.
 */
package de.talrato.c24.account.data.accountPlanChange.data

object DocumentConsentLogMapper : (DocumentConsent) -> String {
    override fun invoke(consent: DocumentConsent): String = consent.safeLog
}
