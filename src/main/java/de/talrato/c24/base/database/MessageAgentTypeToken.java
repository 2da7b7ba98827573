/*
 * Subclasses TypeToken so Gson obtains MessageAgent as the type argument of this class's
 * superclass.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.messagecenter.MessageAgent;

import kotlin.Metadata;

@Metadata
public final class MessageAgentTypeToken extends TypeToken<MessageAgent> {

    public MessageAgentTypeToken() {
    }
}
