/*
 * Rebuilds a SavingsRuleEntity from a Parcel, reading the fields in constructor order and handing
 * type fields and nested rules to their own creators. A Parcel carries no field names, so this
 * order must match the writer exactly.
 */
package de.talrato.c24.base.data.savingsrule.overview

import android.os.Parcel
import android.os.Parcelable

class SavingsRuleEntityCreator : Parcelable.Creator<SavingsRuleEntity> {
    /**
     * Each of the four optional rules comes after an int marker: 0 yields null with no nested data
     * to read, and any other value lets the nested creator read the rule next. The unchecked
     * string reads may return null, while the !! reads throw on null.
     */
    override fun createFromParcel(parcel: Parcel): SavingsRuleEntity =
        SavingsRuleEntity(
            uniqueIdentifier = parcel.readString()!!,
            ruleUuid = parcel.readString()!!,
            type = SavingsRuleTypeV2.CREATOR.createFromParcel(parcel),
            sourceType = SavingsSourceType.CREATOR.createFromParcel(parcel),
            sourceUuid = parcel.readString()!!,
            sourceIconUrl = parcel.readString(),
            targetType = SavingsSourceType.CREATOR.createFromParcel(parcel),
            targetUuid = parcel.readString()!!,
            targetIconUrl = parcel.readString(),
            isActive = parcel.readInt() != 0,
            roundingUp = if (parcel.readInt() == 0) null else RoundingUpRuleV2.CREATOR.createFromParcel(parcel),
            surplus = if (parcel.readInt() == 0) null else SurplusRuleV2.CREATOR.createFromParcel(parcel),
            standingOrder = if (parcel.readInt() == 0) null else StandingOrderRuleV2.CREATOR.createFromParcel(parcel),
            salarySplit = if (parcel.readInt() == 0) null else SalarySplitRuleV2.CREATOR.createFromParcel(parcel),
        )

    override fun newArray(size: Int): Array<SavingsRuleEntity?> = arrayOfNulls(size)
}
