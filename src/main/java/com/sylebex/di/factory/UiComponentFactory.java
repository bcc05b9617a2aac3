package com.sylebex.di.factory;

import android.content.Context;

import com.sylebex.ui.common.file.FileDownloader;
import com.sylebex.ui.common.file.FileImageProcessor;

import dagger.a.d_2;
import dagger.a.j;
import javax.a.a_2;

/**
 * Supplies the FileImageProcessor built by UiModule.provideStreamHelper from a Context and a
 * FileDownloader.
 */
public final class UiComponentFactory implements d_2 {
  private final UiModule uiModule;

  private final a_2<Context> context;

  private final a_2<FileDownloader> fileDownloader;

  public UiComponentFactory(UiModule uiModule, a_2<Context> context,
      a_2<FileDownloader> fileDownloader) {
    this.uiModule = uiModule;
    this.context = context;
    this.fileDownloader = fileDownloader;
  }

  @Override
  public Object b() {
    return getComponent();
  }

  /**
   * Context and FileDownloader are fetched from their providers on each call, in the order that
   * provideStreamHelper's parameters expect.
   */
  public FileImageProcessor getComponent() {
    return provideComponent(uiModule, context.b(), fileDownloader.b());
  }

  public static UiComponentFactory create(UiModule uiModule, a_2<Context> context,
      a_2<FileDownloader> fileDownloader) {
    return new UiComponentFactory(uiModule, context, fileDownloader);
  }

  public static FileImageProcessor provideComponent(UiModule uiModule, Context context,
      FileDownloader fileDownloader) {
    return j.b(uiModule.provideStreamHelper(context, fileDownloader));
  }
}
