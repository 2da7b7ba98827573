/*
 * Wraps openPdf in a no-argument click handler that uses the consent's type and name.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import de.talrato.c24.account.data.accountPlanChange.data.DocumentConsent

internal fun AccountPlanChangeOverviewViewModel.documentClickAction(consent: DocumentConsent): () -> Unit = {
    openPdf(consent.type, consent.name)
}
