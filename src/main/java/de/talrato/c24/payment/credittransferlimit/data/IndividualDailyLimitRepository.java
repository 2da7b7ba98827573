/*
 * Declares the two calls of a daily limit change as Kotlin suspend functions seen from Java: each
 * takes a Continuation and returns Object, which may be the suspension marker instead of the
 * result.
 */
package de.talrato.c24.payment.credittransferlimit.data;

import de.talrato.c24.base.data.moneytransfer.IndividualDailyLimitData;

import kotlin.coroutines.Continuation;

/**
 * Repository for daily limit data
 */
public interface IndividualDailyLimitRepository {
    Object startDailyLimitChange(IndividualDailyLimitData dailyLimitData, String token, Continuation continuation);

    Object completeDailyLimitChange(String transactionId, String jwe, String tan, Continuation continuation);
}
