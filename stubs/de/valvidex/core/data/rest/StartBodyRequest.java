// Stand-in for the video-ident SDK's start request body; the start request is never sent here (see RequestExecutor).
package de.valvidex.core.data.rest;

public class StartBodyRequest {
    public StartBodyRequest() {
    }
}
