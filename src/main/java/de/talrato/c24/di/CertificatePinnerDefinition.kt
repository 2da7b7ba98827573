/*
 * Supplies an OkHttp CertificatePinner with SHA-256 public key pins for four host names. A
 * connection to a pinned host fails unless a certificate in its chain matches one of that host's
 * pins.
 */
package de.talrato.c24.di

import okhttp3.CertificatePinner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CertificatePinnerDefinition : Function2<Scope, ParametersHolder, CertificatePinner> {
    /**
     * The two api hosts have two pins each, so a chain matching either one passes. Each updown
     * host has a single pin, and hosts not added here are not pinned.
     */
    override fun invoke(it: Scope, params: ParametersHolder) =
        CertificatePinner.Builder()
            .add(
                "api.app.example",
                "sha256/lVm2fLebZ+GW6fM1pHMYF334CKEaiFO6HzjWX30zObQ=",
                "sha256/kVY3vaSeStJh7HOWymiGlV9X2HURLBrlhO+NUsJDlsY="
            )
            .add(
                "api.sandbox.app.example",

                "sha256/rJY7+hWVM/FJPxBLrt3M6XjZ9OpWkeuFU1Fc8tb2S/k=",
                "sha256/G2rquOU0Yo0LRczgHVOuGxcHotM3eXNE/96y0uzj2P0="
            )
            .add(
                "updown.app.example",
                "sha256/Zmscrxq/PBJhSXFt64d70cBGOujb+9HP70QxDGAy1+k="
            )
            .add(
                "updown.app2.example",
                "sha256/nLKhQf8azXZg/xaaNO7R6udTKDua9aozio+i2iK6keg="
            )
            .build()
}
