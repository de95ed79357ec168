/*
 * Contract for walking the onboarding one step at a time.
 */
package com.eltatia.eltatia.manager.onboarding

import com.eltatia.eltatia.model.Onboarding

interface IOnboardingManager {
    fun getNextScreenId(previousScreenId: Onboarding.ScreenId?): Onboarding.ScreenResult?
}
