package de.talrato.c24.base.data.iban

/**
 * Interface for IBAN validation
 */
interface IbanValidator {

    /**
     * Validate an IBAN number
     * @param iban The IBAN to validate
     */
    suspend fun validate(iban: String): GetIbanValidationResponse?
}
