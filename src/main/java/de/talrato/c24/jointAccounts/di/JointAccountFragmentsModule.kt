/*
 * Attaches per-fragment Koin scopes for the joint-account invitation, reply, confirmation and
 * closure screens to a given module. Each scope is keyed by a qualifier made from a fragment
 * class, and its block hands the scope's ScopeDSL to a helper object that declares that screen's
 * definitions. Definitions placed this way can be resolved only from a scope opened with the
 * matching qualifier, not from the root scope, so a fragment sees what its own helper registers
 * plus root definitions.
 */
package de.talrato.c24.jointAccounts.di

import de.talrato.c24.jointAccounts.pages.closure.confirmation.JointAccountClosureConfirmationFragment
import de.talrato.c24.jointAccounts.pages.closure.consequences.JointAccountClosureConsequencesFragment
import de.talrato.c24.jointAccounts.pages.invitation.creationSuccess.JointAccountCreationSuccessFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading.JointAccountCreationLoadingFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationTimeout.JointAccountCreationTimeoutFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.error.JointAccountInvitationConfirmationErrorFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information.JointAccountInvitationConfirmationInformationFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation.JointAccountInvitationMarriageStatusFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.error.JointAccountInvitationCreationErrorFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationCreation.information.JointAccountInvitationCreationInformationFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.dateOfBirth.JointAccountInvitationReplyDateOfBirthFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.error.JointAccountInvitationReplyErrorFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.information.JointAccountInvitationReplyInformationFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.success.JointAccountInvitationReplySuccessFragment
import de.talrato.c24.jointAccounts.pages.invitation.invitationReply.welcome.JointAccountSignUpWelcomeFragment
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object JointAccountFragmentsModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        // apply makes the module the receiver of every scope call below, so all scopes land in the
        // module passed to invoke.
        module.apply {
            // named<T>() yields a qualifier built from the fragment class itself, so each screen
            // gets a distinct scope definition.
            scope(named<JointAccountInvitationCreationInformationFragment>()) { InvitationCreationModule(this) }
            // The two error fragments each get their own scope, so their error view models are
            // separate definitions even if both helpers register the same class.
            scope(named<JointAccountInvitationCreationErrorFragment>()) { ErrorViewModelScope(this) }
            scope(named<JointAccountInvitationReplyInformationFragment>()) { InvitationReplyScope(this) }
            scope(named<JointAccountInvitationReplyDateOfBirthFragment>()) { DateOfBirthScope(this) }
            scope(named<JointAccountInvitationReplySuccessFragment>()) { SuccessScope(this) }
            scope(named<JointAccountInvitationReplyErrorFragment>()) { ErrorViewModelRegistration(this) }
            scope(named<JointAccountInvitationConfirmationInformationFragment>()) {
                InvitationConfirmationInformationModule(
                    this
                )
            }
            scope(named<JointAccountInvitationMarriageStatusFragment>()) { MarriageInformationModule(this) }
            scope(named<JointAccountCreationLoadingFragment>()) { CreationLoadingModule(this) }
            scope(named<JointAccountCreationSuccessFragment>()) { CreationSuccessModule(this) }
            scope(named<JointAccountCreationTimeoutFragment>()) { CreationTimeoutModule(this) }
            scope(named<JointAccountInvitationConfirmationErrorFragment>()) { ErrorModule(this) }
            scope(named<JointAccountSignUpWelcomeFragment>()) { InvitationReplyModule(this) }
            // Order among these entries does not affect lookup, because each scope has its own
            // qualifier and is resolved independently.
            scope(named<JointAccountClosureConsequencesFragment>()) { ConsequencesModule(this) }
            scope(named<JointAccountClosureConfirmationFragment>()) { ConfirmationModule(this) }
        }
    }
}
