/*
 * Contract whose invoke returns a boolean enabled flag.
 */
package de.talrato.c24.base.usecases.sso;

import kotlin.Metadata;

@Metadata
public interface SsoEnabledCheck {
    boolean invoke();
}
