/*
 * Wraps KeyModule.provide as a Dagger Factory of String; get and provide both return the
 * class-name key after a not-null check.
 */
package com.zalvabex.faceidpro.digitalclock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalWpClockEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalWpClockEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalWpClockEditViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create first touches it, and
   * relies on class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final DigitalWpClockEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalWpClockEditViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
