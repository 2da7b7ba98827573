/*
 * Parcelable bundle of texts, icon and flags that describes a blocked feature's maintenance
 * screen, so it can be passed between Android components; shouldSkipFeatureOnWayBack defaults to
 * false.
 */
package de.talrato.c24.base.maintenance.data

import android.os.Parcelable
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import kotlinx.parcelize.Parcelize

@Parcelize
public data class MaintenanceInformation(
    public val header: String,
    public val subHeader1: String?,
    public val subHeader2: String?,
    public val icon: String,
    public val iconStyle: String,
    public val body: String,
    public val isDeeplink: Boolean,
    public val feature: FeatureEnum,
    public val shouldSkipFeatureOnWayBack: Boolean = false
) : Parcelable
