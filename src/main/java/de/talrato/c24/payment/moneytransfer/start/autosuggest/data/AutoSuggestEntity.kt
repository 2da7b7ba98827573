/*
 * Recipient record built by toEntity, with uuid, iban and bankName exposed as plain JVM fields.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.data

data class AutoSuggestEntity(
  @JvmField
  val uuid: String?,
  @JvmField
  val iban: String,
  val recipient: String,
  @JvmField
  val bankName: String?,
)
