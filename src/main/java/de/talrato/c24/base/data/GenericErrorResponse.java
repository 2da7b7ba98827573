/*
 * Gson model of an error body that holds a nullable list of error strings under the key errors,
 * set only through the constructor or by Gson.
 */
package de.talrato.c24.base.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Metadata;

@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class GenericErrorResponse {

    @SerializedName("errors")
    @org.jetbrains.annotations.Nullable
    private final List<String> errors;

    public GenericErrorResponse(@org.jetbrains.annotations.Nullable List<String> list) {
        this.errors = list;
    }
}
