/*
 * Builds DigitalWPRepo objects for Dagger: get() pulls an AppDatabase from the held Provider and
 * passes it to newInstance, which constructs a new repository on every call, so any sharing of one
 * instance has to come from how the provider and factory are wired.
 */
package com.zalvabex.faceidpro.data.repository;

import com.zalvabex.faceidpro.data.local.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalWPRepo_Factory implements Factory<DigitalWPRepo> {
  private final Provider<AppDatabase> databaseProvider;

  public DigitalWPRepo_Factory(Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DigitalWPRepo get() {
    return newInstance(databaseProvider.get());
  }

  public static DigitalWPRepo_Factory create(Provider<AppDatabase> databaseProvider) {
    return new DigitalWPRepo_Factory(databaseProvider);
  }

  public static DigitalWPRepo newInstance(AppDatabase database) {
    return new DigitalWPRepo(database);
  }
}
