/*
 * Holds a StringResources provider through which message center code reads its strings.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter

import de.talrato.c24.base.util.StringResources

class MessageCenterResources(
  val resourceProvider: StringResources
)
