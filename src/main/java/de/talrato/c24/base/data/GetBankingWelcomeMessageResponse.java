/*
 * Gson model of a single boolean read from show_welcome_message. It offers value equality and two
 * string forms: toString, and getSafeLog for the SafeLoggable logging path.
 */
package de.talrato.c24.base.data;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class GetBankingWelcomeMessageResponse implements SafeLoggable {

    @SerializedName("show_welcome_message")
    private final boolean showWelcomeMessage;

    public GetBankingWelcomeMessageResponse(boolean z) {
        this.showWelcomeMessage = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetBankingWelcomeMessageResponse)) {
            return false;
        }
        return this.showWelcomeMessage == ((GetBankingWelcomeMessageResponse) obj).showWelcomeMessage;
    }

    /**
     * Differs from toString only by the spaces around the equals sign; the boolean is the only
     * state either form shows.
     */
    @Override
    public final String getSafeLog() {
        return new StringBuilder("GetBankingWelcomeMessageResponse( showWelcomeMessage = ").append(this.showWelcomeMessage).append(')').toString();
    }

    public final boolean getShowWelcomeMessage() {
        return this.showWelcomeMessage;
    }

    @Override
    public final int hashCode() {
        // Uses the same values as Boolean.hashCode, 1231 for true and 1237 for false, so equal
        // instances hash equally.
        if (this.showWelcomeMessage) {
            return 1231;
        }
        return 1237;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GetBankingWelcomeMessageResponse(showWelcomeMessage=").append(this.showWelcomeMessage).append(')').toString();
    }
}
