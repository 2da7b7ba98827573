/*
 * Provides one LoanDatabase backed by Room, plus its DAO and a named RoomDatabase alias for
 * lookups that need the generic type.
 */
package de.talrato.c24.loan.di

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import de.talrato.c24.loan.data.database.LoanDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val LoanDatabaseModule = module {
    // Uses the SupportSQLiteOpenHelper.Factory registered in Koin, and when a migration is
    // missing, Room drops and recreates the tables, losing stored data.
    single {
        Room
            .databaseBuilder(androidContext(), LoanDatabase::class.java, "loan_database")
            .openHelperFactory(get<SupportSQLiteOpenHelper.Factory>())
            .fallbackToDestructiveMigration()
            .build()
    }
    // The same database, exposed as a plain RoomDatabase under its name
    factory<RoomDatabase>(named("loan_database")) { get<LoanDatabase>() }
    // The DAO is a singleton taken from the one database, so every caller shares that instance.
    single { get<LoanDatabase>().loanDao }
}
