/*
 * Suspending contract for the ident flow. One call requests an ident from two strings, and the
 * other handles an IdentStatusEnum together with a string. Both take a Continuation and return
 * Object, as suspend functions do.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.data;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.talrato.c24.investmentoffering.usecases.SofortIdentResultContinuation;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface InvestmentSofortIdentRepository {
    Object handleIdentStatus(IdentStatusEnum identStatusEnum, String str, Continuation sofortIdentResultContinuation);

    Object requestIdent(String str, String str2, Continuation continuation);
}
