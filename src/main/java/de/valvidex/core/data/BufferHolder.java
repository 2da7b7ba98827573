/*
 * Keeps no state; the two lists built in its constructor are not stored.
 */
package de.valvidex.core.data;

import java.util.ArrayList;

public class BufferHolder {

    public BufferHolder() {
        new ArrayList<>();
        new ArrayList<>();
    }
}
