package de.talrato.c24.base.data.sandbox;

/**
 * Sandbox mode: the app talks to the sandbox environments of the backend (middleware, upload,
 * website and tracking URLs) instead of the production ones. Implemented by SandboxConfig.
 */
@kotlin.Metadata
public interface SandboxRepository {
    boolean isMiddlewareSandbox();

    boolean isUploadSandbox();

    boolean isWebsiteSandbox();

    boolean isTrackingSandbox();

    /**
     * Whether sandbox mode was switched on.
     */
    boolean isSandboxEnabled();

    /**
     * Switches sandbox mode on and points all backend URLs at the sandbox environments.
     */
    void enableSandbox();

    /**
     * The same flag as isSandboxEnabled, under the names some callers use.
     */
    default boolean isSandbox() {
        return isSandboxEnabled();
    }

    default boolean isSandboxActive() {
        return isSandboxEnabled();
    }
}
