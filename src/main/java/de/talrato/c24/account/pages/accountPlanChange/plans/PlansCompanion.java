/*
 * Holds one shared AccountPlanChangeDirections instance built with a null argument; the holder
 * itself cannot be instantiated.
 */
package de.talrato.c24.account.pages.accountPlanChange.plans;

public final class PlansCompanion {
    public static final AccountPlanChangeDirections companion = new AccountPlanChangeDirections(null);

    private PlansCompanion() {
    }
}
