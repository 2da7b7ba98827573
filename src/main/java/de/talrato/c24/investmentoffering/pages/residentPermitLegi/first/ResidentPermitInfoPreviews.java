/*
 * Static holder exposing the resident permit info fragment's arguments companion; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.first;

public final class ResidentPermitInfoPreviews {
    public static final ResidentPermitInfoFragmentArgs.Companion previews = ResidentPermitInfoFragmentArgs.Companion;

    private ResidentPermitInfoPreviews() {
    }
}
