/*
 * Adapts IssueCorporateCardViewModel_Factory to the IssueCorporateCardViewModel.Factory interface.
 * create(params) forwards to the delegate's get(params), so the injected dependencies come from
 * the delegate's providers and only the params come from the caller. The two static methods each
 * wrap a new adapter in an InstanceFactory, which returns that one adapter on every get; they
 * differ only in returning javax.inject's Provider type or Dagger's own.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.issue;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import uz.lexa.ipak.newProjects.corporateCards.issue.issue.model.IssueCorporateCardUiParams;

public final class IssueCorporateCardViewModel_Factory_Impl implements IssueCorporateCardViewModel.Factory {
  private final IssueCorporateCardViewModel_Factory delegateFactory;

  IssueCorporateCardViewModel_Factory_Impl(IssueCorporateCardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IssueCorporateCardViewModel create(IssueCorporateCardUiParams params) {
    return delegateFactory.get(params);
  }

  public static Provider<IssueCorporateCardViewModel.Factory> create(
      IssueCorporateCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IssueCorporateCardViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<IssueCorporateCardViewModel.Factory> createFactoryProvider(
      IssueCorporateCardViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new IssueCorporateCardViewModel_Factory_Impl(delegateFactory));
  }
}
