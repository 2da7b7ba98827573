/*
 * Holder that cannot be instantiated, exposing one shared NavActionCompanion through its static
 * Companion field.
 */
package de.talrato.c24.pages.residentpermitupdateident;

public final class ResidentPermitUpdateCompanion {
    public static final NavActionCompanion Companion = new NavActionCompanion(null);

    private ResidentPermitUpdateCompanion() {}
}
