/*
 * Holds the relative service paths of the remote API, grouped into tokenization, receipt, Google
 * Pay, Samsung Pay and asset calls. Apart from tokenRequestors and asset, each operation has a
 * WithSecret form and a WithEncryptedPan form, so callers pick the path that matches how the card
 * is identified. Every entry passes false as the second ServiceId argument. The static block
 * creates all the values once, when the class is first used.
 */
package com.sybetra.mpp;

/* package */ final class Endpoints {

    // Tokenization
    static final ServiceId tokenRequestors;
    /**
     * In each pair the two paths differ only in their last segment, for example ".../withSecret"
     * and ".../withEncryptedPan".
     */
    static final ServiceId tokenRequestorsWithSecret;
    static final ServiceId tokenRequestorsWithEncryptedPan;

    // Receipt retrieval
    static final ServiceId receiptWithSecret;
    static final ServiceId receiptWithEncryptedPan;

    // Google
    static final ServiceId googlePayCheckWithSecret;
    static final ServiceId googlePayCheckWithEncryptedPan;

    static final ServiceId googlePayWithSecret;
    static final ServiceId googlePayWithEncryptedPan;

    static final ServiceId googlePayActivationCodeWithSecret;
    static final ServiceId googlePayActivationCodeWithEncryptedPan;

    // Samsung
    static final ServiceId samsungPayCheckWithSecret;
    static final ServiceId samsungPayCheckWithEncryptedPan;

    static final ServiceId samsungPayWithSecret;
    static final ServiceId samsungPayWithEncryptedPan;

    static final ServiceId samsungPayActivationCodeWithSecret;
    static final ServiceId samsungPayActivationCodeWithEncryptedPan;

    // Asset retrieval
    static final ServiceId asset;

    /**
     * The class only holds constants and cannot be instantiated.
     */
    private Endpoints() {}

    static {
        // This is the only tokenization path without a secret or encrypted-card suffix.
        tokenRequestors = new ServiceId("tokenization/tokenRequestors", false);
        tokenRequestorsWithSecret = new ServiceId("tokenization/tokenRequestorsWithSecret", false);
        tokenRequestorsWithEncryptedPan = new ServiceId("tokenization/tokenRequestorsWithEncryptedPan", false);

        receiptWithSecret = new ServiceId("tokenization/receipt/withSecret", false);
        receiptWithEncryptedPan = new ServiceId("tokenization/receipt/withEncryptedPan", false);

        googlePayCheckWithSecret = new ServiceId("tokenization/oem/googlepay/checkWithSecret", false);
        googlePayCheckWithEncryptedPan = new ServiceId("tokenization/oem/googlepay/checkWithEncryptedPan", false);

        googlePayWithSecret = new ServiceId("tokenization/oem/googlepay/withSecret", false);
        googlePayWithEncryptedPan = new ServiceId("tokenization/oem/googlepay/withEncryptedPan", false);

        googlePayActivationCodeWithSecret = new ServiceId("tokenization/oem/googlepay/activationcode/withSecret", false);
        googlePayActivationCodeWithEncryptedPan = new ServiceId("tokenization/oem/googlepay/activationcode/withEncryptedPan", false);

        samsungPayCheckWithSecret = new ServiceId("tokenization/oem/samsungpay/checkWithSecret", false);
        samsungPayCheckWithEncryptedPan = new ServiceId("tokenization/oem/samsungpay/checkWithEncryptedPan", false);

        samsungPayWithSecret = new ServiceId("tokenization/oem/samsungpay/withSecret", false);
        samsungPayWithEncryptedPan = new ServiceId("tokenization/oem/samsungpay/withEncryptedPan", false);

        samsungPayActivationCodeWithSecret = new ServiceId("tokenization/oem/samsungpay/activationcode/withSecret", false);
        samsungPayActivationCodeWithEncryptedPan = new ServiceId("tokenization/oem/samsungpay/activationcode/withEncryptedPan", false);

        // Unlike the other paths, this one sits at the top level rather than under
        // "tokenization/".
        asset = new ServiceId("asset", false);
    }
}
