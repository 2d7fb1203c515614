/*
 * Presents one job's details to the UI. It wraps each product in a ProductItemViewModel and keeps
 * running price totals beside that list, rebuilding both whenever the job is set or a product is
 * deleted. The item list feeds the range-grouped ProductsViewModel and the plain-text export. The
 * Context is used only to read the show-prices setting.
 */
package com.brinono.icat.viewmodels;

import android.content.Context;

import com.brinono.icat.ICatHelper;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobDetails;
import com.brinono.icat.jobs.JobProduct;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.utils.JobTotals;
import com.brinono.icat.utils.export.ExportHelper;
import com.brinono.icat.utils.export.TextJobProductFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ICatJobDetailsViewModel {

    private final JobsClient jobsClient;
    private Context context;
    private JobDetails jobDetails;
    private List<ProductItemViewModel> items = new ArrayList<>();
    /**
     * totals is replaced together with items in updateItems, so both always describe the same
     * product list.
     */
    private JobTotals totals = new JobTotals();

    public ICatJobDetailsViewModel(Context context, JobsClient jobsClient, JobDetails details) {
        this.context = context;
        this.jobsClient = jobsClient;
        this.setJob(details);
    }

    private void updateItems() {
        this.totals = new JobTotals();
        // The mapper also adds each product to totals. This relies on the sequential stream
        // running it exactly once per product, in order.
        this.items = this.jobDetails.getJob().getProducts().stream().map(item -> {
            this.totals.incTotals(item);
            return new ProductItemViewModel(
                this.jobsClient,
                this.jobDetails.getJob().getId(),
                this.jobDetails.getJobItem(item.getCatNo(), item.getItemNo()),
                item
            );
        }).collect(Collectors.toList());
        // finish runs after every product has been added and before getRetailTotalExGST reads
        // retailTotal.
        this.totals.finish();
    }
    public ProductsViewModel bookmarksViewModel() {
        return new ProductsViewModel(this.jobDetails.getJob().getId(), this.getItems());
    }

    public void deleteProduct(JobProduct product, Job job) {
        this.jobsClient.removeItemFromJob(product, job.getId());
        // The rebuild reads products again from the same jobDetails object, and totals are
        // recomputed from scratch.
        this.updateItems();
    }

    public List<ProductItemViewModel> getItems() {
        return items;
    }

    public List<JobProduct> getProducts() {
        // Items whose product is null are skipped, so this list can be shorter than getItems.
        List<JobProduct> items = new ArrayList<>();
        for(ProductItemViewModel item : this.getItems()) {
            JobProduct product = item.getProduct();
            if(product != null) {
                items.add(product);
            }
        }
        return items;
    }

    public String getRetailTotalExGST() {
        // A null total shows as "N/A". Otherwise the plain decimal string is passed to
        // ICatHelper.formatPrice.
        if(this.totals.retailTotal == null) {
            return "N/A";
        } else {
            return ICatHelper.formatPrice(this.totals.retailTotal.toPlainString(), null, true);
        }
    }

    public void setJob(JobDetails job) {
        // Null is rejected before assignment, so jobDetails is never null after construction.
        // updateItems and the other methods dereference it without checks.
        if(job == null) {
            throw new IllegalArgumentException("job cannot be null");
        }
        this.jobDetails = job;
        this.updateItems();
    }

    public CharSequence textJobData() {
        // This one setting controls both the per-product price lines and the totals line in the
        // text export.
        boolean showPrices = ICatHelper.getBrinonoShowPrices(context);
        CharSequence csv = ExportHelper.formatProducts(new TextJobProductFormatter(), this.getProducts(), this.jobDetails.getJob(), showPrices);

        return csv;
    }
}
