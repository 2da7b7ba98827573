/*
 * Contract whose invoke reports a boolean availability flag.
 */
package de.talrato.c24.base.usecases.biometrics;

import kotlin.Metadata;

@Metadata
public interface BiometricAvailability {
    boolean invoke();
}
