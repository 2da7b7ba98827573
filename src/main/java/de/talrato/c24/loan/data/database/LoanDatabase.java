package de.talrato.c24.loan.data.database;

import androidx.room.Q1;
import androidx.room.RoomDatabase;
import androidx.room.b0;

import kotlin.Metadata;

@Q1
@b0
@Metadata
@androidx.compose.runtime.internal.t
public abstract class LoanDatabase extends RoomDatabase {
    /**
     * Implemented by LoanDatabase_Impl, which creates a single DAO lazily.
     */
    public abstract LoanDao getLoanDao();
}
