// Stand-in for the MPP SDK's internal class Base64Decoder: decodes the Base64 text of a media content.
package com.sybetra.mpp;

import android.util.Base64;

final class Base64Decoder {

    private Base64Decoder() {
    }

    public static byte[] decode(String data) {
        return Base64.decode(data, Base64.DEFAULT);
    }
}
