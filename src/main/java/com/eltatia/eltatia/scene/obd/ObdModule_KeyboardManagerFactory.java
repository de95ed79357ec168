/*
 * Adapts the module's keyboardManager() method to a Dagger Factory. Each get() calls the module
 * again through the static keyboardManager(), and a null result raises a NullPointerException.
 * DaggerObdComponent wraps this factory so it runs once per component.
 */
package com.eltatia.eltatia.scene.obd;

import com.eltatia.business.manager.IKeyboardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ObdModule_KeyboardManagerFactory implements Factory<IKeyboardManager> {

    /******************************************************************************************
     ** Fields
     ******************************************************************************************/
    private final ObdModule module;

    /******************************************************************************************
     ** Constructors
     ******************************************************************************************/
    public ObdModule_KeyboardManagerFactory(ObdModule module) {
        this.module = module;
    }

    public static ObdModule_KeyboardManagerFactory create(ObdModule module) {
        return new ObdModule_KeyboardManagerFactory(module);
    }

    @Override
    public IKeyboardManager get() {
        return keyboardManager(module);
    }

    public static IKeyboardManager keyboardManager(ObdModule instance) {
        // The static form lets callers that already hold a module get a checked keyboard manager
        // without creating a factory.
        return Preconditions.checkNotNull(instance.keyboardManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
