/*
 * Exposes ChangePayDayFragmentArgs.Companion through a static field of a class that cannot be
 * instantiated.
 */
package de.talrato.c24.loan.pages.changePayDay;

public final class ChangePayDayHolder {
    public static final ChangePayDayFragmentArgs.Companion defaults = ChangePayDayFragmentArgs.Companion;

    private ChangePayDayHolder() {
    }
}
