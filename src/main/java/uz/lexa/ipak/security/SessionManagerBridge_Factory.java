/*
 * Supplies SessionManagerBridge objects by asking the stored SessionManager provider for a manager
 * on each get and wrapping it through newInstance.
 */
package uz.lexa.ipak.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionManagerBridge_Factory implements Factory<SessionManagerBridge> {
  private final Provider<SessionManager> sessionManagerProvider;

  private SessionManagerBridge_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionManagerBridge get() {
    // No instance is kept, so every call builds a new bridge around whatever manager the provider
    // returns.
    return newInstance(sessionManagerProvider.get());
  }

  public static SessionManagerBridge_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new SessionManagerBridge_Factory(sessionManagerProvider);
  }

  public static SessionManagerBridge newInstance(SessionManager sessionManager) {
    return new SessionManagerBridge(sessionManager);
  }
}
