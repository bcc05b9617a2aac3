/*
 * Builds IconFontRepository objects for Dagger from two lazily resolved dependencies, an
 * IconFontProviderContract and a RemoteConfigController. get() resolves both and hands them to
 * newInstance, the single call site of the repository constructor, while create is a static
 * wrapper around this factory's constructor.
 */
package com.sylebex.domain.iconfont;

import com.sylebex.domain.config.RemoteConfigController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportFactory implements Factory<IconFontRepository> {
  private final Provider<IconFontProviderContract> iconFontProvider;

  private final Provider<RemoteConfigController> remoteConfigControllerProvider;

  public ReportFactory(Provider<IconFontProviderContract> iconFontProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    this.iconFontProvider = iconFontProvider;
    this.remoteConfigControllerProvider = remoteConfigControllerProvider;
  }

  @Override
  public IconFontRepository get() {
    // Arguments resolve left to right, so the icon font contract is fetched before the config
    // controller; a new repository is built per call.
    return newInstance(iconFontProvider.get(), remoteConfigControllerProvider.get());
  }

  public static ReportFactory create(Provider<IconFontProviderContract> iconFontProvider,
      Provider<RemoteConfigController> remoteConfigControllerProvider) {
    return new ReportFactory(iconFontProvider, remoteConfigControllerProvider);
  }

  public static IconFontRepository newInstance(IconFontProviderContract iconFontProvider,
      RemoteConfigController remoteConfigController) {
    return new IconFontRepository(iconFontProvider, remoteConfigController);
  }
}
