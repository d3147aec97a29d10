/*
 * Sets the GetK2Bridge field of a K2Fragment, taking one value from the provider per injectMembers
 * call. injectGetK2Bridge writes the package-visible field directly, so that field must stay
 * non-private and the fragment must stay in this package.
 */
package uz.lexa.ipak.feature.k2.ui;

import dagger.MembersInjector;
import dagger.internal.Provider;

import uz.lexa.ipak.feature.k2.domain.GetK2Bridge;

public final class K2Fragment_MembersInjector implements MembersInjector<K2Fragment> {
  private final Provider<GetK2Bridge> getK2BridgeProvider;

  private K2Fragment_MembersInjector(Provider<GetK2Bridge> getK2BridgeProvider) {
    this.getK2BridgeProvider = getK2BridgeProvider;
  }

  @Override
  public void injectMembers(K2Fragment instance) {
    injectGetK2Bridge(instance, getK2BridgeProvider.get());
  }

  public static MembersInjector<K2Fragment> create(
      Provider<GetK2Bridge> getK2BridgeProvider) {
    return new K2Fragment_MembersInjector(getK2BridgeProvider);
  }

  public static void injectGetK2Bridge(K2Fragment instance, GetK2Bridge getK2Bridge) {
    instance.getK2Bridge = getK2Bridge;
  }
}
