/*
 * Dagger component for the product review list scene that builds its graph from
 * HomeProductReviewListModule and AppComponent, then injects the activity.
 */
package com.eltatia.eltatia.scene.main.child.home.product.review

import com.eltatia.eltatia.AppComponent

import dagger.Component

import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(modules = [HomeProductReviewListModule::class], dependencies = [AppComponent::class])
interface HomeProductReviewListComponent {
    fun inject(activity: HomeProductReviewListActivity)
}
