/*
 * Wraps a suspending block so each plain invoke() call launches it via
 * launchInNonCancellableScope.
 */
package de.talrato.c24

import de.talrato.c24.base.navigation.launchInNonCancellableScope

class LaunchNavigationCoroutine(
  private val block: suspend () -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    launchInNonCancellableScope {
      block()
    }
  }
}
