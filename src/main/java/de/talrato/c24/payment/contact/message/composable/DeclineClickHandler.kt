package de.talrato.c24.payment.contact.message.composable

import de.talrato.c24.base.data.contact.enums.ContactMoneyRequestStatus

/**
 * Lambda implementation for decline action handler
 */
private class DeclineClickHandler(
  private val onStatus: (String, ContactMoneyRequestStatus) -> Unit,
  private val requestId: String
) : () -> Unit {
  override fun invoke() {
    onStatus(requestId, ContactMoneyRequestStatus.Declined)
  }
}
