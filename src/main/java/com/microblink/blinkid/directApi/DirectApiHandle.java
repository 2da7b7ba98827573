/*
 * Interface with no methods; implementing it adds a type and no behaviour.
 */
package com.microblink.blinkid.directApi;

public interface DirectApiHandle {
}
