/*
 * Empty class whose public constructor ignores its nullable marker argument.
 */
package de.talrato.c24.signup.pages.pairedaccountreset.textchangepin

class PairedAccountResetTextChangePinCompanion private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
