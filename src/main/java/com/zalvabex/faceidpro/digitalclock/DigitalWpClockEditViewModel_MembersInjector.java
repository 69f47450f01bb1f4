/*
 * Fills the Gson and Storage members of an existing DigitalWpClockEditViewModel by delegating to
 * BaseViewModel_MembersInjector. Unlike the factory, it does not construct the view model or
 * supply the repository; it only sets those two members. Each provider is asked again on every
 * injectMembers call.
 */
package com.zalvabex.faceidpro.digitalclock;

import com.google.gson.Gson;
import com.zalvabex.faceidpro.base.BaseViewModel_MembersInjector;
import com.zalvabex.faceidpro.base.Storage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalWpClockEditViewModel_MembersInjector implements MembersInjector<DigitalWpClockEditViewModel> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Storage> appPreManagerProvider;

  public DigitalWpClockEditViewModel_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Storage> appPreManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.appPreManagerProvider = appPreManagerProvider;
  }

  public static MembersInjector<DigitalWpClockEditViewModel> create(Provider<Gson> gsonProvider,
      Provider<Storage> appPreManagerProvider) {
    return new DigitalWpClockEditViewModel_MembersInjector(gsonProvider, appPreManagerProvider);
  }

  @Override
  public void injectMembers(DigitalWpClockEditViewModel instance) {
    // Sets Gson before Storage, the same order the factory's get uses.
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectAppPreManager(instance, appPreManagerProvider.get());
  }
}
