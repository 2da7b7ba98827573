/*
 * Gson TypeToken whose type argument MessageInformation is recovered through getType() at runtime.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.messagecenter.MessageInformation;

@kotlin.Metadata
public final class MessageInformationTypeToken extends TypeToken<MessageInformation> {
}
