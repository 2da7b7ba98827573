// Stand-in for the video-ident SDK's configuration constants: only the client secret that REST requests carry. The vendor's secret is in no file of the tree; it stays empty here.
package de.valvidex.sdk;

public class Config {
    public static final String E_SIGNING_SECRET = "";
}
