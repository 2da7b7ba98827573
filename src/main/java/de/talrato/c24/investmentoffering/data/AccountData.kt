package de.talrato.c24.investmentoffering.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType

/**
 * Represents data of an account
 *
 * @param accountNumber account number of the account, may be null
 * @param iban iban of the account, may be null
 * @param accountName account name of the account
 * @param bankName name of the bank of the account
 * @param isInternal if it's an internal account
 * @param isPocket if the account is pocket
 * @param icon icon of the account
 * @param pocketType pocket type in case the account is a pocket
 * @param pocketIconData pocket data in case the account is a pocket
 * @param isSelected if the account is selected by user
 * @param isOwner if the user is the owner of the account
 * @param isMain if the account is a main account
 * @param holdBalance amount of the hold part of the account
 * @param availableBalance amount of the available part of the account
 * @param investmentDataAvailableAmount balance available from the investment data
 * @param totalBalance total balance of the account
 * @param investmentIdentifier identifier of the investment
 * @param interestGuaranteeUntil Information until which the interest will continue to be paid at the same rate
 * @param type type of the account
 */
data class AccountData(
  val accountNumber: String?,
  val iban: String?,
  val accountName: String,
  val bankName: String,
  val isInternal: Boolean,
  val isPocket: Boolean,
  val icon: String?,
  val pocketType: PocketType?,
  val pocketIconData: PocketIconData?,
  val isSelected: Boolean,
  val isOwner: Boolean,
  val isMain: Boolean,
  val holdBalance: String?,
  val availableBalance: String?,
  val investmentDataAvailableAmount: String?,
  val totalBalance: String?,
  val investmentIdentifier: String? = null,
  val interestGuaranteeUntil: String? = null,
  val type: AccountType
) : Parcelable {

  /**
   * Reads fields in exactly the order writeToParcel writes them, so both must change together.
   * Booleans come back as true for any nonzero int. A null accountName or bankName becomes an
   * empty string. A type name that is not an AccountType constant, including an empty one, makes
   * valueOf throw IllegalArgumentException.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString().orEmpty(),
    parcel.readString().orEmpty(),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readParcelable(PocketType::class.java.classLoader),
    parcel.readParcelable(PocketIconData::class.java.classLoader),
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readInt() != 0,
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    type = AccountType.valueOf(parcel.readString().orEmpty())
  )

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Booleans are written as 1 or 0, and nullable strings and parcelables may be written as null.
   * Adding or reordering a field here needs the same change in the parcel constructor.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(accountNumber)
    out.writeString(iban)
    out.writeString(accountName)
    out.writeString(bankName)
    out.writeInt(if (isInternal) 1 else 0)
    out.writeInt(if (isPocket) 1 else 0)
    out.writeString(icon)
    out.writeParcelable(pocketType, flags)
    out.writeParcelable(pocketIconData, flags)
    out.writeInt(if (isSelected) 1 else 0)
    out.writeInt(if (isOwner) 1 else 0)
    out.writeInt(if (isMain) 1 else 0)
    out.writeString(holdBalance)
    out.writeString(availableBalance)
    out.writeString(investmentDataAvailableAmount)
    out.writeString(totalBalance)
    out.writeString(investmentIdentifier)
    out.writeString(interestGuaranteeUntil)
    // The enum is stored by name rather than ordinal, so renaming a constant breaks reading
    // parcels written earlier.
    out.writeString(type.name)
  }

  /**
   * Android looks up the creator through the CREATOR field, so this companion must keep that name.
   */
  companion object CREATOR : Parcelable.Creator<AccountData> {

    override fun createFromParcel(parcel: Parcel): AccountData {
      return AccountData(parcel)
    }

    override fun newArray(size: Int): Array<AccountData?> {
      return arrayOfNulls(size)
    }
  }
}
