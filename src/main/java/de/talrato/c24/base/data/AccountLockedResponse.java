/*
 * Gson model of a locked-account response with a nullable title and a nullable reason, of which
 * only the reason has a getter.
 */
package de.talrato.c24.base.data;

import com.google.gson.annotations.SerializedName;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class AccountLockedResponse {
    @SerializedName("title")
    @org.jetbrains.annotations.Nullable
    private final String title;
    @SerializedName("reason")
    @org.jetbrains.annotations.Nullable
    private final UserStatusState reason;

    public AccountLockedResponse(@org.jetbrains.annotations.Nullable String str, @org.jetbrains.annotations.Nullable UserStatusState userStatusState) {
        this.title = str;
        this.reason = userStatusState;
    }

    public final UserStatusState getReason() {
        return this.reason;
    }
}
