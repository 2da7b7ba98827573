/*
 * The two wallet providers the library tells apart.
 */
package com.sybetra.mpp;

/* package */ enum OemType {
    GOOGLE_PAY,
    SAMSUNG_PAY
}
