/*
 * Offers no navigation actions; its companion object declares no members.
 */
package de.talrato.c24.account.pages.closure.info

public class ClosureInfoFragmentDirections private constructor() {
    constructor(marker: kotlin.jvm.internal.DefaultConstructorMarker?) : this()
    public companion object
}
