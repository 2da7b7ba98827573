/*
 * Empty file-private class whose private constructor blocks outside instantiation.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation

private class UtilityHolder private constructor()
