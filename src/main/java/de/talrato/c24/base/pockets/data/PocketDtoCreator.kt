/*
 * Rebuilds a PocketDto from a Parcel by reading each field in one fixed sequence. The parcel must
 * have been written in exactly this order and format, or every later field is misread. Strings are
 * read directly, nested types go through their own CREATOR, and each nullable object or Boolean is
 * preceded by an int presence flag.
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

class PocketDtoCreator : Parcelable.Creator<PocketDto> {
    /**
     * The !! on id throws NullPointerException if the parcel holds a null string there. For a
     * flagged field, a flag of 0 means null and nothing more is read; any other flag means the
     * value follows. A nullable Boolean takes two ints: flags 1 then 0 give
     * canPerformInterestlessDeposit false, while flag 0 alone gives null. visibleForCheckout is a
     * single int where non-zero means true. type, state, dailyPaymentOrderLimit and customDetails
     * have no flag and are always read.
     */
    override fun createFromParcel(parcel: Parcel) = PocketDto(
        id = parcel.readString()!!,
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
        updatedAt = parcel.readString(),
        createdAt = parcel.readString(),
        dailyPaymentOrderLimit = DailyPaymentOrderLimit.CREATOR.createFromParcel(parcel),
        customDetails = PocketCustomDetails.CREATOR.createFromParcel(parcel),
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
     * Returns an array of the requested size filled with nulls.
     */
    override fun newArray(size: Int): Array<PocketDto?> = arrayOfNulls(size)
}
