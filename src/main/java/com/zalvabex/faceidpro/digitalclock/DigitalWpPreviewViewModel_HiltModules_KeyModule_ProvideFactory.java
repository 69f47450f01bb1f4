/*
 * Wraps KeyModule.provide as a Dagger Factory of String; get and provide both return the
 * class-name key after a not-null check.
 */
package com.zalvabex.faceidpro.digitalclock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DigitalWpPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DigitalWpPreviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DigitalWpPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared factory until create first touches it, and
   * relies on class initialization to run that setup once.
   */
  private static final class InstanceHolder {
    private static final DigitalWpPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalWpPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
