/*
 * Declares the hook through which an AdminActivity receives its injected members.
 */
package com.eltatia.eltatia.scene.admin;

public interface AdminActivity_GeneratedInjector {
  void injectAdminActivity(AdminActivity adminActivity);
}
