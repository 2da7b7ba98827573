/*
 * Rebuilds an AccountPlan from a Parcel by reading its fields strictly in sequence, because a
 * Parcel has no field names and each read moves one shared position forward. A nullable nested
 * object comes after an int presence flag and is read by that type's own CREATOR. A list has a
 * flag, then a count, then its items. Booleans are ints compared with zero. If the read order
 * differs from the write order, every later field is read from the wrong place.
 */
package de.talrato.c24.base.data.accountPlan

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.AccountOverdraft
import de.talrato.c24.base.data.CardColorEnum

class AccountPlanCreator : Parcelable.Creator<AccountPlan> {
    /**
     * pocketInfo has no presence flag, so it is always built from the parcel. For cardColors, a
     * flag of 1 and a count of 2 read two enum names. For sellingPropositions, the same flag and
     * count delegate two reads to the proposition CREATOR. cashbackMaxPercentage and isSmart each
     * have a flag of their own, so null survives the round trip for them. isBasic and c24Smart do
     * not, so they always come back as true or false.
     */
    override fun createFromParcel(source: Parcel) = AccountPlan(
        id = source.readInt(),
        plan = if (source.readInt() == 0) null else AccountPlanEnum.CREATOR.createFromParcel(source),
        productCode = source.readString(),
        planName = source.readString(),
        monthlyBaseFee = source.readInt(),
        isC24Basis = source.readInt() != 0,
        isC24Max = source.readInt() != 0,
        cardDesign = source.readString(),
        cardColors = (if (source.readInt() == 0) null else ((0 until source.readInt()).map { _ ->
            CardColorEnum.valueOf(
                source.readString()!!
            )
        } as ArrayList)),
        sellingPropositions = (if (source.readInt() == 0) null else ((0 until source.readInt()).map { _ ->
            AccountPlanSellingProposition.CREATOR.createFromParcel(
                source
            )
        } as ArrayList)),
        cashbackInformation = if (source.readInt() == 0) null else AccountPlanCashbackInformation.CREATOR.createFromParcel(
            source
        ),
        accountOverdraft = if (source.readInt() == 0) null else AccountOverdraft.CREATOR.createFromParcel(source),
        pocketInfo = AccountPlanPocketInfo.CREATOR.createFromParcel(source),
        cashbackMaxPercentage = if (source.readInt() == 0) null else source.readInt(),
        externallyChosenCardDesign = source.readString(),
        shareabilityInfo = if (source.readInt() == 0) null else AccountPlanShareabilityInfo.CREATOR.createFromParcel(source),
        c24Smart = source.readInt() != 0,
        isSmart = if (source.readInt() == 0) null else source.readInt() != 0,
        isBasic = source.readInt() != 0,
        availableInterests = if (source.readInt() == 0) null else AccountPlanAvailableInterests.CREATOR.createFromParcel(
            source
        ),
        interestBenefitCampaign = if (source.readInt() == 0) null else InterestBenefitCampaign.CREATOR.createFromParcel(
            source
        )
    )

    /**
     * Returns an all-null array of the requested size.
     */
    override fun newArray(size: Int) = arrayOfNulls<AccountPlan?>(size)
}
