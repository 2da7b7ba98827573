/*
 * Holds one promotion tile as Gson reads it from the server and turns it into a
 * PromotionTileEntity. toPromotionTile is the only way out: it drops tiles without header or body
 * text, turns each color string that is present into an Android color int through
 * parseColorOrDefault, parses the date strings and copies the meta values across. getSafeLog
 * builds its text from the nested DTOs' own safeLog, so each part decides what it shows.
 */
package de.talrato.c24.platform.data

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.promotionTiles.PromotionTileEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable

/**
 * Every property except id is private, so the nested DTOs are read only through toPromotionTile
 * and getSafeLog.
 */
data class PromotionTilesDto(
    @SerializedName("id") val id: Long,
    @SerializedName("key") private val key: String,
    @SerializedName("header") private val header: SmartHintsHeaderDto?,
    @SerializedName("body") private val body: SmartHintsBodyDto?,
    @SerializedName("footer") private val footer: SmartHintsFooterDto?,
    @SerializedName("background_color") private val backgroundColor: SmartHintsColorDto?,
    @SerializedName("deeplink") private val deepLink: String?,
    @SerializedName("create_date") private val createdDate: String,
    @SerializedName("meta") private val meta: PromotionTilesMetaDto
) : SafeLoggable {

    /**
     * Leaves out id and key. Header, body and footer appear only as their own getSafeLog gives
     * them, which for the body is the text length rather than the text.
     */
    override fun getSafeLog(): String {
            return "SmartHintsDto(" +
                "header=${header?.safeLog},\n" +
                "body=${body?.safeLog},\n" +
                "footer=${footer?.safeLog}," +
                "\nbackgroundColor=${backgroundColor?.safeLog}," +
                "\ndeepLink=$deepLink,\n" +
                "createdDate='$createdDate',\n" +
                "meta=${meta.safeLog})"
        }

    private companion object {
        /**
         * Color.parseColor throws on a string it cannot read, and the catch takes any exception,
         * so a bad value never stops the mapping. For example, "#FF0000" gives 0xFFFF0000 while
         * "#12" gives the fallback. A missing string never reaches here, because the let at each
         * call site leaves that field null instead.
         */
        private fun parseColorOrDefault(fallback: Int, value: String) = try {
            Color.parseColor(value)
        } catch (e: Exception) {
            fallback
        }
    }

    /** The tile's id, by which the DAO keeps the stored tiles (archiveAll: the rows whose id is not listed go). */
    @JvmName("getTileId")
    fun getId(): Long = id

    fun toPromotionTile(): PromotionTileEntity? {
        // Header and body text are the only required content, and a tile missing either becomes
        // null. The check also smart-casts header and body to non-null, so the branch below can
        // read header.text and body.text without safe calls.
        return if (header?.text == null || body?.text == null) {
            null
        } else {
            // createdDate must match "yyyy-MM-dd", while the start, end and seen dates go through
            // parseDateLenient and stay null when absent. Priority, duration, flags and versions
            // are copied unchanged from meta.
            PromotionTileEntity(
                id = id,
                key = key,
                headerText = header.text,
                headerColorLight = header.color?.light?.let {
                    // Light text colors fall back to black and dark ones to white, and body, CTA
                    // text and icon colors below do the same.
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                headerColorDark = header.color?.dark?.let {
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                bodyText = body.text,
                bodyColorLight = body.color?.light?.let {
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                bodyColorDark = body.color?.dark?.let {
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                footerCtaText = footer?.cta?.text,
                footerCtaColorLight = footer?.cta?.color?.light?.let {
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                footerCtaColorDark = footer?.cta?.color?.dark?.let {
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                footerCtaBackgroundColorLight = footer?.cta?.backgroundColor?.light?.let {
                    // Background colors reverse that pairing: white for light and black for dark,
                    // both here and for the tile background further down.
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                footerCtaBackgroundColorDark = footer?.cta?.backgroundColor?.dark?.let {
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                footerImage = footer?.image,
                footerIconName = footer?.icon?.name,
                footerIconType = footer?.icon?.type,
                footerIconColorLight = footer?.icon?.color?.light?.let {
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                footerIconColorDark = footer?.icon?.color?.dark?.let {
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                backgroundColorLight = backgroundColor?.light?.let {
                    parseColorOrDefault(
                        Color.WHITE,
                        it
                    )
                },
                backgroundColorDark = backgroundColor?.dark?.let {
                    parseColorOrDefault(
                        Color.BLACK,
                        it
                    )
                },
                deepLink = deepLink,
                createdDate = createdDate.parseDateWithPattern("yyyy-MM-dd"),
                type = meta.type,
                priority = meta.priority,
                startDate = meta.startDate?.parseDateLenient(),
                endDate = meta.endDate?.parseDateLenient(),
                duration = meta.duration,
                seen = meta.seen,
                seenDate = meta.seenDate?.parseDateLenient(),
                dismissed = meta.dismissed,
                archivable = meta.archivable,
                androidVersion = meta.androidVersion,
                iosVersion = meta.iosVersion,
            )
        }
    }
}
