/*
 * Rebuilds a StrongCustomerAuthenticationDto from a Parcel and supplies sized arrays, acting as
 * the DTO's Parcelable creator. Construction relies purely on positional reads, so any field added
 * to, removed from or reordered in the DTO's writer must be mirrored here.
 */
package de.talrato.c24.sca.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASource

class StrongCustomerAuthenticationDtoCreator : Parcelable.Creator<StrongCustomerAuthenticationDto> {
    /**
     * The source is read with a non-null assertion and valueOf, so a missing or unknown name
     * throws; frequency is preceded by an int flag, where zero yields null and skips the name, and
     * any other value reads the enum name next.
     */
    override fun createFromParcel(parcel: Parcel): StrongCustomerAuthenticationDto = with(parcel) {
        // Fields are read in the order the DTO writes them.
        StrongCustomerAuthenticationDto(
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            readString(),
            SCASource.valueOf(readString()!!),
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readString(),
            readString(),
            if (readInt() == 0) null else Frequency.valueOf(readString()!!),
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readString(),
            readString(),
            readString(),
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readString(),
            readString(),
            readString(),
            readString(),
            readParcelable(StrongCustomerAuthenticationDto::class.java.classLoader),
            readString()
        )
    }

    override fun newArray(size: Int): Array<StrongCustomerAuthenticationDto?> = arrayOfNulls(size)
}
