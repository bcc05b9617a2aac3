/*
 * Supplies IconFontDownloader objects to Dagger by taking an IconFontRepository, an
 * IconFontProviderContract, a FileRepository and an Android Context from their providers and
 * passing them to the constructor in that order. The providers are stored unresolved, so nothing
 * is fetched until get runs.
 */
package com.sylebex.features.iconfont;

import android.content.Context;

import com.sylebex.domain.iconfont.IconFontProviderContract;
import com.sylebex.domain.iconfont.IconFontRepository;
import com.sylebex.ui.common.file.FileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<IconFontDownloader> {
    /**
     * Read these fields by their declared type rather than their name: settings supplies the
     * IconFontRepository, useCase the IconFontProviderContract and navigator the FileRepository.
     */
    private final Provider<IconFontRepository> settings;
    private final Provider<IconFontProviderContract> useCase;
    private final Provider<FileRepository> navigator;
    private final Provider<Context> context;

    public PresenterFactory(Provider<IconFontRepository> settings, Provider<IconFontProviderContract> useCase, Provider<FileRepository> navigator, Provider<Context> context) {
        this.settings = settings;
        this.useCase = useCase;
        this.navigator = navigator;
        this.context = context;
    }

    @Override
    public IconFontDownloader get() {
        // Each call resolves all four providers left to right and constructs a new downloader. No
        // instance is kept here.
        return newInstance(settings.get(), useCase.get(), navigator.get(), context.get());
    }

    public static PresenterFactory create(Provider<IconFontRepository> settings, Provider<IconFontProviderContract> useCase, Provider<FileRepository> navigator, Provider<Context> context) {
        return new PresenterFactory(settings, useCase, navigator, context);
    }

    public static IconFontDownloader newInstance(IconFontRepository settings, IconFontProviderContract useCase, FileRepository navigator, Context context) {
        return new IconFontDownloader(settings, useCase, navigator, context);
    }
}
