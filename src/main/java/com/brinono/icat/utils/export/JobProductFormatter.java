/*
 * Sets the rules for rendering a product list in pieces. ExportHelper.formatProducts calls each
 * method in order and joins the results.
 */
package com.brinono.icat.utils.export;

import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobProduct;

import java.math.BigDecimal;

public interface JobProductFormatter {
    CharSequence formatHeader(boolean showPrices);
    CharSequence formatProduct(JobProduct product, Job job, boolean showPrices);
    CharSequence formatTotals(BigDecimal retailTotal, boolean showPrices);
    CharSequence formatFooter(boolean showPrices);
}
