// Stand-in for the video-ident SDK's REST API: the vendor's ident server is not rebuilt; a call only names the request, which RequestExecutor answers with a network error.
package de.valvidex.core.network;

import de.valvidex.core.data.rest.StartBodyRequest;

public class IDnowApi {
    private static final IDnowApi INSTANCE = new IDnowApi();

    /**
     * One request of the API: its name and the transaction it is for.
     */
    public static final class Request {
        public final String name;
        public final String transactionNumber;

        Request(String name, String transactionNumber) {
            this.name = name;
            this.transactionNumber = transactionNumber;
        }
    }

    public static IDnowApi instance() {
        return INSTANCE;
    }

    /**
     * The client info (short name, client settings) of the transaction.
     */
    public Request getInfo(String transactionNumber) {
        return new Request("getInfo", transactionNumber);
    }

    /**
     * Starts the ident of the transaction for the client of the given short name.
     */
    public Request startIdent(StartBodyRequest body, String transactionNumber, String shortName) {
        return new Request("startIdent", transactionNumber);
    }
}
