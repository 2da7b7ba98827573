/*
 * Holds the analysis partners for one time span type, with internal and external ID lists, and
 * writes them to a Parcel in the same order that AnalysisPartnerEntityCreator reads them back.
 */
package de.talrato.c24.insights.database

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.util.timespan.TimeSpanType
import de.talrato.c24.insights.data.analysis.data.AnalysisPartner

data class AnalysisPartnerEntity(
  @JvmField
  val partners: List<AnalysisPartner>,
  @JvmField
  val timeSpanType: TimeSpanType,
  @JvmField
  val internalIds: List<String> = emptyList(),
  @JvmField
  val externalIds: List<String> = emptyList(),
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AnalysisPartnerEntity> = AnalysisPartnerEntityCreator()
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The size goes first so the reader knows how many partner records follow, since each partner
    // is written inline without a class name.
    out.writeInt(partners.size)
    for (item in partners) {
      item.writeToParcel(out, flags)
    }
    out.writeParcelable(timeSpanType, flags)
    out.writeStringList(internalIds)
    out.writeStringList(externalIds)
  }

  override fun describeContents(): Int {
    return 0
  }
}
