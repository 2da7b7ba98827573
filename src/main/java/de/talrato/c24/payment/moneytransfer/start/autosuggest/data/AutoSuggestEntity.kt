package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

/**
 * Built by AutoSuggestRecipientResult.toEntity; uuid and bankName may be null.
 */
data class AutoSuggestEntity(
  val uuid: String?,
  val iban: String,
  val recipient: String,
  val bankName: String?,
)
