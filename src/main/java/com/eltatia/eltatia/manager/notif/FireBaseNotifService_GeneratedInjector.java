/*
 * Declares the hook through which a FireBaseNotifService instance receives its injected fields.
 */
package com.eltatia.eltatia.manager.notif;

public interface FireBaseNotifService_GeneratedInjector {
  void injectFireBaseNotifService(FireBaseNotifService fireBaseNotifService);
}
