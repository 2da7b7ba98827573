/*
 * Exposes one static SimpleEventBus, created at class load and shared by every caller.
 */
package net.melviren.android.bank.sdk.capture.util;

public abstract class EventBusHolder {

    public static final SimpleEventBus eventBus = new SimpleEventBus();

}
