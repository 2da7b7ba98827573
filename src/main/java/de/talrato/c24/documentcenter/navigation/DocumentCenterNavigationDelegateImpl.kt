/*
 * Implements DocumentCenterDestination; the NavigationChannelHolder it receives is a plain
 * constructor parameter, not a property.
 */
package de.talrato.c24.documentcenter.navigation

import de.talrato.c24.base.navigation.NavigationChannelHolder

class DocumentCenterNavigationDelegateImpl(
    navigationChannelHolder: NavigationChannelHolder
) : DocumentCenterDestination
