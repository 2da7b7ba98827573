package de.talrato.android.sofortident.core.shared.qes.domain.repository;

import de.talrato.android.sofortident.core.shared.data.BasicAppError;
import de.talrato.android.sofortident.core.shared.data.ResultWrapper;
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign;
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments;
import de.talrato.android.sofortident.core.shared.qes.domain.model.UpdatePhone;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.l;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Results use ResultWrapper with BasicAppError rather than the network error model that QesApi
 * returns.
 */
@Metadata
public interface QesRepository {
    @NotNull
    l<ResultWrapper<ContractSign, BasicAppError>> contractSign(@NotNull String caseId);

    /**
     * Only this call suspends and yields a single result; the other three return an l.
     */
    @Nullable
    Object requestQesTan(@NotNull String caseId, @NotNull Continuation<? super ResultWrapper<Unit, BasicAppError>> continuation);

    @NotNull
    l<ResultWrapper<SignIdentCaseDocuments, BasicAppError>> signIdentCaseDocuments(@NotNull String caseId, @NotNull String tan);

    @NotNull
    l<ResultWrapper<UpdatePhone, BasicAppError>> updateMobileNumber(@NotNull String caseId, @NotNull String phoneNumber);
}
