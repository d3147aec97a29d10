/*
 * Stand-in for AppMetrica's YandexMetricaConfig (com.yandex.metrica), the analytics service's
 * configuration. The served SDK rejects the placeholder API key the app passes and starts its own
 * reporting service, so the app gets this plain stand-in: it only keeps the key it is built with.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
