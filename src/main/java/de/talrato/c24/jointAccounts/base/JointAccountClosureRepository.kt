package de.talrato.c24.jointAccounts.base

import de.talrato.c24.jointAccounts.base.data.closure.PostCloseJointAccountResponse
import de.talrato.c24.jointAccounts.base.data.closure.PostConfirmCloseJointAccountRequest

/**
 * Source form of the joint account closure repository: start the closure, then confirm it.
 */
interface JointAccountClosureRepository {
    suspend fun startClosure(): PostCloseJointAccountResponse?

    /** True when the server confirmed the closure. */
    suspend fun confirmClosure(confirmCloseJointAccountRequest: PostConfirmCloseJointAccountRequest): Boolean
}
