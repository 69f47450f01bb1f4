/*
 * Registers MyDigitalWpViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.zalvabex.faceidpro.digitalclock;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyDigitalWpViewModel_HiltModules {
  private MyDigitalWpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalvabex.faceidpro.digitalclock.MyDigitalWpViewModel")
    public abstract ViewModel binds(MyDigitalWpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zalvabex.faceidpro.digitalclock.MyDigitalWpViewModel";
    }
  }
}
