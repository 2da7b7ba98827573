package de.talrato.c24.base.data.iban;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

/**
 * Interface for IBAN validation
 */
@Metadata
public interface IbanValidator {
    
    /**
     * Validate an IBAN number
     * @param iban The IBAN to validate
     */
    public abstract java.lang.Object validate(java.lang.String iban, Continuation continuation);
}
