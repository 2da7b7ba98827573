/*
 * Declares an empty singleton object with no members.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation.viewModel

object InvitationViewModelUtils
