/*
 * Declares the method a Dagger component implements to fill a NotificationsPermissionActivity's
 * injected fields.
 */
package com.eltatia.eltatia.scene.onBoarding.notificationsPermission;

public interface NotificationsPermissionActivity_GeneratedInjector {
  void injectNotificationsPermissionActivity(
      NotificationsPermissionActivity notificationsPermissionActivity);
}
