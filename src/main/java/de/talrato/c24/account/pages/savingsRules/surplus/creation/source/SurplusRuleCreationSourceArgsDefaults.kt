/*
 * Has no members, and both constructors create an empty instance.
 */
package de.talrato.c24.account.pages.savingsRules.surplus.creation.source

class SurplusRuleCreationSourceArgsDefaults private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
