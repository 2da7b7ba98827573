/*
 * Keeps a fixed reference to a ResultScreen behind the Tagged interface, with no behaviour of its
 * own.
 */
package de.valvidex.core.ui.main;

import de.valvidex.core.util.Tagged;

public class ActivityCallbackAdapter implements Tagged {

    public final ResultScreen target;

    public ActivityCallbackAdapter(ResultScreen target) {
        super();
        this.target = target;
    }
}
