package de.talrato.c24.payment.chargeback.usecase

import android.app.Application
import android.net.Uri
import android.util.Base64
import de.talrato.c24.base.data.chargeback.ChargebackArgumentData
import de.talrato.c24.payment.chargeback.data.ChargebackAttachedFileData
import de.talrato.c24.payment.chargeback.data.ChargebackRepository
import de.talrato.c24.payment.chargeback.data.ChargebackSaveData
import javax.inject.Inject

class SendChargebackReportUseCase @Inject constructor(
    private val getChargebackReportUseCase: GetChargebackReportUseCase,
    private val chargebackRepository: ChargebackRepository,
    private val application: Application,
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
     * The view model's form: the report of the stored answers and the user's notes, sent with the attached files'
     * contents read from their picked uris as Base64 text (as the message center sends its attachments; a file whose
     * stream can't be opened gives "").
     */
    suspend fun sendChargebackReport(
        data: ChargebackArgumentData,
        notes: String,
        attachedFiles: List<ChargebackAttachedFileData>,
    ) {
        val attachments = attachedFiles.map { file ->
            application.contentResolver.openInputStream(Uri.parse(file.filePath))?.use { Base64.encodeToString(it.readBytes(), Base64.DEFAULT) } ?: ""
        }
        chargebackRepository.submitChargebackRequest(data.transactionId, getChargebackReportUseCase.getReport(data, notes), attachments)
    }
}
