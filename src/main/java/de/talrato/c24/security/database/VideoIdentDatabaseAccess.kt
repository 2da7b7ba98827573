/*
 * Suspend access to a Room database: opening one by name, and clearing all, which yields a
 * ByteArray.
 */
package de.talrato.c24.security.database

import android.content.Context
import androidx.room.RoomDatabase

interface VideoIdentDatabaseAccess {
    suspend fun clearAll(): ByteArray

    suspend fun openDatabase(context: Context, roomDatabase: RoomDatabase, databaseName: String)
}
