package de.talrato.c24.account.pages.aragAccountProtection.reportDamage

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance ReportDamageCompanion.java holds; it has no members.
 */
class ReportDamageDirections private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
