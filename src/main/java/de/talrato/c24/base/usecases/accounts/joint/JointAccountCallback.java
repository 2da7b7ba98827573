/*
 * Callback contract with a single no-argument invoke that returns nothing.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

@Metadata
public interface JointAccountCallback {
    void invoke();
}
