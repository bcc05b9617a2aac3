/*
 * A Dagger factory that asks a BarcodeScannerFactory for ML Kit BarcodeScannerOptions each time
 * get() runs.
 */
package com.sylebex.ui.feature.camera.barcode;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BarcodeScannerOptionsFactory implements Factory<BarcodeScannerOptions> {
  private BarcodeScannerFactory barcodeScannerFactory;

  public BarcodeScannerOptionsFactory(BarcodeScannerFactory barcodeScannerFactory) {
    this.barcodeScannerFactory = barcodeScannerFactory;
  }

  @Override
  public BarcodeScannerOptions get() {
    return provide(barcodeScannerFactory);
  }

  public static BarcodeScannerOptions provide(BarcodeScannerFactory instance) {
    // checkNotNullFromProvides throws a NullPointerException if createOptions returns null, so
    // callers never receive a null options object.
    return Preconditions.checkNotNullFromProvides(instance.createOptions());
  }
}
