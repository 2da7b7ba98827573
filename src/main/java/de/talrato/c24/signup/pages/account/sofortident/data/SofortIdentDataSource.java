/*
 * Data-layer contract for two SofortIdent steps: handling an ident result and submitting an IBAN.
 * Each returns Object and takes a dedicated continuation type as its last argument.
 */
package de.talrato.c24.signup.pages.account.sofortident.data;

import de.talrato.c24.base.data.securityLock.IdentStatusEnum;
import de.talrato.c24.signup.pages.account.sofortident.iban.viewmodel.SubmitIbanContinuation;
import de.talrato.c24.signup.pages.account.sofortident.result.usecase.CompleteProcessContinuation;

import kotlin.Metadata;

@Metadata
public interface SofortIdentDataSource {
    Object handleIdentResult(IdentStatusEnum identStatusEnum, String str, CompleteProcessContinuation completeProcessContinuation);

    Object submitIban(String str, boolean z, SubmitIbanContinuation submitIbanContinuation);
}
