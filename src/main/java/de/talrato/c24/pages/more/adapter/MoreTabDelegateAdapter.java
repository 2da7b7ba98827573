package de.talrato.c24.pages.more.adapter;

import de.talrato.c24.base.delegates.header.HeaderActionListener;
import de.talrato.c24.base.enums.DashboardPageSource;
import de.talrato.c24.pages.more.delegates.MoreTabDataCallback;
import de.talrato.c24.pages.more.delegates.MoreTabDataConsumer;
import de.talrato.c24.pages.more.delegates.MoreTabDataReceiver;
import de.talrato.c24.pages.more.delegates.MoreTabDelegateListener;

import kotlin.Metadata;

/**
 * Combined listener for the more tab adapter.
 */
@Metadata
public interface MoreTabDelegateAdapter extends MoreTabDataReceiver, MoreTabDataCallback, MoreTabDelegateListener, MoreTabDataConsumer, HeaderActionListener<DashboardPageSource> {
}
