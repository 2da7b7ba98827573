/*
 * Gson helpers that write Repayment lists to JSON text and read a GraphicUrl, a LoanInsurance or a
 * Repayment list back, each routed through New Relic's GsonInstrumentation with a new Gson per
 * call; JvmName exposes them to Java as static methods of LoanJsonConverters.
 */
@file:JvmName("LoanJsonConverters")

package de.talrato.c24.loan.data.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.loan.data.response.LoanInsurance
import de.talrato.c24.loan.data.response.Repayment

// Json Serialisierung für Room

internal fun toJsonList(value: List<Repayment>): String = GsonInstrumentation.toJson(Gson(), value)

internal fun fromJsonGraphicUrl(value: String): GraphicUrl = GsonInstrumentation.fromJson<GraphicUrl>(
    Gson(), value, object : TypeToken<GraphicUrl>() {}.type
)

internal fun fromJsonLoanInsurance(value: String): LoanInsurance = GsonInstrumentation.fromJson<LoanInsurance>(
    Gson(), value, object : TypeToken<LoanInsurance>() {}.type
)

/**
 * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
 * Repayment objects instead of untyped maps.
 */
internal fun fromJsonRepayments(value: String): List<Repayment> = GsonInstrumentation.fromJson<List<Repayment>>(
    Gson(), value, object : TypeToken<List<Repayment?>?>() {}.type
)
