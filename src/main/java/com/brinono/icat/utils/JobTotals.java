/*
 * Accumulates a retail total as price times quantity for each product. Once any product has a
 * missing or unparseable price, the total becomes null and stays null. For example, "1.50" with
 * quantity 2 adds 3.0, and finish turns that into 3.00.
 */
package com.brinono.icat.utils;

import com.brinono.icat.jobs.JobProduct;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class JobTotals {

  public BigDecimal retailTotal = new BigDecimal(0);

  public JobTotals() {

  }

  public void incTotals(JobProduct product) {
    if (retailTotal != null) {
      if (product.getRetailPrice() != null) {
        try {
          // The price is parsed as a float before conversion, so values carry float precision
          // rather than exact decimal precision.
          this.retailTotal = retailTotal.add(BigDecimal.valueOf(Float.parseFloat(product.getRetailPrice()) * product.getQuantity()));
        } catch (NumberFormatException e) {
          this.retailTotal = null;
        }
      } else {
        this.retailTotal = null;
      }
    }
  }

  public void finish() {
    if (retailTotal != null) {
      retailTotal = retailTotal.setScale(2, RoundingMode.HALF_UP);
    }
  }

}
