/*
 * Runs a Room query for selling propositions and turns each result row into a
 * SellingPropositionsEntity. call() opens a cursor on the DAO's database and reads the plan type
 * through DatabaseConverters and the slogan and fee as plain text. It reads the header background,
 * both colours and the sections as JSON through JsonUtils, then closes the cursor. finalize()
 * releases the query that call() reads, so it belongs after the last call().
 */
package de.talrato.c24.account.data.accountPlanChange.database

import androidx.room.RoomSQLiteQuery
import de.talrato.c24.account.data.SellingPropositionBackgroundTypeToken
import de.talrato.c24.account.data.SellingPropositionColorTypeToken
import de.talrato.c24.account.data.SellingPropositionSectionListTypeToken
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionBackground
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor
import de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection
import de.talrato.c24.base.data.JsonUtils
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.database.DatabaseConverters
import java.util.concurrent.Callable

class SellingPropositionsEntityQuery(
    private val dao: SellingPropositionsDaoImpl,
    private val query: RoomSQLiteQuery,
) : Callable<Any> {
    fun finalize() {
        query.release()
    }

    /**
     * Returns the list typed as Any; a query with no rows yields an empty list, and any exception
     * discards the rows read so far.
     */
    override fun call(): Any {
        val dbResult = dao.database
        // The cursor has to be closed on every path, which the finally block below does even when
        // a row throws.
        val cursor = androidx.room.util.query(dbResult, query, false)
        try {
            // Positions are fixed rather than looked up by column name, so the query must select
            // type, slogan, monthly fee, header background, highlight colour, icon colour and
            // sections in exactly this order; a query selecting the slogan first would feed the
            // slogan to the type converter.
            val columnIndexOfType = 0
            val columnIndexOfSlogan = 1
            val columnIndexOfMonthlyFee = 2
            val columnIndexOfHeaderBackground = 3
            val columnIndexOfHighlightColor = 4
            val columnIndexOfIconColor = 5
            val columnIndexOfSections = 6
            // Sized to the row count, so adding the rows never has to grow the list.
            val itemList = ArrayList<SellingPropositionsEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val temporary = if (cursor.isNull(columnIndexOfType)) {
                    null
                } else {
                    cursor.getString(columnIndexOfType)
                }
                // A NULL column, or any null the converter returns, aborts the whole read with
                // IllegalStateException.
                val temporaryType = DatabaseConverters.toAccountPlanEnum(temporary)
                val tmpType: AccountPlanEnum = temporaryType
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.accountPlan.AccountPlanEnum', but it was NULL.")
                val tmpSlogan: String
                // A NULL slogan or fee is not checked explicitly; assigning the Java String from
                // getString to a non-null Kotlin String fails with a NullPointerException instead.
                tmpSlogan = cursor.getString(columnIndexOfSlogan)
                val tmpMonthlyFee: String
                tmpMonthlyFee = cursor.getString(columnIndexOfMonthlyFee)
                val temporary_1 =
                    if (cursor.isNull(columnIndexOfHeaderBackground)) {
                        null
                    } else {
                        cursor.getString(columnIndexOfHeaderBackground)
                    }
                // JSON columns are passed on as nullable text; a NULL column or a null parse
                // result throws, so every stored row needs the background, both colours and the
                // section list.
                val tmpHeaderBackground = JsonUtils.fromJson<SellingPropositionBackground>(
                    temporary_1,
                    SellingPropositionBackgroundTypeToken().getType()
                )
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionBackground', but it was NULL.")
                val temporary_2 =
                    if (cursor.isNull(columnIndexOfHighlightColor)) {
                        null
                    } else {
                        cursor.getString(columnIndexOfHighlightColor)
                    }
                val tmpHighlightColor = JsonUtils.fromJson<SellingPropositionColor>(
                    temporary_2,
                    SellingPropositionColorTypeToken().getType()
                )
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor', but it was NULL.")
                val temporary_3 =
                    if (cursor.isNull(columnIndexOfIconColor)) {
                        null
                    } else {
                        cursor.getString(columnIndexOfIconColor)
                    }
                val tmpIconColor = JsonUtils.fromJson<SellingPropositionColor>(
                    temporary_3,
                    SellingPropositionColorTypeToken().getType()
                )
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionColor', but it was NULL.")
                val temporary_4 =
                    if (cursor.isNull(columnIndexOfSections)) {
                        null
                    } else {
                        cursor.getString(columnIndexOfSections)
                    }
                // The list token carries the element type SellingPropositionSection, which a plain
                // List class could not because of generic erasure.
                val tmpSections = JsonUtils.fromJson<List<SellingPropositionSection>>(
                    temporary_4,
                    SellingPropositionSectionListTypeToken().getType()
                )
                    ?: throw IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.c24.account.data.accountPlanChange.data.SellingPropositionSection>', but it was NULL.")
                itemList.add(
                    SellingPropositionsEntity(
                        type = tmpType,
                        slogan = tmpSlogan,
                        monthlyFee = tmpMonthlyFee,
                        headerBackground = tmpHeaderBackground,
                        highlightColor = tmpHighlightColor,
                        iconColor = tmpIconColor,
                        sections = tmpSections,
                    )
                )
            }
            return itemList
        } finally {
            cursor.close()
        }
    }
}
