/*
 * Mutable holder for a nullable flag recording whether a multi-step flow was cancelled; null means
 * never set, which differs from an explicit false.
 */
package de.talrato.c24.multibanking.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.Nullable;

@Metadata
@StabilityInferred(parameters = 0)
public final class MultistepCancelHolder {
    public static final int $stable = 8;

    @Nullable
    private Boolean multistepWasCancelled;

    @Nullable
    public final Boolean getMultistepWasCancelled() {
        return this.multistepWasCancelled;
    }

    public final void setMultistepWasCancelled(@Nullable Boolean bool) {
        this.multistepWasCancelled = bool;
    }
}
