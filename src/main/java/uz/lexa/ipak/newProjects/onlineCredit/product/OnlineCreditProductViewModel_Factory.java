/*
 * Builds OnlineCreditProductViewModel objects from five dependencies: a products use case, the
 * params and client info repositories, a config use case and a maximum-amount use case. create
 * stores a provider for each, get asks each provider for an instance, and newInstance hands the
 * five instances to the constructor. The three argument lists share one order, which has to track
 * the view model's constructor.
 */
package uz.lexa.ipak.newProjects.onlineCredit.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import uz.lexa.ipak.domain.remote.onlineCredit.useCase.config.GetOnlineCreditConfigUseCase;
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.maxAmount.GetOnlineCreditApplicationMaxAmountUseCase;
import uz.lexa.ipak.domain.remote.onlineCredit.useCase.products.GetOnlineCreditProductsUseCase;
import uz.lexa.ipak.feature.client.ClientInfoRepository;
import uz.lexa.ipak.feature.client.ParamsRepository;

public final class OnlineCreditProductViewModel_Factory implements Factory<OnlineCreditProductViewModel> {
    private final Provider<GetOnlineCreditProductsUseCase> onlineCreditProductUseCaseProvider;
    /**
     * Here ParamsRepository comes before ClientInfoRepository, the reverse of the order in the
     * issue view model factory; since the types differ, a mix-up fails to compile rather than
     * passing the wrong object.
     */
    private final Provider<ParamsRepository> paramsRepositoryProvider;
    private final Provider<ClientInfoRepository> clientInfoRepositoryProvider;
    private final Provider<GetOnlineCreditConfigUseCase> onlineCreditConfigUseCaseProvider;
    private final Provider<GetOnlineCreditApplicationMaxAmountUseCase> onlineCreditApplicationMaxAmountUseCaseProvider;

    /**
     * Private, so factories are made only through create.
     */
    private OnlineCreditProductViewModel_Factory(Provider<GetOnlineCreditProductsUseCase> onlineCreditProductUseCaseProvider,
                                                Provider<ParamsRepository> paramsRepositoryProvider,
                                                Provider<ClientInfoRepository> clientInfoRepositoryProvider,
                                                Provider<GetOnlineCreditConfigUseCase> onlineCreditConfigUseCaseProvider,
                                                Provider<GetOnlineCreditApplicationMaxAmountUseCase> onlineCreditApplicationMaxAmountUseCaseProvider) {
        this.onlineCreditProductUseCaseProvider = onlineCreditProductUseCaseProvider;
        this.paramsRepositoryProvider = paramsRepositoryProvider;
        this.clientInfoRepositoryProvider = clientInfoRepositoryProvider;
        this.onlineCreditConfigUseCaseProvider = onlineCreditConfigUseCaseProvider;
        this.onlineCreditApplicationMaxAmountUseCaseProvider = onlineCreditApplicationMaxAmountUseCaseProvider;
    }

    /**
     * Takes the same five providers in the same order as the constructor and returns a new factory
     * on each call; nothing is fetched from the providers until get runs.
     */
    public static OnlineCreditProductViewModel_Factory create(Provider<GetOnlineCreditProductsUseCase> onlineCreditProductUseCaseProvider,
                                                              Provider<ParamsRepository> paramsRepositoryProvider,
                                                              Provider<ClientInfoRepository> clientInfoRepositoryProvider,
                                                              Provider<GetOnlineCreditConfigUseCase> onlineCreditConfigUseCaseProvider,
                                                              Provider<GetOnlineCreditApplicationMaxAmountUseCase> onlineCreditApplicationMaxAmountUseCaseProvider) {
        return new OnlineCreditProductViewModel_Factory(
                onlineCreditProductUseCaseProvider,
                paramsRepositoryProvider,
                clientInfoRepositoryProvider,
                onlineCreditConfigUseCaseProvider,
                onlineCreditApplicationMaxAmountUseCaseProvider
        );
    }

    /**
     * Usable directly when the dependencies are already at hand, bypassing the providers.
     */
    public static OnlineCreditProductViewModel newInstance(GetOnlineCreditProductsUseCase onlineCreditProductUseCase,
                                                           ParamsRepository paramsRepository,
                                                           ClientInfoRepository clientInfoRepository,
                                                           GetOnlineCreditConfigUseCase onlineCreditConfigUseCase,
                                                           GetOnlineCreditApplicationMaxAmountUseCase onlineCreditApplicationMaxAmountUseCase) {
        // Forwards the arguments unchanged and in their declared order.
        return new OnlineCreditProductViewModel(
                onlineCreditProductUseCase,
                paramsRepository,
                clientInfoRepository,
                onlineCreditConfigUseCase,
                onlineCreditApplicationMaxAmountUseCase
        );
    }

    @Override
    public OnlineCreditProductViewModel get() {
        // The five providers are asked left to right, the products use case first and the
        // max-amount use case last; if one throws, the rest are not asked. Each call constructs a
        // new view model, while sharing of the dependencies depends on their providers.
        return newInstance(onlineCreditProductUseCaseProvider.get(),
                paramsRepositoryProvider.get(),
                clientInfoRepositoryProvider.get(),
                onlineCreditConfigUseCaseProvider.get(),
                onlineCreditApplicationMaxAmountUseCaseProvider.get());
    }
}
