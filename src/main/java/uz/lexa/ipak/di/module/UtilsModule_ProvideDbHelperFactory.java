/*
 * Supplies a DBHelper by passing a Context from contextProvider to UtilsModule.provideDbHelper on
 * each get call.
 */
package uz.lexa.ipak.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.lexa.ipak.screens.DBHelper;

public final class UtilsModule_ProvideDbHelperFactory implements Factory<DBHelper> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvideDbHelperFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DBHelper get() {
    // No DBHelper is kept in this class, so each call yields whatever the module method returns
    // for that call.
    return provideDbHelper(module, contextProvider.get());
  }

  public static UtilsModule_ProvideDbHelperFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvideDbHelperFactory(module, contextProvider);
  }

  public static DBHelper provideDbHelper(UtilsModule instance, Context context) {
    // A null DBHelper from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDbHelper(context));
  }
}
