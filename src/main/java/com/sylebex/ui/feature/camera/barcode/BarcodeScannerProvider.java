/*
 * A Dagger factory that builds an ML Kit BarcodeScanner. get() first resolves
 * BarcodeScannerOptions from its provider, then passes them to
 * BarcodeScannerFactory.createScanner, so each call yields a scanner made with freshly provided
 * options.
 */
package com.sylebex.ui.feature.camera.barcode;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BarcodeScannerProvider implements Factory<BarcodeScanner> {
  private BarcodeScannerFactory barcodeScannerFactory;

  private Provider<BarcodeScannerOptions> optionsProvider;

  public BarcodeScannerProvider(BarcodeScannerFactory barcodeScannerFactory,
      Provider<BarcodeScannerOptions> optionsProvider) {
    this.barcodeScannerFactory = barcodeScannerFactory;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public BarcodeScanner get() {
    return provide(barcodeScannerFactory, optionsProvider.get());
  }

  public static BarcodeScanner provide(BarcodeScannerFactory instance,
      BarcodeScannerOptions options) {
    // A null scanner from createScanner ends in a NullPointerException here instead of being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.createScanner(options));
  }
}
