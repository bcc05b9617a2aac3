/*
 * Builds AttachmentManager instances from a FileRepository, an AttachmentQueue and a FileCache.
 * The Providers given at construction are resolved only when get or createChannelState runs. The
 * static create turns ready values into a manager through its constructor, so each call produces a
 * new manager.
 */
package com.sylebex.ui.feature.home.chats.channel.factory;

import com.sylebex.data.cache.file.FileCache;
import com.sylebex.features.cache.AttachmentQueue;
import com.sylebex.ui.common.file.FileRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChannelStateFactory implements Factory {
    private final Provider<FileRepository> commonProvider;

    private final Provider<AttachmentQueue> featureProvider;

    private final Provider<FileCache> dataProvider;

    public ChannelStateFactory(Provider<FileRepository> commonProvider,
            Provider<AttachmentQueue> featureProvider,
            Provider<FileCache> dataProvider) {
        this.commonProvider = commonProvider;
        this.featureProvider = featureProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public Object get() {
        return createChannelState();
    }

    /**
     * Argument order is file repository, queue, cache, matching create and the AttachmentManager
     * constructor. The three types differ, so a swap would not compile.
     */
    public AttachmentManager createChannelState() {
        return create(commonProvider.get(), featureProvider.get(), dataProvider.get());
    }

    public static ChannelStateFactory newInstance(Provider<FileRepository> commonProvider,
            Provider<AttachmentQueue> featureProvider,
            Provider<FileCache> dataProvider) {
        return new ChannelStateFactory(commonProvider, featureProvider, dataProvider);
    }

    public static AttachmentManager create(FileRepository commonRepository,
            AttachmentQueue attachmentQueue, FileCache fileCache) {
        return new AttachmentManager(commonRepository, attachmentQueue, fileCache);
    }
}
