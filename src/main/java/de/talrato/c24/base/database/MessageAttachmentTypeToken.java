/*
 * Subclasses TypeToken so Gson reads MessageAttachmentWithTicket as the captured type from this
 * class's superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.messagecenter.MessageAttachmentWithTicket;

import kotlin.Metadata;

@Metadata
public final class MessageAttachmentTypeToken extends TypeToken<MessageAttachmentWithTicket> {

    public MessageAttachmentTypeToken() {
    }
}
