// Generated-form: Hilt 2.51 ServiceGenerator output, written out because no annotation processor runs over the app's sources.
package com.eltatia.eltatia.manager.notif;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_FireBaseNotifService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager() lets other threads see a fully
   * built manager.
   */
  private volatile ServiceComponentManager componentManager;

  /**
   * A dedicated lock object for that creation, so unrelated synchronization on the service cannot
   * block it.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as FireBaseNotifService, can extend it.
   */
  Hilt_FireBaseNotifService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected fields are set before the FirebaseMessagingService onCreate runs.
    inject();
    super.onCreate();
  }

  /**
   * An overridable hook; componentManager() calls it at most once per instance.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Repeated inject() calls do nothing, because the flag is set before the injector runs.
    if (!injected) {
      injected = true;
      ((FireBaseNotifService_GeneratedInjector) this.generatedComponent()).injectFireBaseNotifService(UnsafeCasts.<FireBaseNotifService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
