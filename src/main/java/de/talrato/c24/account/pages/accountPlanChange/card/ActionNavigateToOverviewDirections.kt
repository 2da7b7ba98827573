/*
 * Declares no members; outside the class it can only be built through the marker constructor.
 */
package de.talrato.c24.account.pages.accountPlanChange.card

class ActionNavigateToOverviewDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
