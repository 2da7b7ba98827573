package de.valvidex.core.data;

/**
 * Implementations run on the notifying thread; groups 1 and 2 run while a DataCenter lock is held.
 */
public interface DataCenterListener {
    /*
     * Called by DataCenter when new data is available for this listener's group.
     */
    void dataCenterNotify();
}
