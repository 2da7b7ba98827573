/*
 * Declares no navigation actions for the account-reset text screen, since its companion object is
 * empty.
 */
package de.talrato.c24.security.pages.unpairedpinreset.accountresetinfo

import kotlin.jvm.internal.DefaultConstructorMarker

internal class AccountResetTextFragmentDirections {

    /**
     * The marker argument is ignored.
     */
    constructor(marker: DefaultConstructorMarker?)

    companion object {

    }
}
