/*
 * Declares no navigation actions; only constructors are exposed.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange

public class AccountPlanChangeAddressFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
}
