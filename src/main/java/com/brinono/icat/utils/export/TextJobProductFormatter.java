/*
 * Renders job products as plain text. There is no header or footer, each product gets a block that
 * ends with a blank line, and a single line shows the retail total.
 */
package com.brinono.icat.utils.export;

import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobProduct;
import com.brinono.icat.utils.TruncateDecimalPointKt;

import java.math.BigDecimal;

public class TextJobProductFormatter implements JobProductFormatter {

    @Override
    public CharSequence formatHeader(boolean showPrices) {
        return "";
    }

    @Override
    public CharSequence formatProduct(JobProduct product, Job job, boolean showPrices) {
        final StringBuilder sb = new StringBuilder();

        String productDescription = ExportHelper.getProductDescription(product);
        // The " - " separator is added only when the escaped name is non-empty, so an empty name
        // leaves no dangling dash.
        if (productDescription.length() > 0) {
            productDescription = " - " + productDescription;
        }

        sb.append(product.getDisplayName() + productDescription + "\n");
        sb.append("Quantity: " + product.getQuantity() + "\n");

        if (showPrices) {
            // The price line is written only when showPrices is true, which matches ExportHelper
            // summing totals only in that case.
            sb.append("Retail price inc-GST: $" + product.getRetailPriceString() + "\n");
        }
        sb.append("\n");

        return sb;
    }

    @Override
    public CharSequence formatTotals(BigDecimal retailTotal, boolean showPrices) {
        final StringBuilder sb = new StringBuilder();

        // A null total prints "N/A". Otherwise toPlainString avoids exponent notation, so 1E+2
        // becomes "100". That string then goes through truncateDecimalPoint only when showPrices
        // is true.
        String downloadedTotalGSTStr = "N/A";
        if (retailTotal != null) {
            downloadedTotalGSTStr = retailTotal.toPlainString();
            if (showPrices) {
                downloadedTotalGSTStr = TruncateDecimalPointKt.truncateDecimalPoint(downloadedTotalGSTStr);
            }
        }
        sb.append("Retail Total inc-GST: $" + downloadedTotalGSTStr + "\n" );

        return sb;
    }

    @Override
    public CharSequence formatFooter(boolean showPrices) {
        return "";
    }

}
