/*
 * Maps a row's SYMBOL text to one of six tag kinds, with None standing for no tag, and maps each
 * kind to a full-size drawable id and a thumbnail drawable id.
 */
package com.brinono.icat.orm.models.two;

import com.brinono.icat.R;

public enum ICatRowTagImageType {
  NewAndEnergyEfficient("+E"),
  ToBeReleasedAndEnergyEfficient("<E"),
  NewProduct("+"),
  EnergyEfficient("E"),
  ToBeReleased("<"),
  None("");

  private final String type;

  ICatRowTagImageType(String type) {
    this.type = type;
  }

  /**
   * Matching uses the literals in this switch and not the type strings given to the constants, so
   * both must change together; "=+" also gives NewProduct, and null or any other text gives None.
   */
  public static ICatRowTagImageType value(String s) {
    if (s == null) {
      return None;
    }
    switch (s) {
      case "+":
      case "=+":
        return NewProduct;
      case "<":
        return ToBeReleased;
      case "E":
        return EnergyEfficient;
      case "+E":
        return NewAndEnergyEfficient;
      case "<E":
        return ToBeReleasedAndEnergyEfficient;
      default:
        return None;
    }
  }

  /**
   * Returns -1 for None, and -1 is not a drawable id, so callers must test for it before loading
   * an image.
   */
  public int getResID() {
    switch (this) {
      case NewAndEnergyEfficient:
        return R.drawable.tag_een_full;
      case ToBeReleasedAndEnergyEfficient:
        return R.drawable.tag_tbree_full;
      case NewProduct:
        return R.drawable.tag_n_full;
      case EnergyEfficient:
        return R.drawable.tag_ee_full;
      case ToBeReleased:
        return R.drawable.tag_tbr_full;
      case None:
      default:
        return -1;
    }
  }

  /**
   * Covers the same kinds as getResID but returns thumbnail drawables; None again gives -1.
   */
  public int getThumbnailResID() {
    switch (this) {
      case NewAndEnergyEfficient:
        return R.drawable.tag_een_thumb;
      case ToBeReleasedAndEnergyEfficient:
        return R.drawable.tag_tbree_thumb;
      case NewProduct:
        return R.drawable.tag_n_thumb;
      case EnergyEfficient:
        return R.drawable.tag_ee_thumb;
      case ToBeReleased:
        return R.drawable.tag_tbr_thumb;
      case None:
      default:
        return -1;
    }
  }
}
