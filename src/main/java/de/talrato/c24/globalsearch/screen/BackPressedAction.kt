/*
 * Wraps the navigator's onBackPressed as a no-argument function object, so each call is forwarded
 * to it.
 */
package de.talrato.c24.globalsearch.screen

import de.talrato.c24.globalsearch.viewmodel.GlobalSearchNavigator

internal class BackPressedAction(receiver: GlobalSearchNavigator) : () -> Unit by receiver::onBackPressed
