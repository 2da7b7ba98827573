package de.talrato.c24.loan.data.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.loan.data.response.Repayment;

import java.util.List;

import kotlin.Metadata;

/**
 * Keeps the generic element type, so Gson builds Repayment objects instead of maps.
 */
@Metadata
public final class RepaymentListTypeToken extends TypeToken<List<? extends Repayment>> {
}
