/*
 * Reports a named action with its message, ticket and attachment ids.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter;

public interface MessageAdapterListener {
    void onMessageAction(long messageId, long ticketId, long attachmentId, String action);
}
