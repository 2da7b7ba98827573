package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import com.google.gson.reflect.TypeToken
import de.talrato.c24.pages.profile.messagecenter.message.data.MessageRatingError

/** Gson type token for MessageRatingError. */
class MessageListTypeToken : TypeToken<MessageRatingError>()
