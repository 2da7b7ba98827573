/*
 * Sealed base for every navigation command; each subtype must supply log text.
 */
package de.talrato.c24.base.navigation

import de.talrato.c24.base.util.retrofit.SafeLoggable

sealed class NavigationCommand: SafeLoggable
