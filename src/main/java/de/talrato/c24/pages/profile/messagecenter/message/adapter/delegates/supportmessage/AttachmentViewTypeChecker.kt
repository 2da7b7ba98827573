/*
 * Claims a list entry for the attachment delegate only when it is an AttachmentMessageData; the
 * list and position are ignored.
 */
package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

public class AttachmentViewTypeChecker :
    Function3<Any?, List<Any?>, Int, Boolean> {

    override fun invoke(p1: Any?, p2: List<Any?>, p3: Int) = p1 is AttachmentMessageData
}
