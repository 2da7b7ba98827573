/*
 * Rebuilds an AnalysisPartnerEntity from a Parcel by reading the fields in the order writeToParcel
 * wrote them: partner count, partners, time span type, then the internal and external ID lists.
 */
package de.talrato.c24.insights.database

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner
import kotlinx.parcelize.parcelableCreator

class AnalysisPartnerEntityCreator : Parcelable.Creator<AnalysisPartnerEntity> {
  override fun createFromParcel(parcel: Parcel): AnalysisPartnerEntity {
    // A count of 0 gives an empty list, and each partner is read with the creator that
    // parcelableCreator finds for AnalysisPartner.
    val partners = MutableList(parcel.readInt()) {
      parcelableCreator<AnalysisPartner>().createFromParcel(parcel)
    }
    val timeSpanType = parcel.readParcelable(AnalysisPartnerEntity::class.java.classLoader) as TimeSpanType
    val internalIds = parcel.createStringArrayList()
    val externalIds = parcel.createStringArrayList()
    return AnalysisPartnerEntity(partners, timeSpanType, internalIds, externalIds)
  }

  override fun newArray(size: Int): Array<AnalysisPartnerEntity?> {
    return arrayOfNulls(size)
  }
}
