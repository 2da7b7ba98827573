/*
 * Uninstantiable class whose static Companion field holds one instance built with a null argument.
 */
package de.talrato.c24.account.pages.goldClub.main;

public final class GoldClubMainHolder {

    private GoldClubMainHolder() {}

    public static final Companion Companion = new Companion(null);
}
