/*
 * Builds WallpaperDigitalViewModel instances for Dagger. get passes the repository to the
 * constructor, then sets the Gson and Storage members through BaseViewModel_MembersInjector. Every
 * call to get asks all three providers again and returns a new view model, so any sharing of
 * dependencies comes from the providers passed in.
 */
package com.zalvabex.faceidpro.digitalclock;

import com.google.gson.Gson;
import com.zalvabex.faceidpro.base.BaseViewModel_MembersInjector;
import com.zalvabex.faceidpro.base.Storage;
import com.zalvabex.faceidpro.data.repository.DigitalWPRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallpaperDigitalViewModel_Factory implements Factory<WallpaperDigitalViewModel> {
  private final Provider<DigitalWPRepo> digitalWPRepoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Storage> appPreManagerProvider;

  public WallpaperDigitalViewModel_Factory(Provider<DigitalWPRepo> digitalWPRepoProvider,
      Provider<Gson> gsonProvider, Provider<Storage> appPreManagerProvider) {
    this.digitalWPRepoProvider = digitalWPRepoProvider;
    this.gsonProvider = gsonProvider;
    this.appPreManagerProvider = appPreManagerProvider;
  }

  @Override
  public WallpaperDigitalViewModel get() {
    // Constructor injection comes first because the member setters need an existing instance to
    // write into.
    WallpaperDigitalViewModel instance = newInstance(digitalWPRepoProvider.get());
    BaseViewModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BaseViewModel_MembersInjector.injectAppPreManager(instance, appPreManagerProvider.get());
    return instance;
  }

  public static WallpaperDigitalViewModel_Factory create(
      Provider<DigitalWPRepo> digitalWPRepoProvider, Provider<Gson> gsonProvider,
      Provider<Storage> appPreManagerProvider) {
    return new WallpaperDigitalViewModel_Factory(digitalWPRepoProvider, gsonProvider, appPreManagerProvider);
  }

  /**
   * Builds the view model from an already obtained repository, without setting the Gson or Storage
   * members.
   */
  public static WallpaperDigitalViewModel newInstance(DigitalWPRepo digitalWPRepo) {
    return new WallpaperDigitalViewModel(digitalWPRepo);
  }
}
