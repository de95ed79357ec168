/*
 * Checks by identity that a new ConfigurationManager picks Configuration.Prod, and that its
 * mawsHostDomain is the host the stub servers answer on.
 */
package com.eltatia.shared.manager

import com.eltatia.shared.model.configuration.Configuration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConfigurationManagerTest {

    @Test
    fun picksTheProdConfigurationWhoseHostsTheStubServersAnswer() {
        val configuration = ConfigurationManager().currentConfiguration
        assertSame(Configuration.Prod, configuration)
        assertEquals("api.examplestore.example", configuration.mawsHostDomain)
    }
}
