/*
 * Exposes the top-company tile binding's generated inflate as a three-argument function value.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateTopCompanyBinding

val TopCompanyInflater: (LayoutInflater, ViewGroup, Boolean) -> DelegateTopCompanyBinding =
    DelegateTopCompanyBinding::inflate
