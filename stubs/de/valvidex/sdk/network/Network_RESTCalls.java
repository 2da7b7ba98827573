// Stand-in for the video-ident SDK's Retrofit service of its REST server: the vendor's server is not rebuilt, and no built file calls one of its requests.
package de.valvidex.sdk.network;

public interface Network_RESTCalls {
}
