/*
 * Gson TypeToken fixing MessageRating as the type that getType() returns.
 */
package de.talrato.c24.base.database;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.messagecenter.MessageRating;

@kotlin.Metadata
public final class MessageRatingTypeToken extends TypeToken<MessageRating> {
}
