/*
 * Declares shared page callbacks: close, refresh, reload, retry, opening chat with a Context, the
 * loading state, and messages flagged as errors.
 */
package de.talrato.c24.helpcenter.page.common;

import android.content.Context;

import kotlin.Metadata;

@Metadata
public interface CommonPageActions {
    void onClose();

    void onRefresh();

    void onReload();

    void onRetry();

    void openChat(Context context);

    void setLoading(boolean loading);

    void showMessage(String message, boolean isError);
}
