/*
 * Holds no state; neither constructor takes any data apart from the marker.
 */
package de.talrato.c24.account.pages.accountPlanChange.downgradeInformation

public class NavArgsDefaults private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
