/*
 * Declares an empty holder object with no default argument values.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.information

public object InformationArgsDefaults
