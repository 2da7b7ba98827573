/*
 * Declares a NavigationTarget whose NavigationChannelHolder is a constructor parameter only, not a
 * stored property.
 */
package de.talrato.c24.platform.navigation

import de.talrato.c24.base.navigation.NavigationChannelHolder

class PlatformNavigationDelegateImpl(
    navigationChannelHolder: NavigationChannelHolder,
) : NavigationTarget
