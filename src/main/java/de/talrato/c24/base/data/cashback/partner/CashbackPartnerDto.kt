/*
 * Carries one cashback partner as Gson parses it from JSON and turns it into a
 * CashbackPartnerEntity through toEntity. Its fields are private, so getId, toEntity and
 * getSafeLog are how callers reach them. The nested parent, category and rule objects are passed
 * to the entity unchanged.
 */
package de.talrato.c24.base.data.cashback.partner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.data.GraphicUrl
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class CashbackPartnerDto(
    @SerializedName("id") @get:JvmName("idValue") val id: Int,
    @SerializedName("name") private val name: String,
    @SerializedName("key") private val key: String,
    @SerializedName("images") private val images: List<GraphicUrl>,
    @SerializedName("icon") private val icon: GraphicUrl?,
    @SerializedName("text") private val text: String,
    @SerializedName("link") private val link: String,
    @SerializedName("is_sub_partner") private val isSubPartner: Boolean,
    @SerializedName("parent") private val parent: CashbackPartnerParent?,
    @SerializedName("category") private val category: CashbackPartnerCategory,
    @SerializedName("rule") private val rule: CashbackPartnerRule,
    @SerializedName("accumulated_points") private val accumulatedPoints: Int,
    @SerializedName("transactions_used") private val transactionsUsed: Int,
) : Parcelable, SafeLoggable {
    /**
     * As in CashbackPartnerCategory, the property getter is renamed to idValue, so this explicit
     * getId does not clash with it on the JVM.
     */
    public fun getId(): Int {
        return id
    }

    /**
     * Maps this DTO to a [CashbackPartnerEntity], taking the category's sort id along.
     */
    public fun toEntity(): CashbackPartnerEntity {
        // The arguments are positional, so their order must match the entity constructor. The last
        // argument copies category.getSortId() into the entity alongside the full category object.
        return CashbackPartnerEntity(
            id,
            name,
            key,
            images,
            icon,
            text,
            link,
            isSubPartner,
            parent,
            category,
            rule,
            accumulatedPoints,
            transactionsUsed,
            category.getSortId()
        )
    }

    /**
     * The nested parent, category and rule are logged through their own safeLog, and a null parent
     * prints as null.
     */
    public override fun getSafeLog(): String =
        "CashbackPartnerDto(id=$id, name='$name', key='$key', images=$images, icon=$icon, " +
            "text='$text', link='$link', isSubPartner=$isSubPartner, parent=${parent?.safeLog}, " +
            "category=${category.safeLog}, rule=${rule.safeLog}, accumulatedPoints=$accumulatedPoints, " +
            "transactionsUsed=$transactionsUsed)"
}
