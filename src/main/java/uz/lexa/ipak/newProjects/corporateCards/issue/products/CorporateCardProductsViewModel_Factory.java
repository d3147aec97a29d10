/*
 * Builds CorporateCardProductsViewModel objects from a terms use case: create keeps the use case
 * provider, and get asks it for a use case and hands it to newInstance, which calls the
 * constructor.
 */
package uz.lexa.ipak.newProjects.corporateCards.issue.products;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.corporateCards.useCase.terms.CorporateCardTermsUseCase;

public final class CorporateCardProductsViewModel_Factory implements Factory<CorporateCardProductsViewModel> {
    private final Provider<CorporateCardTermsUseCase> useCaseProvider;

    private CorporateCardProductsViewModel_Factory(Provider<CorporateCardTermsUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    public static CorporateCardProductsViewModel_Factory create(Provider<CorporateCardTermsUseCase> useCaseProvider) {
        return new CorporateCardProductsViewModel_Factory(useCaseProvider);
    }

    public static CorporateCardProductsViewModel newInstance(CorporateCardTermsUseCase useCase) {
        return new CorporateCardProductsViewModel(useCase);
    }

    @Override
    public CorporateCardProductsViewModel get() {
        // Constructs a new view model on each call; whether the use case is shared between calls
        // depends on the provider.
        return newInstance(useCaseProvider.get());
    }
}
