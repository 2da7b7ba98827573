package de.talrato.c24.security.data.unpairedpinreset

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Where the unpaired pin reset goes after the phone number is verified: the account reset text
 * (the user is reset) or the card code input.
 */
@Parcelize
enum class UnpairedPinResetNextStep : Parcelable {
    @SerializedName("USER_RESET")
    UnpairedAccountResetText,

    @SerializedName("CARD_CODE")
    CardCodeInput,
}
