/*
 * Holds the error value Gson reads from the JSON key iban, as an immutable value whose equality,
 * hash and string form all derive from that one nullable field.
 */
package de.talrato.c24.payment.moneytransfer.data;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.payment.moneytransfer.enums.IbanErrorEnum;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class IbanErrorResponse {

    @SerializedName("iban")
    @Nullable
    public final IbanErrorEnum ibanError;

    /**
     * Returns the single field, which lets Kotlin callers destructure the response into one value.
     */
    public final IbanErrorEnum component1() {
        return this.ibanError;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IbanErrorResponse)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison suffices, and two responses whose
        // errors are both null count as equal.
        return this.ibanError == ((IbanErrorResponse) other).ibanError;
    }

    @Override
    public final int hashCode() {
        IbanErrorEnum ibanErrorEnum = this.ibanError;
        // A null error hashes to 0, consistent with equals treating two null fields as equal.
        if (ibanErrorEnum == null) {
            return 0;
        }
        return ibanErrorEnum.hashCode();
    }

    @Override
    public final String toString() {
        return "IbanErrorResponse(ibanError=" + this.ibanError + ")";
    }

    public IbanErrorResponse(@Nullable IbanErrorEnum ibanErrorEnum) {
        this.ibanError = ibanErrorEnum;
    }
}
