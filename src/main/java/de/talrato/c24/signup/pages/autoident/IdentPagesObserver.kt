/*
 * Rebuilds the ident carousel on each emitted list: a new VideoIdentPagerAdapter replaces the old
 * one, and the page indicator is attached to the pager again.
 */
package de.talrato.c24.signup.pages.autoident

import androidx.lifecycle.Observer

import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.data.videoident.enums.AutoIdentDocumentType
import de.talrato.c24.security.databinding.SecurityScreenBinding

internal class IdentPagesObserver(
    private val binding: SecurityScreenBinding,
) : Observer<List<AutoIdentDocumentType>> by Observer({
        binding.pager.adapter = VideoIdentPagerAdapter(it)
        binding.pageIndicator.attachToPager(binding.pager)
    })
