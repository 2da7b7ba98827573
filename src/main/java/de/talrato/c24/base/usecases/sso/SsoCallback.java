/*
 * Callback contract with one no-argument invoke that returns nothing.
 */
package de.talrato.c24.base.usecases.sso;

import kotlin.Metadata;

@Metadata
public interface SsoCallback {
    void invoke();
}
