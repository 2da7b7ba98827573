/*
 * Holds a payment read from JSON, with every field a string and only bic optional; the annotation
 * lets Moshi find PaymentResponseJsonAdapter for it.
 */
package net.melviren.android.bank.api.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentResponse(
  @Json(name = "paidAt")
  val paidAt: String,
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
)
