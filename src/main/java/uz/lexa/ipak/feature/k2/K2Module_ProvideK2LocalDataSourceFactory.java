/*
 * Supplies a K2LocalDataSource built by K2Module.provideK2LocalDataSource from a DBHelper fetched
 * from its provider at each get(). The result passes through
 * Preconditions.checkNotNullFromProvides, which throws rather than hand out null. The private
 * constructor leaves create() as the only way to build the factory. The static
 * provideK2LocalDataSource lets callers skip the provider when they already hold a DBHelper.
 */
package uz.lexa.ipak.feature.k2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.feature.k2.data.K2LocalDataSource;
import uz.lexa.ipak.screens.DBHelper;

public final class K2Module_ProvideK2LocalDataSourceFactory implements Factory<K2LocalDataSource> {
  private final K2Module module;

  private final Provider<DBHelper> dbHelperProvider;

  private K2Module_ProvideK2LocalDataSourceFactory(K2Module module,
      Provider<DBHelper> dbHelperProvider) {
    this.module = module;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public K2LocalDataSource get() {
    return provideK2LocalDataSource(module, dbHelperProvider.get());
  }

  public static K2Module_ProvideK2LocalDataSourceFactory create(K2Module module,
      Provider<DBHelper> dbHelperProvider) {
    return new K2Module_ProvideK2LocalDataSourceFactory(module, dbHelperProvider);
  }

  public static K2LocalDataSource provideK2LocalDataSource(K2Module instance, DBHelper dbHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideK2LocalDataSource(dbHelper));
  }
}
