/*
 * Supplier contract whose invoke returns a String id.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

@Metadata
public interface JointAccountIdProvider {
    String invoke();
}
