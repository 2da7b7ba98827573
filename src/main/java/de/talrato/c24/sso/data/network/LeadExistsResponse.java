/*
 * Holds the single boolean that Gson reads from a "lead_exists" JSON field, and gives it value
 * equality and a log string built from that flag alone.
 */
package de.talrato.c24.sso.data.network;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public final class LeadExistsResponse implements SafeLoggable {
    /**
     * Gson fills this from the JSON key lead_exists, so renaming the Java field does not change
     * the wire format.
     */
    @SerializedName("lead_exists")
    private final boolean leadExists;

    public LeadExistsResponse(final boolean leadExists) {
        this.leadExists = leadExists;
    }

    public final boolean getLeadExists() {
        return leadExists;
    }

    @Override
    public String getSafeLog() {
        return toString();
    }

    public String toString() {
        return "LeadExistsResponse(leadExists=" + leadExists + ")";
    }

    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof LeadExistsResponse)) return false;
        final LeadExistsResponse other = (LeadExistsResponse) o;
        if (this.leadExists != other.leadExists) return false;
        return true;
    }

    /**
     * Uses the same 1231/1237 constants as Boolean.hashCode, which keeps hashing consistent with
     * equals, since equals also compares only this flag.
     */
    public int hashCode() {
        return leadExists ? 1231 : 1237;
    }
}
