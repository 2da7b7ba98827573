/*
 * Defines two shared Glance action parameter keys, so senders and handlers of widget actions use
 * identical names.
 */
package de.talrato.c24.widget.viewmodel;

public abstract class WidgetTrackingKeys {
    public static final androidx.glance.action.ActionParameters.Key trackingName = new androidx.glance.action.ActionParameters.Key("trackingName");
    public static final androidx.glance.action.ActionParameters.Key deeplinkUrl = new androidx.glance.action.ActionParameters.Key("deeplinkUrl");
}
