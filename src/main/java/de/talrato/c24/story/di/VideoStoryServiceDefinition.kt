/*
 * Builds the Retrofit implementation of the video story service from the registered Retrofit
 * instance.
 */
package de.talrato.c24.story.di

import de.talrato.c24.story.data.service.VideoStoryService
import org.koin.core.definition.Definition
import retrofit2.Retrofit

val VideoStoryServiceDefinition: Definition<VideoStoryService> = {
    get<Retrofit>().create(VideoStoryService::class.java)
}
