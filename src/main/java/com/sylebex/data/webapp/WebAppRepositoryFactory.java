package com.sylebex.data.webapp;

import com.sylebex.data.webapp.network.WebAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies a LoginDataSourceFactory from the web app API alone. Unlike the other data source
 * factories, it takes no RealmConfiguration.
 */
public final class WebAppRepositoryFactory implements Factory<LoginDataSourceFactory> {
    private final Provider<WebAppApi> apiProvider;

    public WebAppRepositoryFactory(Provider<WebAppApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public LoginDataSourceFactory get() {
        // The API provider is asked again on every call, so reuse depends on its scoping.
        return provide(this.apiProvider.get());
    }

    public static WebAppRepositoryFactory create(Provider<WebAppApi> apiProvider) {
        return new WebAppRepositoryFactory(apiProvider);
    }

    /**
     * Always constructs a new LoginDataSourceFactory. Its argument is not null-checked.
     */
    public static LoginDataSourceFactory provide(WebAppApi webAppApi) {
        return new LoginDataSourceFactory(webAppApi);
    }
}
