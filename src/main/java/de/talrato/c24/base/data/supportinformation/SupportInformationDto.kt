/*
 * Holds support contact data that Gson decodes from JSON through the @SerializedName keys, then
 * maps it into a SupportInformationEntity. The properties are private, so callers reach the data
 * through toSupportInformation or through the text from getSafeLog, which fulfils SafeLoggable.
 * Parcelize generates the Parcelable code, so the nested IdNowChip and
 * SupportInformationPublicHolidayDto types must themselves be parcelable for the generated writer
 * to handle them. Nullable lists and the chip stay nullable through the mapping and in the log
 * text.
 */
package de.talrato.c24.base.data.supportinformation

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportInformationDto(
    @SerializedName("email") private val email: String,
    @SerializedName("phonenumber") private val phoneNumber: String,
    @SerializedName("support_weekday_from") private val supportWeekdayFrom: String,
    @SerializedName("support_weekday_until") private val supportWeekdayUntil: String,
    @SerializedName("support_saturday_from") private val supportSaturdayFrom: String,
    @SerializedName("support_saturday_until") private val supportSaturdayUntil: String,
    @SerializedName("support_sunday_from") private val supportSundayFrom: String,
    @SerializedName("support_sunday_until") private val supportSundayUntil: String,
    @SerializedName("currently_active") private val currentlyActive: Boolean,
    @SerializedName("legi_support_daily_from") private val legiSupportDailyFrom: String,
    @SerializedName("legi_support_daily_until") private val legiSupportDailyUntil: String,
    @SerializedName("legi_currently_active") private val legiCurrentlyActive: Boolean,
    @SerializedName("legi_customer_service_information") private val legiCustomerServiceInformation: String? = null,
    @SerializedName("support_public_holiday") private val supportPublicHoliday: List<SupportInformationPublicHolidayDto>?,
    @SerializedName("legi_public_holiday") private val legiPublicHoliday: List<SupportInformationPublicHolidayDto>?,
    @SerializedName("idnow_chip") private val idNowChip: IdNowChip?
) : Parcelable, SafeLoggable {

    /**
     * Copies each field one to one, except that id is fixed at 0 for every entity and the nested
     * chip is split into idNowChipType and idNowChipText; a null chip gives null for both.
     */
    fun toSupportInformation() = SupportInformationEntity(
            id = 0,
            email = email,
            phoneNumber = phoneNumber,
            supportWeekdayFrom = supportWeekdayFrom,
            supportWeekdayUntil = supportWeekdayUntil,
            supportSaturdayFrom = supportSaturdayFrom,
            supportSaturdayUntil = supportSaturdayUntil,
            supportSundayFrom = supportSundayFrom,
            supportSundayUntil = supportSundayUntil,
            legiSupportDailyFrom = legiSupportDailyFrom,
            legiSupportDailyUntil = legiSupportDailyUntil,
            currentlyActive = currentlyActive,
            legiCurrentlyActive = legiCurrentlyActive,
            legiCustomerServiceInformation = legiCustomerServiceInformation,
            supportPublicHoliday = supportPublicHoliday,
            legiPublicHoliday = legiPublicHoliday,
            idNowChipType = idNowChip?.type,
            idNowChipText = idNowChip?.text
    )


    // Logs only whether an e-mail is set and the phone number's length
    override fun getSafeLog(): String {
        // Unlike every other property, legiCustomerServiceInformation is left out of this text.
        return buildString {
            append("SupportInformationDto(")
            // The value after email= is true or false, not the address; an address made only of
            // spaces counts as blank and logs false.
            append("email='${email.isNotBlank()}',")
            // This is the raw string length, so "+49 30 123" logs 10, counting the spaces and the
            // plus sign.
            append("\nphoneNumber(length)='${phoneNumber.length}',")
            append("\nsupportWeekdayFrom='$supportWeekdayFrom',")
            append("\nsupportWeekdayUntil='$supportWeekdayUntil',")
            append("\nsupportSaturdayFrom='$supportSaturdayFrom',")
            append("\nsupportSaturdayUntil='$supportSaturdayUntil',")
            append("\nsupportSundayFrom='$supportSundayFrom',")
            append("\nsupportSundayUntil='$supportSundayUntil',")
            append("\ncurrentlyActive=$currentlyActive,")
            append("\nlegiSupportDailyFrom='$legiSupportDailyFrom',")
            append("\nlegiSupportDailyUntil='$legiSupportDailyUntil',")
            append("\nlegiCurrentlyActive='$legiCurrentlyActive',")
            // joinToString uses its default ", " separator and each element's toString; a null
            // list prints as null inside the quotes, while an empty list leaves nothing between
            // them.
            append("\nsupportPublicHoliday='${supportPublicHoliday?.joinToString(transform = { it.toString() })}',")
            // A null chip yields 'null - null', since both safe calls return null and the string
            // template prints it as text.
            append("\nidNowState='${idNowChip?.type} - ${idNowChip?.text}',")
            // The closing parenthesis ends the text here, so any field appended later must go
            // before this line.
            append("\nlegiPublicHoliday='${legiPublicHoliday?.joinToString(transform = { it.toString() })}')")
        }
    }
}
