/*
 * Holds seven string fields read from a JSON object; only bic may be missing or null, and in
 * either case it ends up null.
 */
package net.melviren.android.bank.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ResolvePaymentResponse(
  @Json(name = "requesterUri")
  val requesterUri: String,
  @Json(name = "recipient")
  val recipient: String,
  @Json(name = "iban")
  val iban: String,
  @Json(name = "bic")
  val bic: String? = null,
  @Json(name = "amount")
  val amount: String,
  @Json(name = "purpose")
  val purpose: String,
  @Json(name = "status")
  val status: String,
)
