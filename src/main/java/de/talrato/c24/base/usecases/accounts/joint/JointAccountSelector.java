/*
 * Contract that takes an account id string and returns nothing.
 */
package de.talrato.c24.base.usecases.accounts.joint;

import kotlin.Metadata;

@Metadata
public interface JointAccountSelector {
    void selectJointAccount(String accountId);
}
