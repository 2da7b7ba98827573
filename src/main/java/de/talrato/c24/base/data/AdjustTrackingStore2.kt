/*
 * Persists Adjust data through PreferenceStore with expiry. One key holds a space-separated
 * attribution string that grows with each call. The other key holds a tracking-parameters object
 * that is read back by class.
 */
package de.talrato.c24.base.data

import de.talrato.c24.base.data.adjust.AdjustTrackingParameters
import de.talrato.c24.base.util.PreferenceStore

/**
 * Stores Adjust tracking data in the preferences.
 */
public class AdjustTrackingStore2(public val prefsUtil: PreferenceStore) : AdjustTrackingStore {
    override fun setAdjustAdid(properties: String) {

        // New properties go in front of the stored value, so the newest entry survives truncation.
        // For example, stored "b" plus new "a" gives "a b".
        val newValue = buildString {
            append(properties)
            val existingValue = prefsUtil.getString("SETTINGS_KEY_ADJUST_ATTRIBUTION_PROP", "").orEmpty()

            if (existingValue.isNotEmpty()) {
                append(" ")
                append(existingValue)
            }
        }

        // Keep at most 500 characters.
        val boundedNewValue =
            if (newValue.length > 500) {
                // Only the first 500 characters are kept, which drops the oldest tail. A stored
                // 498-character value plus "xyz" makes 502 characters, so the last two old
                // characters are lost.
                newValue.substring(0, 500)
            } else {
                newValue
            }
        prefsUtil.putStringWithExpiry("SETTINGS_KEY_ADJUST_ATTRIBUTION_PROP", boundedNewValue)
    }

    /**
     * Returns the stored tracking parameters, or empty ones if none are stored.
     */
    override fun getSavedTrackingParameters(): AdjustTrackingParameters =
        getTrackingParameters() ?: AdjustTrackingParameters(null, null, null, null, null, null, null, null)

    override fun getTrackingParameters(): AdjustTrackingParameters? {
        return prefsUtil.getObject("KEY_ADJUST_TRACKING_PARAMETERS", AdjustTrackingParameters::class)
    }

    /**
     * Reads the same key that setAdjustAdid writes. It returns the accumulated attribution string,
     * or empty when nothing is stored.
     */
    override fun getAdjustAdid(): String =
        prefsUtil.getString("SETTINGS_KEY_ADJUST_ATTRIBUTION_PROP", "").orEmpty()

    override fun setTrackingParameters(updatedTrackingParameter: AdjustTrackingParameters?) {
        // A null argument is passed through to putWithExpiry unchanged.
        prefsUtil.putWithExpiry("KEY_ADJUST_TRACKING_PARAMETERS", updatedTrackingParameter)
    }
}
