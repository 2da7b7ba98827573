/*
 * Turns an Adjust attribution into a single string and hands it to the tracking store's adid
 * setter.
 */
package de.talrato.c24.util.adjust

import com.adjust.sdk.AdjustAttribution
import de.talrato.c24.base.data.AdjustTrackingStore

class AdjustAttributionSaver(private val adjustTrackingParameterRepository: AdjustTrackingStore) {

    fun saveAttribution(adjustAttribution: AdjustAttribution) {
        // Joins adgroup, campaign, network and trackerName with single spaces; a null field shows
        // up as the text "null", for example "null camp net trk".
        val adid = "${adjustAttribution.adgroup} ${adjustAttribution.campaign} ${adjustAttribution.network} ${adjustAttribution.trackerName}"
        adjustTrackingParameterRepository.setAdjustAdid(adid)
    }
}
