/*
 * Makes AccountScreenManager objects, which take no dependencies, so one shared factory object
 * serves every caller.
 */
package com.eltatia.eltatia.scene.main.child.account;

import dagger.internal.Factory;

public final class AccountScreenManager_Factory implements Factory<AccountScreenManager> {
  @Override
  public AccountScreenManager get() {
    return newInstance();
  }

  public static AccountScreenManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountScreenManager newInstance() {
    return new AccountScreenManager();
  }

  /**
   * Holds the single factory. Java class initialization creates it lazily and only once, the first
   * time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AccountScreenManager_Factory INSTANCE = new AccountScreenManager_Factory();
  }
}
