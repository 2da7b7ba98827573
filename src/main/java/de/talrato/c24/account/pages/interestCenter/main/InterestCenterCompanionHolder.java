/*
 * Keeps one shared InterestCenterMainDirections instance, built with a null argument, in a static
 * field.
 */
package de.talrato.c24.account.pages.interestCenter.main;

public final class InterestCenterCompanionHolder {

    public static final InterestCenterMainDirections Companion = new InterestCenterMainDirections(null);
    private InterestCenterCompanionHolder() {
    }
}
