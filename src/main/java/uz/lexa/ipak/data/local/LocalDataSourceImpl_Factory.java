/*
 * Builds LocalDataSourceImpl for Dagger from a provider of a Preferences DataStore. get() asks the
 * provider for the store and hands it to newInstance, creating a new data source on each call.
 */
package uz.lexa.ipak.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public LocalDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocalDataSourceImpl get() {
    return newInstance(dataStoreProvider.get());
  }

  /**
   * Only wraps the provider; the DataStore is not requested until get() runs.
   */
  public static LocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new LocalDataSourceImpl_Factory(dataStoreProvider);
  }

  public static LocalDataSourceImpl newInstance(DataStore<Preferences> dataStore) {
    return new LocalDataSourceImpl(dataStore);
  }
}
