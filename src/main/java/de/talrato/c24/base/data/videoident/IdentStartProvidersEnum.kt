package de.talrato.c24.base.data.videoident

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Identification providers an ident can be started with. [value] is the provider name the server
 * uses, both in the provider lists it sends and in the ident start requests.
 */
enum class IdentStartProvidersEnum(val value: String) : Parcelable {
    @SerializedName("idnow")
    Idnow("idnow"),

    @SerializedName("idnow_autoident")
    IdnowAutoident("idnow_autoident"),

    @SerializedName("sofortident")
    Sofortident("sofortident"),

    @SerializedName("postident")
    Postident("postident");

    /**
     * Whether this provider offers the extra option of the ident start (the automatic ident,
     * started only with the user's consent); only IDnow's autoident does.
     */
    fun isOptionAvailable(): Boolean = this == IdnowAutoident

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentStartProvidersEnum> = IdentStartProvidersEnumCreator()
    }
}
