/*
 * Declares suspend-style operations that open a Room database by name using the application
 * context, and that clear all stored data.
 */
package de.talrato.c24.security.database;

import android.content.Context;

import androidx.room.RoomDatabase;

import kotlin.Metadata;
import kotlin.coroutines.Continuation;

@Metadata
public interface VideoIdentDatabaseAccess {
    Object openDatabase(Context applicationContext, RoomDatabase databaseCallback, String databaseName, Continuation frame);

    Object clearAll(Continuation continuation);
}
