/*
 * Picks the active Configuration by scanning Configuration's nested singleton objects for one
 * whose flavor is "prod", falling back to Configuration.Prod.
 */
package com.eltatia.shared.manager

import com.eltatia.shared.model.configuration.Configuration
import javax.inject.Inject

class ConfigurationManager @Inject constructor() : IConfigurationManager {

    override val currentConfiguration: Configuration get() {
        return Configuration::class.nestedClasses.map {
            it.objectInstance as Configuration?
        }.find {
            it?.flavor == "prod"
        } ?: Configuration.Prod
    }
}
