/*
 * Builds a SessionManager for dependency injection by pulling a Context, a LocalDataSource and a
 * CoroutineScope from their providers and handing them to SecurityModule.provideSessionManager.
 * Instances come only from create, because the constructor is private. The providers are stored
 * but not queried until get runs, so dependencies are resolved at each request rather than at
 * construction.
 */
package uz.lexa.ipak.security;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import uz.lexa.ipak.domain.local.LocalDataSource;

public final class SecurityModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final SecurityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private SecurityModule_ProvideSessionManagerFactory(SecurityModule module,
      Provider<Context> contextProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public SessionManager get() {
    // Each call queries all three providers again and invokes the module method, so nothing is
    // cached here.
    return provideSessionManager(module, contextProvider.get(), localDataSourceProvider.get(), coroutineScopeProvider.get());
  }

  public static SecurityModule_ProvideSessionManagerFactory create(SecurityModule module,
      Provider<Context> contextProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new SecurityModule_ProvideSessionManagerFactory(module, contextProvider, localDataSourceProvider, coroutineScopeProvider);
  }

  public static SessionManager provideSessionManager(SecurityModule instance, Context context,
      LocalDataSource localDataSource, CoroutineScope scope) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null SessionManager from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context, localDataSource, scope));
  }
}
