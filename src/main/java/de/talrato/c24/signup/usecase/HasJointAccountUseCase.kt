package de.talrato.c24.signup.usecase

import de.talrato.c24.base.usecases.accounts.joint.JointAccountIdProvider

class HasJointAccountUseCase(private val getJointAccountUuidUseCase: JointAccountIdProvider) {
    /**
     * True only when the provider returns a non-null, non-empty id.
     */
    fun hasJointAccount() = !getJointAccountUuidUseCase().isNullOrEmpty()

    /** Same as [hasJointAccount], for callers that invoke the use case directly. */
    operator fun invoke() = hasJointAccount()
}

/** The name the progress and PIN view models take the use case by. */
typealias ShouldShowJointAccountBannerUseCase = HasJointAccountUseCase
