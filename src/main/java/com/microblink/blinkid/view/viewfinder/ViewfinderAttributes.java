/*
 * Declares an empty interface that has no methods or constants.
 */
package com.microblink.blinkid.view.viewfinder;

public interface ViewfinderAttributes {
}
