/*
 * Reports whether local Lottie animations are enabled, giving the fixed result false on every
 * call.
 */
package de.talrato.android.sofortident.core.shared.domain

import de.talrato.android.sofortident.core.shared.domain.repository.DebugMenuRepository
import javax.inject.Inject

class IsLocalLottieEnabledUseCase @Inject constructor(
    private val debugMenuRepository: DebugMenuRepository
) {
    fun launch(): Boolean{
        return false
    }
}
