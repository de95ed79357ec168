/*
 * Scene-scoped Dagger component that injects LanguageSettingActivity from LanguageSettingModule,
 * taking the analytics and pref managers from AppComponent.
 */
package com.eltatia.eltatia.scene.main.child.settings.language

import com.eltatia.eltatia.AppComponent
import dagger.Component
import fr.melteren.toolkit.di.SceneScope

@SceneScope
@Component(
    dependencies = [AppComponent::class],
    modules = [LanguageSettingModule::class]
)
interface LanguageSettingComponent {

    fun inject(activity: LanguageSettingActivity)

}
