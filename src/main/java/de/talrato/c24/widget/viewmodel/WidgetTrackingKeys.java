package de.talrato.c24.widget.viewmodel;

public abstract class WidgetTrackingKeys {
    /**
     * One shared key object per parameter; its name is the string passed in.
     */
    public static final androidx.glance.action.c trackingName = new androidx.glance.action.c("trackingName");
    public static final androidx.glance.action.c deeplinkUrl = new androidx.glance.action.c("deeplinkUrl");
}
