package de.valvidex.core.network;

/**
 * Told by the ident activity's network callback when the device loses or regains its connection;
 * the capture and address screens disable their buttons while offline.
 */
public interface NetworkStateListener {
    void onNetworkLost();

    void onNetworkAvailable();
}
