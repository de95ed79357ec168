/*
 * Dagger graph for the feedback scene; AppComponent must expose the analytics and feedback
 * managers the presenter needs.
 */
package com.eltatia.eltatia.scene.feedback

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(dependencies = [AppComponent::class], modules = [FeedBackModule::class])
interface FeedBackComponent {
    fun inject(activity: FeedBackActivity)
}
