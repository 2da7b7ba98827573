/*
 * Holds an icon category as Gson reads it (name plus selectable icons) and carries it between
 * components as a Parcelable. toCategory then turns it into the entity form.
 */
package de.talrato.c24.base.pockets.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PocketIconCategoryDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("icons")
    val icons: List<SelectablePocketIcon>
) : Parcelable, SafeLoggable {
    override fun getSafeLog(): String {
        // each icon contributes its own safe log to the icons part
        return "PocketIconCategoryDto(name=$name, icons=${icons.map { it.getSafeLog() }})"
    }

    /**
     * This is a field-for-field mapping: name and icons go straight into the entity.
     */
    fun toCategory(): PocketIconCategoryEntity = PocketIconCategoryEntity(
        name = name,
        icons = icons
    )
}
