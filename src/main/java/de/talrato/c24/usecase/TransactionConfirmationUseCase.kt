/*
 * Passes the original key and a name built from the user's full name and the selected date to the
 * transaction store, returning its nullable File.
 */
package de.talrato.c24.usecase

import android.annotation.SuppressLint
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.transaction.TransactionStore
import java.io.File
import java.util.Date
import org.koin.core.component.KoinComponent

class TransactionConfirmationUseCase(
    private val transactionConfirmationRepository: TransactionStore,
    private val userRepository: AccountRepository
) : KoinComponent {
    suspend fun confirmTransactionForDate(
        originalKey: String,
        selectedDateMillis: Long
    ): File? {
        // Spaces become underscores. A missing user or name leaves null, which the string template
        // writes as "null".
        val fullName = userRepository.refreshUser()?.fullName
            ?.replace(" ", "_")

        val selectedDate = selectedDateMillis.let {
            Date(it)
        }

        // Hyphens in the formatted date become underscores, giving a yyyy_MM_dd part after the
        // name.
        @SuppressLint("WeekBasedYear")
        val readableDate = formatGermanDate("yyyy-MM-dd", selectedDate).toString().replace("-", "_")

        return transactionConfirmationRepository.updateTransactionValues(
            originalKey,
            "${fullName}_$readableDate"
        )
    }
}
