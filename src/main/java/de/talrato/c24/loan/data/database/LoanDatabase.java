/*
 * Declares the Room database for loans at schema version 6, with getLoanDao as its only DAO
 * accessor.
 */
package de.talrato.c24.loan.data.database;

import androidx.room.TypeConverters;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import kotlin.Metadata;

@TypeConverters
@Database(version = 6)
@Metadata
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public abstract class LoanDatabase extends RoomDatabase {
    public abstract LoanDao getLoanDao();
}
