/*
 * Parcelable Room row in user_rating holding a score and an optional comment. Because ticket_id
 * alone is the primary key, each ticket holds at most one rating, and id may stay null.
 */
package de.talrato.c24.base.data.messagecenter

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "user_rating", primaryKeys = ["ticket_id"])
data class MessageRatingEntity(
    @JvmField val score: String,
    @JvmField val comment: String? = null,
    @ColumnInfo(name = "id")
    @JvmField val id: Long? = null,
    @ColumnInfo(name = "ticket_id")
    @JvmField val ticketId: Long
) : Parcelable
