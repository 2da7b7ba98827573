/*
 * Contract for stored notification values: a message-center value per pending entry, tokens and
 * key checks by string key, and strings looked up by numeric id.
 */
package de.talrato.c24.base.notifications.data;

import de.talrato.c24.base.data.messagecenter.MessagePendingEntity;
import kotlin.Metadata;

@Metadata
public interface NotificationPreferences {
  void setMessageCenterValue(MessagePendingEntity messagePendingEntity);

  String getMessageCenterValue(MessagePendingEntity messagePendingEntity);

  String getToken(String key);

  boolean hasKey(String key);

  String getStringForId(long id);
}
