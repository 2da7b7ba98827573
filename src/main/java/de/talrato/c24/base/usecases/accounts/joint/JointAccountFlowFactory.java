package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

import kotlinx.coroutines.flow.Q0;

@Metadata
public interface JointAccountFlowFactory {

    /**
     * Looks up by account id and returns without suspending, unlike the loader interfaces here.
     */
    Q0 getAccountFlow(String accountId);
}
