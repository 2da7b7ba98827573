package de.talrato.android.sofortident.core.pages.scanner.domain.usecase

import de.talrato.android.sofortident.core.pages.scanner.data.ScanRepository
import de.talrato.android.sofortident.core.pages.scanner.domain.model.ScanResult
import de.talrato.android.sofortident.core.pages.scanner.domain.usecase.appid.GetAppIdUseCase
import de.talrato.android.sofortident.core.pages.scanner.presentation.ScanResultCompact
import de.talrato.android.sofortident.core.pages.scanner.presentation.toNetworkModel
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper
import de.talrato.android.sofortident.core.shared.domain.GetCaseIdUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendScanUseCaseImpl @Inject constructor(
    private val scanRepository: ScanRepository,
    private val getCaseIdUseCase: GetCaseIdUseCase,
    private val getAppIdUseCase: GetAppIdUseCase,
) : SendScanUseCase {
    /**
     * The case id and app id are fetched once, when launch builds the flow, not each time the flow
     * is collected. A missing app id is sent as an empty string.
     */
    override fun launch(scanResult: ScanResultCompact): Flow<ResultWrapper<ScanResult, BasicAppError>> = scanRepository.sendScanData(
        getCaseIdUseCase.launch(),
        scanResult.toNetworkModel(getAppIdUseCase.launch().orEmpty())
    )
}
