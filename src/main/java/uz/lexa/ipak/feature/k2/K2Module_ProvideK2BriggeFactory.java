/*
 * Supplies a GetK2Bridge by calling K2Module.provideK2Brigge with a repository drawn from its
 * provider on each get() call. The static provideK2Brigge passes the result through
 * Preconditions.checkNotNullFromProvides, so a module method returning null throws here instead of
 * failing later where the bridge is used.
 */
package uz.lexa.ipak.feature.k2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uz.lexa.ipak.feature.k2.domain.GetK2Bridge;
import uz.lexa.ipak.feature.k2.domain.K2Repository;

public final class K2Module_ProvideK2BriggeFactory implements Factory<GetK2Bridge> {
  /**
   * The module instance is held for the factory's lifetime, and its provides method runs once per
   * get().
   */
  private final K2Module module;

  private final Provider<K2Repository> repositoryProvider;

  private K2Module_ProvideK2BriggeFactory(K2Module module,
      Provider<K2Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetK2Bridge get() {
    return provideK2Brigge(module, repositoryProvider.get());
  }

  public static K2Module_ProvideK2BriggeFactory create(K2Module module,
      Provider<K2Repository> repositoryProvider) {
    return new K2Module_ProvideK2BriggeFactory(module, repositoryProvider);
  }

  public static GetK2Bridge provideK2Brigge(K2Module instance, K2Repository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideK2Brigge(repository));
  }
}
