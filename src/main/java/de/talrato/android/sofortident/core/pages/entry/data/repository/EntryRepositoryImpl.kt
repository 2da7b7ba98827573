/*
 * Loads the entry page for a case through a cold Flow. On collection it first refreshes the
 * session, then fetches the case's entry data. It emits either an EntryPage mapped by
 * EntryResponseMapper or an error built by the NetworkRepository handlers.
 */
package de.talrato.android.sofortident.core.pages.entry.data.repository

import de.talrato.android.sofortident.core.pages.entry.data.api.EntryApi
import de.talrato.android.sofortident.core.pages.entry.data.mapper.EntryResponseMapper
import de.talrato.android.sofortident.core.pages.entry.domain.model.entry.EntryPage
import de.talrato.android.sofortident.core.shared.api.SessionApi
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.NetworkRepository
import de.talrato.android.sofortident.core.shared.data.NetworkResponse
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EntryRepositoryImpl @Inject constructor(
	private val api: EntryApi,
	private val api1: SessionApi,
	private val entryResponseMapper: EntryResponseMapper
) : NetworkRepository(), EntryRepository {

	override fun getEntryPageData(
		caseId: String
	): Flow<ResultWrapper<EntryPage, BasicAppError>> = flow {
		// The refresh result is discarded. It still runs before the fetch on every collection, and
		// any exception it throws ends the flow before the entry data is requested.
		api1.refreshSession(caseId)
		when (val result = api.getEntryDataForCase(caseId)) {
			is NetworkResponse.Success -> {
				// Type arguments are written out because nothing inside let fixes the error type
				// of the success wrapper.
				entryResponseMapper.map(result.body).let { ResultWrapper.Success<EntryPage, BasicAppError>(it) }
					.also { emit(it) }
			}
			is NetworkResponse.ApiError -> handleApiError<EntryPage>(error = result).also { emit(it) }
			is NetworkResponse.DomainError -> handleDomainError<EntryPage>(domainError = result).also {
				emit(
					it
				)
			}
		}
	}
}
