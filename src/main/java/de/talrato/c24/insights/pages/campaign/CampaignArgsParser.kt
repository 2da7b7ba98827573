package de.talrato.c24.insights.pages.campaign

import android.os.Bundle

/** Reads the campaign screen's arguments for its view model. */
object CampaignArgsParser {
    fun parse(bundle: Bundle): CampaignInfoFragmentArgs = CampaignInfoFragmentArgs.fromBundle(bundle)
}
