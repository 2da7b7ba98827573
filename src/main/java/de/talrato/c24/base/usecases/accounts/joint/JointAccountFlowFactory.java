/*
 * Contract that maps an account id string to a Flow.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Flow;

@Metadata
public interface JointAccountFlowFactory {

    Flow getAccountFlow(String accountId);
}
