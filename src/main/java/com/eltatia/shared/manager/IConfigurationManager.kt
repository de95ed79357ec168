/*
 * Exposes the active Configuration read-only; ConfigurationManager implements it by reflection.
 */
package com.eltatia.shared.manager

import com.eltatia.shared.model.configuration.Configuration

interface IConfigurationManager {
    val currentConfiguration: Configuration
}
