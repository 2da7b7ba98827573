package de.talrato.c24.insights.pages.contracts.detail.adapter.data

import android.os.Parcel
import android.os.Parcelable
import de.talrato.c24.insights.delegates.MarkerInterface

/**
 * An action button on the contract detail screen. It travels as a navigation argument to highlight
 * one action, so it is written to a parcel by its name.
 */
enum class ContractDetailActionTypeLoading : MarkerInterface, Parcelable {
    CHECK24,
    ARCHIVE_CONTRACT,
    UNLINK_CONTRACT,
    REACTIVATE,
    DELETE;

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractDetailActionTypeLoading> = ContractDetailActionTypeLoadingCreator()
    }
}
