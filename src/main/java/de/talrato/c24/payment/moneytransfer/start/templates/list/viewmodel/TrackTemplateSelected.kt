package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

/**
 * Tracks that a template was selected for a money transfer, as the start screen tracks a selected
 * template suggestion.
 */
internal fun TrackTemplateSelected(owner: TransactionTemplateListViewModel) {
    owner.tracker.trackMatomoEvent("transferTemplate", "click", "selectTemplate")
}
