/*
 * Gson model of one smart hint from the backend, built from nested header, body, footer, color and
 * meta DTOs. toHintsModel flattens that tree into a SmartHintsEntity. Each light or dark color
 * string is parsed on its own, with a per-field fallback color. getSafeLog builds a log string
 * from the nested DTOs' own safe logs and leaves out id and key.
 */
package de.talrato.c24.platform.data

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.hints.SmartHintsEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable

data class SmartHintsDto(
    @SerializedName("id")
    internal val id: Long,
    @SerializedName("key")
    private val key: String,
    @SerializedName("header")
    private val header: SmartHintsHeaderDto?,
    @SerializedName("body")
    private val body: SmartHintsBodyDto?,
    @SerializedName("footer")
    private val footer: SmartHintsFooterDto?,
    @SerializedName("background_color")
    private val backgroundColor: SmartHintsColorDto?,
    @SerializedName("deeplink")
    private val deepLink: String?,
    @SerializedName("create_date")
    private val createdDate: String,
    @SerializedName("meta")
    private val meta: SmartHintsMetaDto
) : SafeLoggable {
    /**
     * Exposes id under a second name; it is the same value, not a separate field.
     */
    val correlationId get() = id

    /**
     * A missing nested part or color gives null in the entity; only a color string that is present
     * but unparseable gets the default. For example, a header.color.light of "oops" becomes
     * Color.BLACK, while a missing header.color gives a null headerColorLight. Text and icon
     * colors fall back to black for light and white for dark, and backgrounds the other way round.
     * createdDate is parsed with the pattern "yyyy-MM-dd".
     */
    fun toHintsModel(): SmartHintsEntity {
        return SmartHintsEntity(
            id = id,
            key = key,
            headerText = header?.text,
            headerColorLight = header?.color?.light?.let { parseColorOrDefault(Color.BLACK, it) },
            headerColorDark = header?.color?.dark?.let { parseColorOrDefault(Color.WHITE, it) },
            bodyText = body?.text,
            bodyColorLight = body?.color?.light?.let { parseColorOrDefault(Color.BLACK, it) },
            bodyColorDark = body?.color?.dark?.let { parseColorOrDefault(Color.WHITE, it) },
            footerCtaText = footer?.cta?.text,
            footerCtaColorLight = footer?.cta?.color?.light?.let { parseColorOrDefault(Color.BLACK, it) },
            footerCtaColorDark = footer?.cta?.color?.dark?.let { parseColorOrDefault(Color.WHITE, it) },
            footerCtaBackgroundColorLight = footer?.cta?.backgroundColor?.light?.let { parseColorOrDefault(Color.WHITE, it) },
            footerCtaBackgroundColorDark = footer?.cta?.backgroundColor?.dark?.let { parseColorOrDefault(Color.BLACK, it) },
            footerImage = footer?.image,
            footerIconName = footer?.icon?.name,
            footerIconType = footer?.icon?.type,
            footerIconColorLight = footer?.icon?.color?.light?.let { parseColorOrDefault(Color.BLACK, it) },
            footerIconColorDark = footer?.icon?.color?.dark?.let { parseColorOrDefault(Color.WHITE, it) },
            backgroundColorLight = backgroundColor?.light?.let { parseColorOrDefault(Color.WHITE, it) },
            backgroundColorDark = backgroundColor?.dark?.let { parseColorOrDefault(Color.BLACK, it) },
            deepLink = deepLink,
            createdDate = parseDateWithPattern(createdDate, "yyyy-MM-dd"),
            seen = meta.seen,
            dismissed = meta.dismissed,
            archivable = meta.archivable
        )
    }

    /**
     * Parts that are null appear as "null" in the text.
     */
    override fun getSafeLog(): String =
        "SmartHintsDto(header=${header?.getSafeLog()},\n" +
            "body=${body?.getSafeLog()},\n" +
            "footer=${footer?.getSafeLog()},\n" +
            "backgroundColor=${backgroundColor?.getSafeLog()},\n" +
            "deepLink=$deepLink,\n" +
            "createdDate='$createdDate',\n" +
            "meta=${meta.getSafeLog()})"

    companion object {
        /**
         * Color.parseColor throws for strings it can't read, such as malformed hex; catching any
         * Exception turns every such failure into defaultColor.
         */
        private fun parseColorOrDefault(defaultColor: Int, colorString: String) = try {
            Color.parseColor(colorString)
        } catch (e: Exception) {
            defaultColor
        }
    }
}
