/*
 * Declares suspending calls that delete or set a balance alarm for an account number, with an
 * isPocket flag passed alongside; the amount travels as text.
 */
package de.talrato.c24.account.pages.balanceAlarm.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface BalanceAlarmDataSource {
    Object deleteBalanceAlarm(String accountNumber, boolean isPocket, Continuation continuation);

    Object updateBalanceAlarm(String accountNumber, String amount, boolean isPocket, Continuation continuation);
}
