/*
 * Wraps the injected Context's Resources and passes format arguments straight through.
 */
package com.eltatia.business.manager.impl

import android.content.Context
import android.content.res.Resources
import com.eltatia.business.manager.IStringManager
import javax.inject.Inject

class StringManager @Inject constructor(context: Context) : IStringManager {

    private val resources: Resources = context.resources

    override fun getString(res: Int, vararg args: String): String =
        resources.getString(res, *args)

    /**
     * quantity only picks the plural form; to display the number, it must also be passed in args.
     */
    override fun getPlurals(res: Int, quantity: Int, vararg args: String): String =
        resources.getQuantityString(res, quantity, *args)
}
