/*
 * Signs the current case's documents with a TAN supplied by the caller, passing the case id and
 * TAN to the repository and returning its flow of SignIdentCaseDocuments or a BasicAppError.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.usecase

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import de.talrato.android.sofortident.core.shared.qes.domain.model.SignIdentCaseDocuments
import de.talrato.android.sofortident.core.shared.qes.domain.repository.QesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignIdentCaseDocumentsUseCase @Inject internal constructor(
    private val qesRepository: QesRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
) {
    /**
     * The tan is forwarded unchanged, with no format check here.
     */
    fun launch(tan: String): Flow<ResultWrapper<SignIdentCaseDocuments, BasicAppError>> =
        qesRepository.signIdentCaseDocuments(getCaseIdUseCase.launch(), tan)
}
