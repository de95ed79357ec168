package com.eltatia.eltatia.scene.base.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager

/**
 * Abstraction over activities and fragments that builders use to reach a context, a fragment
 * manager and activity launching.
 */
interface IController {
    fun provideContext(): Context
    fun provideFragmentManager(): FragmentManager
    fun startActivity(intent: Intent, options: Bundle? = null)
}
