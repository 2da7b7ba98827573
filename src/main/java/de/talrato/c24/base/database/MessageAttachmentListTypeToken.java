/*
 * Captures a List of MessageAttachmentWithTicket for Gson, which uses the wildcard's upper bound
 * as the element type when it builds the list.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class MessageAttachmentListTypeToken extends TypeToken<List<? extends MessageAttachmentWithTicket>> {

    public MessageAttachmentListTypeToken() {
    }
}
