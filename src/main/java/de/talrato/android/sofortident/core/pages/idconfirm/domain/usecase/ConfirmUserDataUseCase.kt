package de.talrato.android.sofortident.core.pages.idconfirm.domain.usecase

import de.talrato.android.sofortident.core.pages.idconfirm.domain.repository.IdConfirmRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest
import javax.inject.Inject

/**
 * UseCase to confirm the customer's data.
 *
 * This use case first retrieves document information using [GetDocumentsUseCase]. If successful,
 * it then calls the repository to confirm the customer data, emitting the result as a flow of
 * [ResultWrapper<String, BasicAppError>].
 */
class ConfirmUserDataUseCase @Inject constructor(
    private val getDocumentsUseCase: GetDocumentsUseCase,
    private val idConfirmRepository: IdConfirmRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * The document result only gates the confirmation. Its data is never passed on. An error is
     * re-wrapped because its success type differs from the String result.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun launch(): Flow<ResultWrapper<String, BasicAppError>> {
        // GetDocumentsUseCase emits once and then completes, so the confirmation request runs at
        // most once per collection. The case ID is read only after documents succeed.
        return getDocumentsUseCase.launch().transformLatest { documents ->
            when (documents) {
                is ResultWrapper.Success -> emitAll(
                    idConfirmRepository.confirmCustomerData(
                        getCaseIdUseCase.launch(),
                    ),
                )

                is ResultWrapper.Error -> emit(ResultWrapper.Error(documents.error))
            }
        }
    }
}
