/*
 * Immutable pair of a lead-found flag and an int description value, with equality, hashing and
 * printing that all use both fields.
 */
package de.talrato.c24.signup.pages.account.personalconfirmation.viewmodel;

public final class ConfirmationScreenData {

    public final boolean leadFound;

    public final int descriptionText;

    public ConfirmationScreenData(boolean leadFound, int descriptionText) {
        this.leadFound = leadFound;
        this.descriptionText = descriptionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null.
        if (!(obj instanceof ConfirmationScreenData)) {
            return false;
        }
        ConfirmationScreenData confirmationScreenData = (ConfirmationScreenData) obj;
        return leadFound == confirmationScreenData.leadFound && descriptionText == confirmationScreenData.descriptionText;
    }

    @Override
    public final int hashCode() {
        // Uses the same 1231 and 1237 boolean hashes as Boolean.hashCode; for example leadFound
        // true and descriptionText 5 give 1231 * 31 + 5 = 38166, and equal objects always hash
        // alike.
        return (leadFound ? 1231 : 1237) * 31 + descriptionText;
    }

    @Override
    public final String toString() {
        return "ConfirmationScreenData(leadFound=" + leadFound + ", descriptionText=" + descriptionText + ')';
    }
}
