/*
 * Fetches the PIN information entries for the current case. It asks GetCaseIdUseCase for the case
 * id and passes it to the repository, returning the repository's flow of results or errors
 * unchanged.
 */
package de.talrato.android.sofortident.core.pages.eid.pininfo.domain.usecase

import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.model.PinInformation
import de.talrato.android.sofortident.core.pages.eid.pininfo.domain.repository.PinInformationRepository
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPinInformationUseCase @Inject constructor(
    private val pinRepository: PinInformationRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase
) {
    fun launch(): Flow<ResultWrapper<List<PinInformation>, BasicAppError>> {
        // The case id is read once, when launch is called rather than when the flow is collected,
        // so a different case needs a new launch call.
        return pinRepository.getPinInformation(getCaseIdUseCase.launch())
    }
}
