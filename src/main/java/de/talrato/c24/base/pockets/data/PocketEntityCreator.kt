/*
 * Rebuilds a PocketEntity from a Parcel in one fixed read order. It follows the same scheme as the
 * DTO creator but adds bankAccountId after id and reads the two timestamps as serialized Date
 * objects rather than strings. The parcel must match this sequence field for field.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.InterestBenefitCampaign
import de.talrato.c24.base.data.banking.accountDetailTransaction.DailyPaymentOrderLimit
import de.talrato.c24.base.pockets.enums.PocketState
import de.talrato.c24.base.pockets.enums.PocketType
import java.util.Date

class PocketEntityCreator : Parcelable.Creator<PocketEntity> {
    /**
     * A null id string fails at !!. readSerializable returns whatever object was stored, and the
     * cast to Date? accepts null but throws ClassCastException for any other type. Each nullable
     * object here comes after an int flag where 0 means absent. The nullable Booleans read a flag
     * and then a value int: flags 1 then 1 give true. customPocketDetails and
     * dailyPaymentOrderLimit have no flag and must always be present in the parcel.
     */
    override fun createFromParcel(parcel: Parcel) = PocketEntity(
        id = parcel.readString()!!,
        bankAccountId = parcel.readString(),
        title = parcel.readString(),
        iban = parcel.readString(),
        bic = parcel.readString(),
        type = PocketType.CREATOR.createFromParcel(parcel),
        balance = parcel.readString(),
        currency = parcel.readString(),
        formattedBalance = parcel.readString(),
        tagline = parcel.readString(),
        iconIdentifier = parcel.readString(),
        state = PocketState.CREATOR.createFromParcel(parcel),
        updatedAt = parcel.readSerializable() as Date?,
        createdAt = parcel.readSerializable() as Date?,
        dailyPaymentOrderLimit = DailyPaymentOrderLimit.CREATOR.createFromParcel(parcel),
        customPocketDetails = PocketCustomDetails.CREATOR.createFromParcel(parcel),
        pocketSavingsTarget = if (parcel.readInt() == 0) null else PocketSavingsTarget.CREATOR.createFromParcel(parcel),
        visibleForCheckout = parcel.readInt() != 0,
        canPerformInterestlessDeposit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        canReceiveInterestBenefit = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        sharedAccountData = if (parcel.readInt() == 0) null else SharedAccountData.CREATOR.createFromParcel(parcel),
        accountInterestData = if (parcel.readInt() == 0) null else AccountInterestData.CREATOR.createFromParcel(parcel),
        interestBenefitCampaign = if (parcel.readInt() == 0) null else InterestBenefitCampaign.CREATOR.createFromParcel(
            parcel),
        accountBalanceAlarm = if (parcel.readInt() == 0) null else BalanceAlarm.CREATOR.createFromParcel(parcel),
        accountContract = if (parcel.readInt() == 0) null else AccountContract.CREATOR.createFromParcel(parcel)
    )

    /**
     * Returns a null-filled array of the given size.
     */
    override fun newArray(size: Int): Array<PocketEntity?> = arrayOfNulls(size)
}
