/*
 * Holds two ordinal-indexed tables, one for ImageView.ScaleType and one for ImageView.VerticalFit.
 * Each turns a constant's ordinal into a case number, counting from 1 in the order the assignments
 * are listed. A single static initializer fills both when the class is first loaded.
 */
package com.sylebex.view;

// Ordinal lookup tables used by switch statements over the ImageView enums.
public final class ImageScaleSwitchMap {
  public static final int[] $SwitchMap$com$sylebex$view$ImageView$ScaleType =
      new int[ImageView.ScaleType.values().length];
  /**
   * Declared with no initializer because this final field is assigned exactly once in the static
   * block, after the ScaleType table is filled.
   */
  public static final int[] $SwitchMap$com$sylebex$view$ImageView$VerticalFit;

  static {
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.CENTER.ordinal()] = 1;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_END.ordinal()] = 5;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_START.ordinal()] = 6;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.MATRIX.ordinal()] = 8;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_TOP.ordinal()] = 9;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.FIT_BOTTOM.ordinal()] = 10;
    $SwitchMap$com$sylebex$view$ImageView$ScaleType[ImageView.ScaleType.DEFAULT.ordinal()] = 11;
    // Sized from VerticalFit.values().length. FIT_BOTTOM gets 1 and FIT_TOP gets 2 here, although
    // the ScaleType table numbers FIT_TOP before FIT_BOTTOM; each table numbers only its own
    // enum's constants.
    $SwitchMap$com$sylebex$view$ImageView$VerticalFit = new int[ImageView.VerticalFit.values().length];
    $SwitchMap$com$sylebex$view$ImageView$VerticalFit[ImageView.VerticalFit.FIT_BOTTOM.ordinal()] = 1;
    $SwitchMap$com$sylebex$view$ImageView$VerticalFit[ImageView.VerticalFit.FIT_TOP.ordinal()] = 2;
  }
}
