package de.talrato.c24.payment.chargeback.usecase

import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.payment.chargeback.data.ChargebackAttachedFileData
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.data.ChargebackSaveData
import javax.inject.Inject

class SendChargebackReportUseCase @Inject constructor(
    private val getChargebackReportUseCase: GetChargebackReportUseCase,
    private val chargebackRepository: ChargebackRepository
) {

    suspend fun sendReport(
        data: ChargebackArgumentData,
        notes: String = "",
        screenData: List<ChargebackSaveData>
    ) {
        // The report is built from the answers stored when this is called.
        val report = getChargebackReportUseCase.getReport(data, notes)

        // Failures from either step reach the caller.
        chargebackRepository.submitChargebackRequest(data.transactionId, report)
    }

    /**
     * The view model's form: the report of the stored answers and the user's notes. The repository's request
     * carries no attachments, so [attachedFiles] are not sent with it.
     */
    suspend fun sendChargebackReport(
        data: ChargebackArgumentData,
        notes: String,
        attachedFiles: List<ChargebackAttachedFileData>,
    ) = sendReport(data, notes, chargebackRepository.getChargebacks())
}
