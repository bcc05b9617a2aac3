/*
 * Produces a VimeoDataSource from a VimeoApi resolved on each get call. The static provide only
 * calls the constructor, so a new source is built every time and the API is not null-checked.
 */
package com.sylebex.data.video.network.vimeo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VimeoNetworkFactory implements Factory<VimeoDataSource> {
    private final Provider<VimeoApi> apiProvider;

    public VimeoNetworkFactory(Provider<VimeoApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public VimeoDataSource get() {
        return provide(this.apiProvider.get());
    }

    public static VimeoNetworkFactory create(Provider<VimeoApi> apiProvider) {
        return new VimeoNetworkFactory(apiProvider);
    }

    public static VimeoDataSource provide(VimeoApi vimeoApi) {
        return new VimeoDataSource(vimeoApi);
    }
}
