/*
 * Implements DebugMenuRepository as a no-op: every getter returns a fixed value and every setter
 * discards its input, so debug options stay off, no route counts as native and connections stay
 * allowed.
 */
package de.talrato.android.sofortident.core.shared.data

import de.talrato.android.sofortident.core.shared.domain.repository.DebugMenuRepository
import javax.inject.Inject

internal class DummyDebugMenuRepositoryImpl @Inject constructor(): DebugMenuRepository {

    override var isDebugCaseConfigEnabled: Boolean
        get() = false
        set(value) {}

    override fun isRouteNative(route: String): Boolean = false

    override fun setRouteAsNative(route: String, isNative: Boolean) {}
    override var useLocalLottie: Boolean
        get() = false
        set(value) {}
    override var isConnectionAllowed: Boolean
        get() = true
        set(value) {}
}
