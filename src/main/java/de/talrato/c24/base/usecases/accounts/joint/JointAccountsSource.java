/*
 * Supplier contract returning a Flow, declared separately from JointAccountsProvider.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface JointAccountsSource {
    Flow invoke();
}
