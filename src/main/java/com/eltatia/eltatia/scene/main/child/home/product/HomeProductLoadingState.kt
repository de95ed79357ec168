/*
 * Holds two loading flags; a null referenceLoading is skipped by ReferenceLoadingFlow.
 */
package com.eltatia.eltatia.scene.main.child.home.product

data class HomeProductLoadingState(val isLoading: Boolean = false, val referenceLoading: Boolean? = null)
