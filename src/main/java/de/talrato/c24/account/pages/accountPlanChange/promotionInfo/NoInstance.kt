/*
 * Only the marker-taking constructor is public, and it delegates to the private one.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo

class NoInstance private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
