/*
 * Builds CreditsViewModel objects for Dagger from two providers: a forms-info use case and a
 * resource helper. get pulls one value from each provider and passes them to newInstance, which
 * can also be called directly by a caller that already holds both dependencies.
 */
package uz.lexa.ipak.credits;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.data.credits.domain.useCase.FormsInfoUseCase;
import uz.lexa.ipak.utils.ResUtil;

public final class CreditsViewModel_Factory implements Factory<CreditsViewModel> {
    private final Provider<FormsInfoUseCase> formsInfoUseCaseProvider;

    private final Provider<ResUtil> resUtilProvider;

    public CreditsViewModel_Factory(Provider<FormsInfoUseCase> formsInfoUseCaseProvider,
        Provider<ResUtil> resUtilProvider) {
        this.formsInfoUseCaseProvider = formsInfoUseCaseProvider;
        this.resUtilProvider = resUtilProvider;
    }

    @Override
    public CreditsViewModel get() {
        // A new view model is built on every call; whether its dependencies are shared depends
        // only on their providers.
        return newInstance(formsInfoUseCaseProvider.get(), resUtilProvider.get());
    }

    public static CreditsViewModel_Factory create(Provider<FormsInfoUseCase> formsInfoUseCaseProvider,
        Provider<ResUtil> resUtilProvider) {
        return new CreditsViewModel_Factory(formsInfoUseCaseProvider, resUtilProvider);
    }

    public static CreditsViewModel newInstance(FormsInfoUseCase formsInfoUseCase, ResUtil resUtil) {
        return new CreditsViewModel(formsInfoUseCase, resUtil);
    }
}
