/*
 * Declares the SharedAccountsInvitationDirections object, which holds no members.
 */
package de.talrato.c24.account.pages.sharedAccounts.invitation

object SharedAccountsInvitationDirections
