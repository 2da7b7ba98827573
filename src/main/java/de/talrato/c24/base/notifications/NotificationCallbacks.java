package de.talrato.c24.base.notifications;

import kotlin.Metadata;

/**
 * All four callbacks take no arguments and return nothing.
 */
@Metadata
public interface NotificationCallbacks {
  void clearAll();

  void show();

  void hide();

  void dismiss();

  /**
   * Stops the running polling (the same as {@link #dismiss()}).
   */
  default void stop() {
    dismiss();
  }
}
