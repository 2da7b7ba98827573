/*
 * Non-instantiable holder exposing one shared ActionNavigateToOverviewDirections, built once with
 * a null argument.
 */
package de.talrato.c24.account.pages.accountPlanChange.card;

public final class CardChangeHolder {
    public static final ActionNavigateToOverviewDirections companion = new ActionNavigateToOverviewDirections(null);

    private CardChangeHolder() {
    }
}
