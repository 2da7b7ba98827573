/*
 * Supplies the HTTP header map for a request. ApiRequest asks for it while building each call. Any
 * MppException or crypto exception thrown here is caught there and mapped into an error Result.
 */
package com.sybetra.mpp;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@SuppressWarnings("PMD.OnlyOneReturn")
interface HeadersProvider {

    Map provideHeaders() throws MppException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;

}
