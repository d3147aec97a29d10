/*
 * Supplies GetK1DocumentsUseCaseImpl instances to Dagger. create wraps a K1RemoteDateSource
 * provider, and get passes that provider's current value to newInstance to build a new use case.
 */
package uz.lexa.ipak.domain.remote.k1.useCase.getDocuments;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.k1.K1RemoteDateSource;

public final class GetK1DocumentsUseCaseImpl_Factory implements Factory<GetK1DocumentsUseCaseImpl> {
  private final Provider<K1RemoteDateSource> dateSourceProvider;

  private GetK1DocumentsUseCaseImpl_Factory(Provider<K1RemoteDateSource> dateSourceProvider) {
    this.dateSourceProvider = dateSourceProvider;
  }

  @Override
  public GetK1DocumentsUseCaseImpl get() {
    // No instance is kept between calls, so two get calls return two distinct objects.
    return newInstance(dateSourceProvider.get());
  }

  public static GetK1DocumentsUseCaseImpl_Factory create(
      Provider<K1RemoteDateSource> dateSourceProvider) {
    return new GetK1DocumentsUseCaseImpl_Factory(dateSourceProvider);
  }

  public static GetK1DocumentsUseCaseImpl newInstance(K1RemoteDateSource dateSource) {
    return new GetK1DocumentsUseCaseImpl(dateSource);
  }
}
