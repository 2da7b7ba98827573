/*
 * Contract whose invoke returns a boolean availability flag.
 */
package de.talrato.c24.base.usecases.sso;

import kotlin.Metadata;

@Metadata
public interface SsoAvailability {
    boolean invoke();
}
