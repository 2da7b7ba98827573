/*
 * Domain-side contract for the case calls. Every operation takes the case id and yields a
 * ResultWrapper whose error side is BasicAppError rather than the network error model.
 * contractSign, signIdentCaseDocuments and updateMobileNumber return a Flow of these results.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign;
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments;
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata
public interface QesRepository {
    /**
     * Takes only the case id, while QesApi.contractSign also needs a wording query value.
     */
    @NotNull
    Flow<ResultWrapper<ContractSign, BasicAppError>> contractSign(@NotNull String caseId);

    /**
     * Only this call suspends and yields a single result; the other three return an Flow.
     */
    @Nullable
    Object requestQesTan(@NotNull String caseId, @NotNull Continuation<? super ResultWrapper<Unit, BasicAppError>> continuation);

    /**
     * Takes the raw tan string, unlike QesApi.signIdentCaseDocuments, which takes a
     * SubmitTanRequest body.
     */
    @NotNull
    Flow<ResultWrapper<SignIdentCaseDocuments, BasicAppError>> signIdentCaseDocuments(@NotNull String caseId, @NotNull String tan);

    /**
     * Likewise takes a plain phone number string where QesApi expects an UpdatePhoneRequest.
     */
    @NotNull
    Flow<ResultWrapper<UpdatePhone, BasicAppError>> updateMobileNumber(@NotNull String caseId, @NotNull String phoneNumber);
}
