package de.talrato.c24.account.pages.accountPlanChange.success.upgrade

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance UpgradeSuccessCompanion2.java holds; it has no members.
 */
class UpgradeSuccessCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
