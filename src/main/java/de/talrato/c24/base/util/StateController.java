/*
 * Visibility contract for a dismissable view: show, hide, dismiss, lock check, cancelable flag and
 * a listener.
 */
package de.talrato.c24.base.util;

import kotlin.jvm.functions.Function1;

@kotlin.Metadata
public interface StateController {
    void dismiss();

    void hide();

    boolean isLocked();

    void setCancelable(boolean cancelable);

    void setListener(Function1 listener);

    void setVisible(boolean visible);

    void show();
}
