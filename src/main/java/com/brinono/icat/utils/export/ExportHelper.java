/*
 * Builds a plain export of a job's products by driving a JobProductFormatter in a fixed order: the
 * header, one entry per product, an optional totals line, then the footer. It also supplies the
 * HTML-escaped display names that formatters use inside entries. Price totals are summed only when
 * prices are shown, so the totals line appears only in that case.
 */
package com.brinono.icat.utils.export;

import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobBookmark;
import com.brinono.icat.jobs.JobProduct;
import com.brinono.icat.utils.HtmlStringEscaper;
import com.brinono.icat.utils.JobTotals;

import java.util.List;

public class ExportHelper {
    /**
     * A null product list is treated as empty. The output then still holds the header, the footer
     * and, when prices are shown, a totals line.
     */
    static public CharSequence formatProducts(JobProductFormatter formatter, List<JobProduct> products, Job job, boolean showPrices) {

        final StringBuilder sb = new StringBuilder();

        JobTotals totals = new JobTotals();

        sb.append(formatter.formatHeader(showPrices));

        if (products != null) {
            for (JobProduct item : products) {
                sb.append(formatter.formatProduct(item, job, showPrices));

                if (showPrices) {
                    // Totals are added up in the same pass that formats each item, so every
                    // product is counted once, in list order.
                    totals.incTotals(item);
                }
            }
        }

        if (showPrices) {
            // finish runs after the last increment and before retailTotal is read. The call to
            // formatTotals sits inside this branch, so its showPrices argument is true here in any
            // case.
            totals.finish();
            sb.append(formatter.formatTotals(totals.retailTotal, true));
        }

        sb.append(formatter.formatFooter(showPrices));

        return sb;
    }

    static public String getBookmarkDescription(JobBookmark job) {
        // Returns the display name after it passes through HtmlStringEscaper.
        String bookmarkTitle = HtmlStringEscaper.escape(job.getDisplayName());

        return bookmarkTitle;
    }

    static public String getProductDescription(JobProduct product) {
        String productTitle = HtmlStringEscaper.escape(product.getDisplayName());

        return productTitle;
    }
}
