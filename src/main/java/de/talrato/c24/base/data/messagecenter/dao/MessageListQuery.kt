/*
 * Runs a prepared Room query against the DAO's database and maps every cursor row into a
 * MessageInformationEntity. The date is decoded through ConverterUtils, the sender by enum name,
 * and the attachments and agent from JSON with Gson. As a Callable it returns the whole list at
 * once. The cursor is closed in finally, whether the mapping succeeds or throws.
 */
package de.talrato.c24.base.data.messagecenter.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomSQLiteQuery
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.base.data.ConverterUtils
import de.talrato.c24.base.data.messagecenter.MessageAgent
import de.talrato.c24.base.data.messagecenter.MessageInformationEntity
import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket
import de.talrato.c24.base.data.messagecenter.enums.SenderEnum
import de.talrato.c24.base.database.MessageAgentTypeToken
import de.talrato.c24.base.database.MessageAttachmentListTypeToken
import java.util.concurrent.Callable

internal class MessageListQuery(private val dao: MessageDaoImpl, private val query: RoomSQLiteQuery) :
    Callable<List<MessageInformationEntity>> {

    override fun call(): List<MessageInformationEntity> {
        val cursor = androidx.room.util.query(dao.__db, query, false)
        try {
            // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if any of these eight columns is missing, so the SQL must select all of them.
            val cursorIndexOfMessageId = getColumnIndexOrThrow(cursor, "message_id")
            val cursorIndexOfTicketId = getColumnIndexOrThrow(cursor, "ticket_id")
            val cursorIndexOfPlainContent = getColumnIndexOrThrow(cursor, "plain_content")
            val cursorIndexOfHtmlContent = getColumnIndexOrThrow(cursor, "html_content")
            val cursorIndexOfDate = getColumnIndexOrThrow(cursor, "created_at")
            val cursorIndexOfSender = getColumnIndexOrThrow(cursor, "sender")
            val cursorIndexOfAttachments = getColumnIndexOrThrow(cursor, "attachments")
            val cursorIndexOfAgent = getColumnIndexOrThrow(cursor, "agent")
            // The list is presized to the row count, and an empty result returns an empty list
            // rather than null.
            val messageEntities = ArrayList<MessageInformationEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val messageId = cursor.getLong(cursorIndexOfMessageId)
                val ticketId = cursor.getLong(cursorIndexOfTicketId)
                val plainContent = cursor.getString(cursorIndexOfPlainContent)
                val htmlContent = if (cursor.isNull(cursorIndexOfHtmlContent)) null else {
                    cursor.getString(cursorIndexOfHtmlContent)
                }
                // A null created_at, or one that ConverterUtils maps to null, aborts the whole
                // query with IllegalStateException instead of skipping that row.
                val date = (if (cursor.isNull(cursorIndexOfDate)) null else {
                    cursor.getLong(cursorIndexOfDate)
                }).let {
                    ConverterUtils.fromTimestamp(it)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
                }
                // The sender is stored by enum name; an unknown or missing name is treated as NULL
                val senderName = if (cursor.isNull(cursorIndexOfSender)) null else {
                    cursor.getString(cursorIndexOfSender)
                }
                // The match is exact and case-sensitive. A stored name that differs from a
                // constant only in case finds nothing and throws, which fails the entire list.
                val sender = SenderEnum.values().firstOrNull { it.name == senderName }
                    ?: throw IllegalStateException("Expected NON-NULL 'de.talrato.c24.base.data.messagecenter.enums.SenderEnum', but it was NULL.")

                val attachments = (if (cursor.isNull(cursorIndexOfAttachments)) null else {
                    cursor.getString(cursorIndexOfAttachments)
                }).let {
                    if (it != null) {
                        // Each JSON value is parsed by a new Gson routed through
                        // GsonInstrumentation. The type token keeps the List element type for
                        // Gson. A null column gives a null list, not an empty one.
                        GsonInstrumentation.fromJson<List<MessageAttachmentWithTicket>>(
                            Gson(),
                            it,
                            MessageAttachmentListTypeToken().type
                        )
                    } else {
                        null
                    }
                }

                val agent = (if (cursor.isNull(cursorIndexOfAgent)) null else {
                    cursor.getString(cursorIndexOfAgent)
                }).let {
                    if (it != null) {
                        // The agent is handled like the attachments: a null column gives a null
                        // agent, and malformed JSON makes Gson throw, which ends the query.
                        GsonInstrumentation.fromJson<MessageAgent>(
                            Gson(),
                            it,
                            MessageAgentTypeToken().type
                        )
                    } else {
                        null
                    }
                }
                messageEntities.add(
                    MessageInformationEntity(
                        messageId = messageId,
                        ticketId = ticketId,
                        plainContent = plainContent,
                        htmlContent = htmlContent,
                        createdAt = date,
                        sender = sender,
                        attachments = attachments,
                        agent = agent
                    )
                )
            }
            return messageEntities
        } finally {
            cursor.close()
        }
    }

    /**
     * The query is released only here, when this object is garbage-collected, and nowhere else in
     * this class. Up to that point call can run again.
     */
    protected fun finalize() {
        query.release()
    }

}
