/*
 * Produces a VideoRepository from a VimeoDataSource and a LiveVideoDataSource, each supplied by
 * its own provider. VimeoNetworkFactory and LiveVideoNetworkFactory produce sources of these two
 * types from their APIs, and get resolves both before handing them to the static provide.
 */
package com.sylebex.data.video.network;

import com.sylebex.data.video.network.live.LiveVideoDataSource;
import com.sylebex.data.video.network.vimeo.VimeoDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoNetworkFactory implements Factory<VideoRepository> {
    private final Provider<VimeoDataSource> vimeoNetworkProvider;
    private final Provider<LiveVideoDataSource> liveNetworkProvider;

    public VideoNetworkFactory(Provider<VimeoDataSource> vimeoNetworkProvider, Provider<LiveVideoDataSource> liveNetworkProvider) {
        this.vimeoNetworkProvider = vimeoNetworkProvider;
        this.liveNetworkProvider = liveNetworkProvider;
    }

    @Override
    public VideoRepository get() {
        // The Vimeo source is resolved before the live one, and both are read on every call rather
        // than at construction.
        return provide(this.vimeoNetworkProvider.get(), this.liveNetworkProvider.get());
    }

    public static VideoNetworkFactory create(Provider<VimeoDataSource> vimeoNetworkProvider, Provider<LiveVideoDataSource> liveNetworkProvider) {
        return new VideoNetworkFactory(vimeoNetworkProvider, liveNetworkProvider);
    }

    public static VideoRepository provide(VimeoDataSource vimeoDataSource, LiveVideoDataSource liveVideoDataSource) {
        // A new VideoRepository is built on each call, with the Vimeo source first and the live
        // source second, and neither is null-checked.
        return new VideoRepository(vimeoDataSource, liveVideoDataSource);
    }
}
