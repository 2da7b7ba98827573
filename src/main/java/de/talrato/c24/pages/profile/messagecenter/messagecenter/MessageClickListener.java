/*
 * Callback contract for a message tap, carrying the ticket id and the id of its latest chat
 * message.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter;

import kotlin.Metadata;

@Metadata
public interface MessageClickListener {
	void onMessageClicked(long ticketId, String latestChatMessageId);
}
