/*
 * Common surface of activities and fragments that lets builders reach a context and a fragment
 * manager and start activities; options default to none.
 */
package fr.melteren.toolkit.controller

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager

interface IController {

    fun provideContext(): Context

    fun provideFragmentManager(): FragmentManager

    fun startActivity(intent: Intent, options: Bundle? = null)

    fun startActivityForResult(intent: Intent, requestCode: Int)

}
