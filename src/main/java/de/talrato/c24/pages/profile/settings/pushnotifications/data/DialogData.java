/*
 * Marker interface with no members; AmountChangeDialogData implements it to mark dialog data.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications.data;

import kotlin.Metadata;

@Metadata
public interface DialogData {}
