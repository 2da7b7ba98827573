/*
 * Suspends while the owner's invitation use case refreshes the joint accounts.
 */
package de.talrato.c24.pages.banking.startpage.useCase

class JointAccountLoader(private val owner: StartPageUseCase) {
    suspend operator fun invoke() {
        owner.requestOpenJointAccountInvitationsUseCase.refreshJointAccounts()
    }
}
