/*
 * Display model for one suggestion row. Only recipient, iban, iconText and autoSuggestEnum are
 * required; every other field defaults to null.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

data class AutoSuggestData(
  val uuid: String? = null,
  val recipient: String,
  val iban: String,
  val iconText: String,
  val autoSuggestEnum: AutoSuggestEnum,
  val bankName: String? = null,
  val amountAndPurpose: String? = null,
  val amount: String? = null,
  val purpose: String? = null,
)
