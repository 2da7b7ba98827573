package de.talrato.c24.base.deeplink.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import de.talrato.c24.base.data.account.AccountState

/**
 * Where a resolved deep link leads: the graph ([navGraphId]) and action ([actionId]) to open with
 * [extras], the [destinations] to put on the back stack first, and, for links that start a graph
 * at another destination, [destinationId] with [navOptions] as the directions to it. Links with
 * [authenticatedIntent] are opened through a pending intent for [navGraphId].
 */
interface DeepLinkData {
    val extras: Bundle?

    @get:IdRes
    val navGraphId: Int

    @get:IdRes
    val actionId: Int

    val destinations: List<DeepLinkTarget>

    val authenticatedIntent: Boolean
        get() = false

    val navOptions: NavDirections?
        get() = null

    @get:IdRes
    val destinationId: Int?
        get() = null

    val accountState: AccountState?
        get() = null
}
