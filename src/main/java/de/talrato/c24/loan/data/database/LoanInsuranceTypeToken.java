package de.talrato.c24.loan.data.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.loan.data.response.LoanInsurance;

import kotlin.Metadata;

/**
 * Keeps the LoanInsurance type available to Gson at runtime for deserialising.
 */
@Metadata
public final class LoanInsuranceTypeToken extends TypeToken<LoanInsurance> {
}
