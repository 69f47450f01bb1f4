/*
 * Builds MyDigitalWpViewModel instances for Dagger. get passes the repository from wpRepoProvider
 * to the constructor, then sets the Gson and Storage members through
 * BaseViewModel_MembersInjector. Every call to get asks all three providers again and returns a
 * new view model.
 */
package com.zalvabex.faceidpro.digitalclock;

import com.google.gson.Gson;
import com.zalvabex.faceidpro.base.BaseViewModel_MembersInjector;
import com.zalvabex.faceidpro.base.Storage;
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDigitalWpViewModel_Factory implements Factory<MyDigitalWpViewModel> {
  private final Provider<DigitalWPRepo> wpRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Storage> appPreManagerProvider;

  public MyDigitalWpViewModel_Factory(Provider<DigitalWPRepo> wpRepoProvider,
      Provider<Gson> gsonProvider, Provider<Storage> appPreManagerProvider) {
    this.wpRepoProvider = wpRepoProvider;
    this.gsonProvider = gsonProvider;
    this.appPreManagerProvider = appPreManagerProvider;
  }

  @Override
  public MyDigitalWpViewModel get() {
    // Constructor injection comes first because the member setters need an existing instance to
    // write into.
    MyDigitalWpViewModel instance = newInstance(wpRepoProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectAppPreManager(instance, appPreManagerProvider.get());
    return instance;
  }

  public static MyDigitalWpViewModel_Factory create(Provider<DigitalWPRepo> wpRepoProvider,
      Provider<Gson> gsonProvider, Provider<Storage> appPreManagerProvider) {
    return new MyDigitalWpViewModel_Factory(wpRepoProvider, gsonProvider, appPreManagerProvider);
  }

  /**
   * Builds the view model from an already obtained repository, without setting the Gson or Storage
   * members.
   */
  public static MyDigitalWpViewModel newInstance(DigitalWPRepo wpRepo) {
    return new MyDigitalWpViewModel(wpRepo);
  }
}
