/*
 * Single shared serializer for ErrorCode. It passes every ErrorCode constant to
 * EnumIgnoreUnknownSerializer, with UNKNOWN as the fallback constant. Because the constructor is
 * private, INSTANCE is the only instance.
 */
package de.talrato.android.sofortident.core.shared.qes.domain.model;

import androidx.compose.runtime.internal.StabilityInferred;

import de.talrato.android.sofortident.core.shared.utils.enums.EnumIgnoreUnknownSerializer;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata
@StabilityInferred(parameters = 0)
public final class ErrorCodeeSerializer extends EnumIgnoreUnknownSerializer<ErrorCode> {
    public static final int $stable = 0;

    @NotNull
    public static final ErrorCodeeSerializer INSTANCE = new ErrorCodeeSerializer();

    private ErrorCodeeSerializer() {
        super(ErrorCode.values(), ErrorCode.UNKNOWN);
    }
}
