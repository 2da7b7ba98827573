/*
 * Declares navigation callbacks: opening a link string with a Context and handling a back click.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel;

import android.content.Context;

@kotlin.Metadata
public interface NotificationNavigator {
    void openLink(Context context, String str);

    void onBackClicked();
}
