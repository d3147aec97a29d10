/*
 * Dagger factory for DBHelperWrapper: create stores a DBHelper provider, and each get call takes a
 * DBHelper from it and passes it to newInstance.
 */
package uz.lexa.ipak.feature.client.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.screens.DBHelper;

public final class DBHelperWrapper_Factory implements Factory<DBHelperWrapper> {
  private final Provider<DBHelper> dbHelperProvider;

  private DBHelperWrapper_Factory(Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DBHelperWrapper get() {
    // Every call builds a new wrapper; whether the DBHelper is shared depends on the provider.
    return newInstance(dbHelperProvider.get());
  }

  public static DBHelperWrapper_Factory create(Provider<DBHelper> dbHelperProvider) {
    return new DBHelperWrapper_Factory(dbHelperProvider);
  }

  public static DBHelperWrapper newInstance(DBHelper dbHelper) {
    return new DBHelperWrapper(dbHelper);
  }
}
