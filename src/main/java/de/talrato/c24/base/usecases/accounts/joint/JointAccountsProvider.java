/*
 * Supplier contract whose invoke returns a Flow of unspecified element type.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface JointAccountsProvider {
    Flow invoke();
}
