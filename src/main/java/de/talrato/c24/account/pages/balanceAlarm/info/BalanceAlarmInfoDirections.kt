package de.talrato.c24.account.pages.balanceAlarm.info

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance BalanceAlarmInfoCompanion.java holds; it has no members.
 */
class BalanceAlarmInfoDirections private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
