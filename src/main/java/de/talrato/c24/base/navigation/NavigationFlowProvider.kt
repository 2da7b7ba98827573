/*
 * Exposes the holder's channel as a flow; each command reaches only one collector.
 */
package de.talrato.c24.base.navigation

import kotlinx.coroutines.flow.receiveAsFlow

class NavigationFlowProvider(navigationChannelHolder: NavigationChannelHolder) {

    val navigationFlow = navigationChannelHolder.navigationChannel.receiveAsFlow()
}
