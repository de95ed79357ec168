/*
 * Dagger module that binds concrete manager classes to the interfaces that consumers request. It
 * also exposes the Activity as the Context for this graph.
 */
package com.eltatia.eltatia.di.module

import android.app.Activity
import android.content.Context
import com.eltatia.business.manager.IKeyboardManager
import com.eltatia.business.manager.IPermissionManager
import com.eltatia.business.manager.impl.KeyboardManager
import com.eltatia.business.manager.impl.PermissionManager
import com.eltatia.eltatia.manager.onboarding.IOnboardingManager
import com.eltatia.eltatia.manager.onboarding.OnboardingManager

import dagger.Binds
import dagger.Module

@Module
abstract class ActivityModule {

    @Binds
    abstract fun provideKeyboardManager(keyboardManager: KeyboardManager): IKeyboardManager

    @Binds
    abstract fun provideOnboardingManager(onboardingManager: OnboardingManager): IOnboardingManager

    /**
     * Any Context injected through this module is the Activity itself, not an application context.
     * The Activity must already be available in the component for this binding to resolve.
     */
    @Binds
    abstract fun provideContext(activity: Activity): Context

    @Binds
    abstract fun providePermissionManager(permissionManager: PermissionManager): IPermissionManager
}
