package de.talrato.c24.payment.chargeback.data

import de.talrato.c24.base.enums.ChargebackScreenNameEnum

/**
 * Loads the chargeback screens, keeps the answers given on each screen until the flow ends, and sends
 * the chargeback report.
 */
interface ChargebackRepository {

    /**
     * The content of every chargeback screen, from the server (cached once loaded).
     */
    suspend fun runChargebackUseCase(): List<ChargebackDto>

    /**
     * Stores the answer of one screen, replacing an earlier answer of that screen.
     */
    suspend fun saveChargebackData(screenName: ChargebackScreenNameEnum, screenData: ChargebackSaveData)

    /**
     * The stored answers, in the order the screens were first answered.
     */
    fun getChargebacks(): List<ChargebackSaveData>

    /**
     * Drops the answer of one screen, or every answer when the flow was aborted.
     */
    suspend fun submitScreenAnswer(screenName: ChargebackScreenNameEnum?, wasAborted: Boolean)

    /**
     * Sends the chargeback report for a transaction, with the attached files' contents (Base64 text) when given.
     */
    suspend fun submitChargebackRequest(chargebackId: Long, reportKey: String, attachments: List<String>? = null)
}
