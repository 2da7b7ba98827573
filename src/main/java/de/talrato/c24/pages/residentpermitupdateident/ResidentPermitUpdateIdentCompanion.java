/*
 * Holder that cannot be instantiated, exposing one shared ResidentPermitUpdateIdentUtils through
 * its static Companion field.
 */
package de.talrato.c24.pages.residentpermitupdateident;

public final class ResidentPermitUpdateIdentCompanion {
    public static final ResidentPermitUpdateIdentUtils Companion = new ResidentPermitUpdateIdentUtils(null);

    private ResidentPermitUpdateIdentCompanion() {}
}
