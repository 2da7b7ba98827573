/*
 * Offers a null-tolerant check of whether a ResultWrapper is the Success variant.
 */
package de.talrato.android.sofortident.core.shared.data;

import kotlin.Metadata;

@Metadata
public final class ResultWrapperKt {
    
    public static final boolean isSuccess(@org.jetbrains.annotations.Nullable()
    de.talrato.android.sofortident.core.shared.data.ResultWrapper<?, ?> wrapper) {
        // A null wrapper yields false, as does any instance that is not a Success.
        return wrapper != null ? wrapper instanceof ResultWrapper.Success : false;
    }
}
