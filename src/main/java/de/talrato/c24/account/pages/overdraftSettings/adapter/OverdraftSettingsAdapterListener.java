/*
 * Groups the adapter's callbacks under one type, adding nothing beyond the hint click callback it
 * extends.
 */
package de.talrato.c24.account.pages.overdraftSettings.adapter;

import de.talrato.c24.account.pages.overdraftSettings.adapter.delegates.OverdraftHintClickListener;
import kotlin.Metadata;

@Metadata
public interface OverdraftSettingsAdapterListener extends OverdraftHintClickListener {
}
