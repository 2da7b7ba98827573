package de.talrato.c24.platform.notnativefeature.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotNativeFeatureConfirmer {
    /**
     * A suspend function. The result comes back through the continuation.
     */
    Object confirmPin(CharSequence charSequence, CharSequence charSequence2, String str, String str2, String str3, Continuation continuation);
}
