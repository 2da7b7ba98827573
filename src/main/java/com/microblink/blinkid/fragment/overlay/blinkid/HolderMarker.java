/*
 * Package-private empty marker interface, implemented by CallbackHolder.
 */
package com.microblink.blinkid.fragment.overlay.blinkid;

interface HolderMarker {
}
