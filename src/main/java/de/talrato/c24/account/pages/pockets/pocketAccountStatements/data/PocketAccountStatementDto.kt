/*
 * Maps one statement entry from the service JSON into the stored statement entity. Gson fills the
 * fields by their serialized names, and the Parcelable form lets Android components pass the
 * object along.
 */
package de.talrato.c24.account.pages.pockets.pocketAccountStatements.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatYear
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.spaceIbanInGroups
import de.talrato.c24.base.pockets.data.PocketAccountStatementEntity
import de.talrato.c24.base.util.retrofit.SafeLoggable
import kotlinx.parcelize.Parcelize

@Parcelize
class PocketAccountStatementDto(
    @SerializedName("pocket_statement_iban")
    private val iban: String?,

    @SerializedName("pocket_statement_date")
    private val date: String,

    @SerializedName("pocket_statement_link")
    private val uri: String,

    @SerializedName("pocket_statement_file_name")
    private val fileName: String,

    @SerializedName("is_provisionally")
    private val isProvisionally: Boolean = false,
) : Parcelable, SafeLoggable {

    /**
     * Copies the fields across, spacing the IBAN into groups only when it is present. The year is
     * taken by parsing the date with the pattern MM/yyyy. The pocket number must be passed in,
     * because the payload does not carry it.
     */
    fun toPocketStatement(pocketNumber: String): PocketAccountStatementEntity {
        return PocketAccountStatementEntity(
            pocketNumber = pocketNumber,
            iban = iban?.let(String::spaceIbanInGroups),
            date = date,
            year = parseDateWithPattern(date, "MM/yyyy")?.formatYear() as String,
            uri = uri,
            fileName = fileName,
            isProvisionally = isProvisionally,
        )
    }

    /**
     * Leaves out the IBAN, link and file name, and logs only the date and the provisional flag.
     */
    override fun getSafeLog(): String {
        return "PocketAccountStatementDto(date='$date', isProvisionally=$isProvisionally)"
    }

}
