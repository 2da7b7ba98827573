package de.talrato.c24.util.adjust

import com.adjust.sdk.AdjustAttribution
import de.talrato.c24.base.data.AdjustTrackingStore
import org.koin.core.component.KoinComponent

class AdjustUacChecker(
    private val adjustTrackingParameterRepository: AdjustTrackingStore
) : KoinComponent {

    /**
     * Returns true if any field of [attribution] contains "uac" in any case, or if the stored
     * adjustAdid string does. The SDK (Adjust 5) hands out its current attribution only through a
     * callback, so without [attribution] only the stored string (AdjustAttributionSaver) counts.
     */
    fun isUacTracked(attribution: AdjustAttribution?): Boolean {
        val adjustAttribution = attribution
        val trackAsUac = adjustAttribution?.let { isUacAttribution(it) } ?: false

        // The stored string is still checked when no attribution is available at all.
        return trackAsUac || adjustTrackingParameterRepository.adjustAdid.lowercase().contains("uac")
    }

    companion object {
        fun isUacAttribution(adjustAttribution: AdjustAttribution): Boolean {
            return containsUac(adjustAttribution.trackerName) ||
                    containsUac(adjustAttribution.network) ||
                    containsUac(adjustAttribution.campaign) ||
                    containsUac(adjustAttribution.adgroup)
        }

        /**
         * A null string gives false instead of throwing.
         */
        fun containsUac(string: String?): Boolean {
            return string?.lowercase()?.contains("uac") ?: false
        }
    }
}
