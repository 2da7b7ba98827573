/*
 * Holds one help-center category that Gson reads from JSON and that Android can pass between
 * components through its Parcelize-generated Parcelable code.
 */
package de.talrato.c24.helpcenter.data.database

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * iconCode and iconStyle are nullable, so JSON that omits the icon keys still yields a usable
 * category.
 */
@Parcelize
data class HelpCenterCategory(
    @SerializedName("id")
    val id: Long,
    @SerializedName("icon_code")
    val iconCode: String?,
    @SerializedName("icon_style")
    val iconStyle: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("position")
    val position: Int,
) : Parcelable
