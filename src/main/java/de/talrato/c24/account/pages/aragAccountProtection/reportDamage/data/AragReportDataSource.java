/*
 * Declares a suspending call that sends a damage report for the given account number and returns
 * its result through the continuation.
 */
package de.talrato.c24.account.pages.aragAccountProtection.reportDamage.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface AragReportDataSource {
    Object sendDamageReport(String accountNumber, Continuation continuation);
}
