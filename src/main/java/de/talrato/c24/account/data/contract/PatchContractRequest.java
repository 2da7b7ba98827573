/*
 * Holds the single flag sent as the body of the contract PATCH call; Gson writes the field under
 * the JSON key is_married, so an instance built with true becomes {"is_married":true}.
 */
package de.talrato.c24.account.data.contract;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class PatchContractRequest {
    @SerializedName("is_married")
    private final boolean isMarried;

    public PatchContractRequest(boolean isMarried) {
        this.isMarried = isMarried;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PatchContractRequest(isMarried=").append(isMarried).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatchContractRequest)) {
            return false;
        }
        PatchContractRequest request = (PatchContractRequest) other;
        return isMarried == request.isMarried;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so two equal
        // requests always share a hash code.
        return isMarried ? 1231 : 1237;
    }
}
