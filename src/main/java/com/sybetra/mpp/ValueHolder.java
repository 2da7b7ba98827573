/*
 * Contract for reading and replacing a single untyped Object value.
 */
package com.sybetra.mpp;

interface ValueHolder {

    Object get();

    void set(Object value);
}
