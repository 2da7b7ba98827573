/*
 * Starts the tenant documents fetch for the current case. The case id is looked up when launch
 * runs and passed to the tenant documents state repository, whose flow is returned unchanged. Its
 * success value is Unit, so a successful fetch gives the caller no data, only the fact that it
 * succeeded.
 */
package de.talrato.android.sofortident.core.pages.entry.domain.usecase

import de.talrato.android.sofortident.core.pages.entry.data.repository.TenantDocumentsStateRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [FetchTenantDocumentsStateUseCase]
 * Gets caseId and calls repository to fetch tenant documents
 */
class FetchTenantDocumentsStateUseCaseImpl @Inject constructor(
    private val tenantDocumentsStateRepository: TenantDocumentsStateRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) : FetchTenantDocumentsStateUseCase {
    override fun launch(): Flow<ResultWrapper<Unit, BasicAppError>> {
        val caseId = getCaseIdUseCase.launch()
        return tenantDocumentsStateRepository.fetchTenantDocuments(caseId)
    }
}
