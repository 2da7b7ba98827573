/*
 * Static holder exposing the resident permit loading fragment's arguments companion; the private
 * constructor blocks instantiation.
 */
package de.talrato.c24.investmentoffering.pages.residentPermitLegi.loading;

public final class ResidentPermitLoadingPreviews {
    public static final ResidentPermitLoadingFragmentArgs.Companion previews = ResidentPermitLoadingFragmentArgs.Companion;

    private ResidentPermitLoadingPreviews() {
    }
}
