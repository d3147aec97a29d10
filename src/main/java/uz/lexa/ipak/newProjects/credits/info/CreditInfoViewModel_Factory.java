/*
 * Builds CreditInfoViewModel instances from six providers held by the factory. create or the
 * constructor stores the providers, get pulls one value from each, and newInstance passes them to
 * the view model's constructor. Callers that already hold all six values can use the static
 * newInstance to build a view model without any provider.
 */
package uz.lexa.ipak.newProjects.credits.info;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uz.lexa.ipak.core.utils.ResUtil;
import uz.lexa.ipak.core.utils.pdf.SaveAsPdfUseCase;
import uz.lexa.ipak.core.utils.permission.AppPermissionChecker;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditInfoUseCase;
import uz.lexa.ipak.domain.remote.credits.useCase.CreditRepaymentGraphUseCase;

public final class CreditInfoViewModel_Factory implements Factory<CreditInfoViewModel> {
  private final Provider<CreditInfoUseCase> creditInfoUseCaseProvider;

  private final Provider<SaveAsPdfUseCase> pdfUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AppPermissionChecker> permissionCheckerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider;

  /**
   * The providers are stored without checks, so a null provider only surfaces as a
   * NullPointerException once get runs.
   */
  public CreditInfoViewModel_Factory(Provider<CreditInfoUseCase> creditInfoUseCaseProvider,
      Provider<SaveAsPdfUseCase> pdfUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<AppPermissionChecker> permissionCheckerProvider, Provider<Context> contextProvider,
      Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider) {
    this.creditInfoUseCaseProvider = creditInfoUseCaseProvider;
    this.pdfUseCaseProvider = pdfUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.contextProvider = contextProvider;
    this.creditPaymentGraphUseCaseProvider = creditPaymentGraphUseCaseProvider;
  }

  @Override
  public CreditInfoViewModel get() {
    // Each call resolves all six providers in constructor order and builds a new
    // CreditInfoViewModel. Two calls therefore give two view models, even if the providers hand
    // back shared dependencies.
    return newInstance(creditInfoUseCaseProvider.get(), pdfUseCaseProvider.get(), resUtilProvider.get(), permissionCheckerProvider.get(), contextProvider.get(), creditPaymentGraphUseCaseProvider.get());
  }

  public static CreditInfoViewModel_Factory create(
      Provider<CreditInfoUseCase> creditInfoUseCaseProvider,
      Provider<SaveAsPdfUseCase> pdfUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<AppPermissionChecker> permissionCheckerProvider, Provider<Context> contextProvider,
      Provider<CreditRepaymentGraphUseCase> creditPaymentGraphUseCaseProvider) {
    return new CreditInfoViewModel_Factory(creditInfoUseCaseProvider, pdfUseCaseProvider, resUtilProvider, permissionCheckerProvider, contextProvider, creditPaymentGraphUseCaseProvider);
  }

  public static CreditInfoViewModel newInstance(CreditInfoUseCase creditInfoUseCase,
      SaveAsPdfUseCase saveAsPdfUseCase, ResUtil resUtil, AppPermissionChecker permissionChecker,
      Context context, CreditRepaymentGraphUseCase creditPaymentGraphUseCase) {
    // Arguments follow the constructor's parameter order: use case, PDF use case, ResUtil,
    // permission checker, Context, then the repayment graph use case. Adding a dependency means
    // changing this call, get and create together.
    return new CreditInfoViewModel(creditInfoUseCase, saveAsPdfUseCase, resUtil, permissionChecker, context, creditPaymentGraphUseCase);
  }
}
