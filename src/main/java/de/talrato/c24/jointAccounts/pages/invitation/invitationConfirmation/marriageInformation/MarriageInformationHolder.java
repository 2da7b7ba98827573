/*
 * A holder that cannot be instantiated; its static companion field is a UtilityHolder constructed
 * once, with a null argument, when the class loads.
 */
package de.talrato.c24.jointAccounts.pages.invitation.invitationConfirmation.marriageInformation;

public final class MarriageInformationHolder {
    public static final UtilityHolder companion = new UtilityHolder(null);

    private MarriageInformationHolder() {}
}
