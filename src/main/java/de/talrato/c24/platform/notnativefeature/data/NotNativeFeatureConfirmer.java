/*
 * Declares a suspending PIN confirmation that takes the PIN and a biometric token as CharSequence,
 * together with method, URL and system strings.
 */
package de.talrato.c24.platform.notnativefeature.data;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface NotNativeFeatureConfirmer {
    Object confirmPin(CharSequence pin, CharSequence biometricToken, String confirmationMethod, String confirmationUrl, String confirmationSystem, Continuation continuation);
}
