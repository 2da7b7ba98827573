package de.talrato.c24.payment.moneytransfer.start.templates.list

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The companion type whose one instance TemplateListHolder.java holds; it has no members.
 */
class ActionNavigateToMoneyTransferOverviewFragmentCompanion private constructor() {

    /**
     * The only constructor callable from outside; the marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?) : this()
}
