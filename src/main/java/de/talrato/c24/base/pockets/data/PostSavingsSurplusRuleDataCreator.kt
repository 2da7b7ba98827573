/*
 * Rebuilds PostSavingsSurplusRuleData from two int-encoded booleans and a count-prefixed list of
 * SurplusRule values.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.SurplusRule

class PostSavingsSurplusRuleDataCreator : Parcelable.Creator<PostSavingsSurplusRuleData> {

  override fun createFromParcel(parcel: Parcel): PostSavingsSurplusRuleData {
    return PostSavingsSurplusRuleData(
      parcel.readInt() != 0,
      parcel.readInt() != 0,
      parcel.readInt().let { size ->
        ArrayList<SurplusRule>(size).also { list ->
          repeat(size) {
            // The count read first sizes the list; a count of 0 gives an empty list, and each rule
            // must follow in order.
            list.add(SurplusRule.CREATOR.createFromParcel(parcel))
          }
        }
      }
    )
  }

  override fun newArray(size: Int): Array<PostSavingsSurplusRuleData?> {
    return arrayOfNulls(size)
  }
}
