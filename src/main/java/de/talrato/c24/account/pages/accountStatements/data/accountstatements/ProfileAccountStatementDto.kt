/*
 * Gson-mapped account statement record from the profile response that converts itself into a
 * display entity and keeps IBAN, link and file name out of its log output.
 */
package de.talrato.c24.account.pages.accountStatements.data.accountstatements

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatYear
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProfileAccountStatementDto(
    @SerializedName("account_statement_iban")
    private val iban: String,
    @SerializedName("account_statement_date")
    private val date: String,
    @SerializedName("account_statement_link")
    private val uri: String,
    @SerializedName("account_statement_file_name")
    private val fileName: String,
    @SerializedName("is_provisionally")
    val isProvisionally: Boolean = false
) : Parcelable, SafeLoggable {

    /**
     * The IBAN is spaced into groups, and year is derived by parsing the date with the MM/yyyy
     * pattern (for example 03/2024) and formatting that result with formatYear; a null parse
     * result makes the cast to String throw.
     */
    fun toEntity(): ProfileAccountStatementEntity {
        return ProfileAccountStatementEntity(
            iban = iban.spaceIbanInGroups(),
            date = date,
            year = date.parseDateWithPattern("MM/yyyy")?.formatYear() as String,
            uri = uri,
            fileName = fileName,
            isProvisionally = isProvisionally
        )
    }

    /**
     * Only date and the provisional flag appear here, so log lines never carry the IBAN, download
     * link or file name.
     */
    override fun getSafeLog(): String =
        "ProfileAccountStatementDto(date='$date', isProvisionally=$isProvisionally)"
}
