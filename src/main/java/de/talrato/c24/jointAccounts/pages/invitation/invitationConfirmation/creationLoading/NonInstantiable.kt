/*
 * Holds an empty class whose only constructor is private.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.creationLoading

class NonInstantiable private constructor()
