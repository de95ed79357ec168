/*
 * Gives a coroutine scope tied to the fragment's lifecycle, so work launched in it is cancelled
 * when that lifecycle is destroyed.
 */
package com.eltatia.eltatia.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope

import dagger.Module

import kotlinx.coroutines.CoroutineScope

@Module
object FragmentModule {

    fun provideFragmentCoroutineScope(fragment: Fragment): CoroutineScope {
        return fragment.lifecycle.coroutineScope
    }
}
