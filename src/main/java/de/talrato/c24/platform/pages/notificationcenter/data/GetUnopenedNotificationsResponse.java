/*
 * Holds the unopened-notification count that Gson parses from the server response, with value
 * equality, hashing and both string forms based only on that count.
 */
package de.talrato.c24.platform.pages.notificationcenter.data;

import com.google.gson.annotations.SerializedName;

import de.talrato.c24.base.util.retrofit.SafeLoggable;

import kotlin.Metadata;

@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
@Metadata
public final class GetUnopenedNotificationsResponse implements SafeLoggable {
    /**
     * Gson fills this from the JSON key count. The field is a primitive int, so it can never be
     * null.
     */
    @SerializedName("count")
    private final int count;

    public GetUnopenedNotificationsResponse(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GetUnopenedNotificationsResponse) && this.count == ((GetUnopenedNotificationsResponse) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return "GetUnopenedNotificationsResponse(count=" + this.count + ')';
    }

    /**
     * The loggable text is the same as toString and carries nothing but the count; a count of 3,
     * for example, logs as GetUnopenedNotificationsResponse(count=3).
     */
    @Override // de.talrato.c24.base.util.retrofit.SafeLoggable
    public final String getSafeLog() {
        return "GetUnopenedNotificationsResponse(count=" + this.count + ')';
    }
}
