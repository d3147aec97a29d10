/*
 * Produces a ClearSessionUseCase from four dependencies, each reached through a provider: a
 * ParamsRepository, a ClearTableHelper, a TokenManager and a Context. create stores the module and
 * the providers, and get() resolves each provider at call time. It then calls the static
 * provideClearSessionUseCase, which rejects a null result. Because resolution waits until get(),
 * building this object does not yet build any of the dependencies.
 */
package uz.iyb.feature.devMenu;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.feature.client.ParamsRepository;
import uz.lexa.ipak.feature.session.domain.ClearSessionUseCase;
import uz.lexa.ipak.feature.session.domain.ClearTableHelper;
import uz.lexa.ipak.network.TokenManager;

public final class DevMenuModule_ProvideClearSessionUseCaseFactory implements Factory<ClearSessionUseCase> {
  private final DevMenuModule module;

  private final Provider<ParamsRepository> paramsRepositoryProvider;

  private final Provider<ClearTableHelper> clearTableHelperProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Typed as a plain Context, so the binding behind this provider decides which context arrives;
   * nothing in this class checks it.
   */
  private final Provider<Context> applicationContextProvider;

  private DevMenuModule_ProvideClearSessionUseCaseFactory(DevMenuModule module,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClearTableHelper> clearTableHelperProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.paramsRepositoryProvider = paramsRepositoryProvider;
    this.clearTableHelperProvider = clearTableHelperProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ClearSessionUseCase get() {
    // Java evaluates arguments left to right, so the providers are called in the order params,
    // table helper, token manager, context. If one of them throws, the later ones are not called
    // and no use case is built.
    return provideClearSessionUseCase(module, paramsRepositoryProvider.get(), clearTableHelperProvider.get(), tokenManagerProvider.get(), applicationContextProvider.get());
  }

  public static DevMenuModule_ProvideClearSessionUseCaseFactory create(DevMenuModule module,
      Provider<ParamsRepository> paramsRepositoryProvider,
      Provider<ClearTableHelper> clearTableHelperProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<Context> applicationContextProvider) {
    return new DevMenuModule_ProvideClearSessionUseCaseFactory(module, paramsRepositoryProvider, clearTableHelperProvider, tokenManagerProvider, applicationContextProvider);
  }

  public static ClearSessionUseCase provideClearSessionUseCase(DevMenuModule instance,
      ParamsRepository paramsRepository, ClearTableHelper clearTableHelper,
      TokenManager tokenManager, Context applicationContext) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideClearSessionUseCase(paramsRepository, clearTableHelper, tokenManager, applicationContext));
  }
}
