/*
 * Function object that lets joinToString map each DTO to its getSafeLog text.
 */
package de.talrato.c24.payment.chargeback.data

internal object ChargebackDataSafeLogMapper : (ChargebackDataDto) -> String {
    override fun invoke(ChargebackDTO: ChargebackDataDto): String = ChargebackDTO.getSafeLog()
}
