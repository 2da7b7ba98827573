package de.talrato.c24.investmentoffering

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The private constructor blocks instantiation, and the class declares no members.
 */
class InvestmentOfferingConstants private constructor() {
    /** The marker form of the constructor, through which InvestmentOfferingConstants2 builds its one shared instance. */
    constructor(marker: DefaultConstructorMarker?) : this()
}
