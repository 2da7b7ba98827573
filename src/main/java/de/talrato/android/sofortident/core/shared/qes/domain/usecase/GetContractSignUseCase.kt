/*
 * Resolves the current case id and passes it to the repository, returning the repository's flow of
 * contract sign data or a BasicAppError.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.usecase

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.model.ContractSign
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Gets the contract sign data for the current case
 */
class GetContractSignUseCase @Inject internal constructor(
    private val qesRepository: QesRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * The case id is read when launch is called, not when the returned flow is collected, so a
     * case change between the two is not seen.
     */
    fun launch(): Flow<ResultWrapper<ContractSign, BasicAppError>> =
        qesRepository.contractSign(getCaseIdUseCase.launch())
}
