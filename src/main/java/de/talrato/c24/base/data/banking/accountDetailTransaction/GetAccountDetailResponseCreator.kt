/*
 * Rebuilds a GetAccountDetailResponse from a Parcel by reading each constructor argument in turn.
 * Parcel reads are positional, so the sequence here has to match the order in which the values
 * were written, and one extra or missing read shifts every later field. Optional values are
 * preceded by an int flag where nonzero means present. Nested objects are handed to their own
 * CREATORs, which consume their part of the parcel.
 */
package de.talrato.c24.base.data.banking.accountDetailTransaction

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountInterestData
import de.talrato.c24.base.data.account.AccountInvestmentData
import de.talrato.c24.base.data.account.AccountLockReason
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccountType
import de.talrato.c24.base.data.account.ConsentAction
import de.talrato.c24.base.data.account.Intraday
import de.talrato.c24.base.data.account.MultiStepProcessApi
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.data.account.contract.AccountContract
import de.talrato.c24.base.data.account.shared.SharedAccountData
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.data.transaction.TransactionDto

class GetAccountDetailResponseCreator : Parcelable.Creator<GetAccountDetailResponse> {
    /**
     * Plain Booleans are stored as one int, where nonzero means true. The DailyPaymentOrderLimit
     * argument has no presence flag, so it is always read as a present object.
     */
    override fun createFromParcel(parcel: Parcel): GetAccountDetailResponse = GetAccountDetailResponse(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // A zero flag yields null and reads nothing more, so the next read belongs to the
            // following argument.
            AccountPlanEnum.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        if (parcel.readInt() != 0) {
            AccountState.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            AccountLockReason.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // A nullable Boolean takes two ints: flag 1 then 0 gives false, while flag 0 gives
            // null without reading a value.
            parcel.readInt() != 0
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        DailyPaymentOrderLimit.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) {
            ConsentAction.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // Enums are stored by name, and valueOf throws IllegalArgumentException for a name
            // with no matching constant.
            MultiStepProcessApi.valueOf(parcel.readString()!!)
        } else {
            null
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            Intraday.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            BankAccountType.valueOf(parcel.readString()!!)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            // A nullable Int uses the same flag-then-value layout, so the ints 1 and 5 give 5.
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        parcel.readString(),
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt()
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            SharedAccountData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        mutableListOf<TransactionDto>().also { l ->
            repeat(parcel.readInt()) {
                // The list is preceded by its size: for size 3, three transactions are read, and a
                // size of 0 leaves the list empty.
                l.add(TransactionDto.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            AccountInterestData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            AccountInvestmentData.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            BalanceAlarm.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            AccountContract.CREATOR.createFromParcel(parcel)
        } else {
            null
        },
        if (parcel.readInt() != 0) {
            parcel.readInt() != 0
        } else {
            null
        }
    )

    /**
     * Returns an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<GetAccountDetailResponse?> = arrayOfNulls(size)
}
