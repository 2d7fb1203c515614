/*
 * Screen for viewing and editing one job: its name, its address, its product list with a retail
 * total, and a share action. onCreate binds the views and shows a loading state. jobReceived,
 * called by the base job activity, creates the view model or updates it with the new job, then
 * binds the product list and fills the fields. Edit mode is toggled from the options menu through
 * setIsEditing, and the name and address are saved when edit mode ends or the screen pauses while
 * editing. Sharing sends the view model's plain-text job data to an email chooser.
 */
package com.brinono.icat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brinono.icat.analytics.AnalyticsEvent;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.analytics.AnalyticsScreen;
import com.brinono.icat.analytics.CtaLocation;
import com.brinono.icat.email.CachedFileProvider;
import com.brinono.icat.interfaces.EditModeCapable;
import com.brinono.icat.jobs.JobDetails;
import com.brinono.icat.jobs.JobProduct;
import com.brinono.icat.jobs.JobsClient;
import com.brinono.icat.productdetails.ProductDetailsActivity;
import com.brinono.icat.utils.Injector;
import com.brinono.icat.utils.menu.MenuutilsKt;
import com.brinono.icat.viewmodels.ICatJobDetailsViewModel;
import com.brinono.icat.viewmodels.ProductItemViewModel;
import com.brinono.icat.views.ProductItemView;
import com.brinono.icat.views.ProductsView;

import androidx.appcompat.app.AlertDialog.Builder;

import java.io.IOException;

import javax.inject.Inject;

public class ICatJobDetailsActivity extends ICatBaseJobActivity implements EditModeCapable,
        ProductsView.ItemListener {
    @Inject
    JobsClient jobsClient;
    @Inject
    AnalyticsLogger analyticsLogger;
    private View loadingIndicator;
    private View scrollView;
    private ProductsView productsView;
    private View totalsContainer;
    private TextView totalRetailGSTLabel;
    private View sendButton;
    /**
     * Boxed Boolean starting as false. The menu's Edit/Done title and icon mirror its value.
     */
    private Boolean isEditing = false;
    private ICatJobDetailsViewModel viewModel;
    private EditText jobName;
    private EditText jobAddress;

    @Override
    public void onItemSelected(ProductItemView view, ProductItemViewModel item) {
        // Taps are ignored in edit mode so they do not compete with delete controls.
        if (isEditing()) return;
        JobProduct jobProduct = item.getProduct();
        if (jobProduct != null) {
            Intent intent = new Intent(this, ProductDetailsActivity.class);
            // ProductDetailsActivity receives the catalogue number and the item number as its
            // "CAT_NO" and "ITEM_ID" extras.
            intent.putExtra("CAT_NO", jobProduct.getCatNo());
            intent.putExtra("ITEM_ID", jobProduct.getItemNo());
            startActivity(intent);
        } else {
            Toast.makeText(ICatJobDetailsActivity.this,
                    "No details available",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeletePressed(ProductItemView view, ProductItemViewModel item) {
        // The job is captured when the dialog is built and reused after confirmation.
        final JobDetails jobDetails = getJobDetails();

        Builder builder = new Builder(this);
        builder.setTitle(R.string.delete_item_from_job_dialog_title);

        builder.setMessage(this.getString(R.string.delete_item_from_job_dialog_message, item.displayName()));
        builder.setNegativeButton(R.string.delete_item_from_job_dialog_cancel, null);

        // After deleting, the list is rebound to a fresh bookmarks view model and the totals are
        // recomputed, so both reflect the removed item.
        builder.setPositiveButton(R.string.delete_item_from_job_dialog_ok, (dialog, which) -> {
            ICatJobDetailsViewModel jobDetailsViewModel = ICatJobDetailsActivity.this.viewModel;
            jobDetailsViewModel.deleteProduct(item.getProduct(), jobDetails.getJob());

            productsView.setViewModel(jobDetailsViewModel.bookmarksViewModel());

            updateUIFromJob(jobDetails);

        });
        builder.show();
    }

    public static Intent createIntent(Context context, String jobId) {
        return ICatBaseJobActivity.createIntent(context,
                ICatJobDetailsActivity.class, jobId);
    }

    /**
     * Does nothing until a job has arrived. It sends the current text of both fields, even if it
     * is unchanged.
     */
    private void saveJobDetails() {
        final JobDetails jobDetails = getJobDetails();
        if (jobDetails != null) {
            jobsClient.updateJobDetails(jobDetails.getJob(),
                    jobName.getText().toString(),
                    jobAddress.getText().toString());
        }
    }

    private void setIsLoading(boolean isLoading) {
        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    private void updateTextSelection(final EditText textView) {
        // Only the focused field gets its cursor moved to the end, so refreshing text does not
        // leave the caret at position 0 while the user is typing.
        if (getCurrentFocus() == textView) {
            textView.setSelection(textView.getText().length());
        }
    }

    private void updateTotalsFromJob(JobDetails jobDetails) {
        // Shows the view model's ex-GST retail total.
        totalRetailGSTLabel.setText(viewModel.getRetailTotalExGST());
    }

    private void updateUIForEditing(Boolean isEditing) {
        productsView.setIsEditing(isEditing);
        // List taps are disabled while editing, matching the early return in onItemSelected.
        productsView.setItemClickEnabled(!isEditing);

        jobName.setEnabled(isEditing);
        jobAddress.setEnabled(isEditing);
    }

    private void updateUIFromJob(JobDetails jobDetails) {
        if (jobDetails == null) return;

        // While editing, the fields are left alone so that a job update does not overwrite what
        // the user is typing.
        if (!isEditing) {
            jobName.setText(jobDetails.getJob().getName());
            jobAddress.setText(jobDetails.getJob().getAddress());
        }
        updateTextSelection(jobName);
        updateTextSelection(jobAddress);

        updateTotalsFromJob(jobDetails);

    }

    @Override
    public Boolean isEditing() {
        return this.isEditing;
    }

    @Override
    public void jobReceived(final JobDetails jobDetails) {
        // The view model is created from the first job and reused afterwards, so the product list
        // and totals always read from a single instance.
        setIsLoading(false);

        if (viewModel == null) {
            viewModel = new ICatJobDetailsViewModel(getApplicationContext(), jobsClient, jobDetails);
        } else {
            viewModel.setJob(jobDetails);
        }

        productsView.setViewModel(viewModel.bookmarksViewModel());
        updateUIForEditing(isEditing);
        updateUIFromJob(jobDetails);

        // The share listener is attached only here, so the button does nothing until a job, and
        // with it the view model, exists.
        sendButton.setOnClickListener(v -> sendPressed());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before anything uses jobsClient or analyticsLogger.
        Injector.Companion.get().inject(this);

        setContentView(R.layout.activity_job_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadingIndicator = findViewById(R.id.loading_indicator);
        scrollView = findViewById(R.id.scroll_view);
        // The content stays hidden until jobReceived turns loading off.
        setIsLoading(true);

        productsView = (ProductsView) findViewById(R.id.bookmarks_view);
        totalsContainer = findViewById(R.id.totals_container);
        // Hides the totals when prices are not to be shown; with the current helper this branch is
        // never taken.
        if (!ICatHelper.getBrinonoShowPrices(this))
            totalsContainer.setVisibility(View.GONE);
        totalRetailGSTLabel = (TextView) findViewById(R.id.retail_total);
        sendButton = findViewById(R.id.share_button);
        jobName = (EditText) findViewById(R.id.job_name_field);
        jobAddress = (EditText) findViewById(R.id.job_address_field);

        productsView.setItemListener(this);

    }

    // region Options menu and item
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bookmarks_edit_menu, menu);
        MenuutilsKt.tintItems(menu, this, R.color.appbar_content);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.edit) {
            // If no job has loaded, setIsEditing returns without changing the flag. The title and
            // icon below then still match the real state.
            setIsEditing(!isEditing);
            item.setTitle(isEditing ? "Done" : "Edit");
            item.setIcon(isEditing ? R.drawable.ic_tick : R.drawable.ic_edit);
            MenuutilsKt.tint(item.getIcon(), this, R.color.appbar_content);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    // endregion

    @Override
    public void setIsEditing(Boolean isEditing) {
        // Edit mode cannot be entered or left before a job exists. Leaving edit mode saves the
        // name and address.
        if (getJobDetails() == null) return;

        this.isEditing = isEditing;
        updateUIForEditing(isEditing);

        if (!this.isEditing) {
            saveJobDetails();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves edits in progress on pause without leaving edit mode.
        if (isEditing) {
            saveJobDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsLogger.logScreenView(AnalyticsScreen.Job_Details);
    }

    /**
     * Does nothing without a job. With attachData, the text is written to a cached "data.csv" file
     * and sent through the provider's email intent, and a write failure shows a toast. Otherwise
     * the text goes inline, converted from HTML when isHtml is set.
     */
    public void sendDataByEmail(CharSequence data, Boolean attachData, Boolean isHtml, String mimeType) {
        final JobDetails jobDetails = getJobDetails();
        if (jobDetails != null) {
            if (attachData) {
                try {
                    CachedFileProvider.createCachedFile(this,
                            "data.csv",
                            data);
                    Intent emailIntent = CachedFileProvider.getSendEmailIntent(this,
                            "",
                            "iCat " + jobDetails.getJob().getName(),
                            "See csv file attachment.",
                            "data.csv",
                            "Choose mail client:");

                    startActivity(emailIntent);
                } catch (IOException ex) {
                    Toast.makeText(ICatJobDetailsActivity.this,
                            "Error creating csv attachment",
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType(isHtml ? "text/html" : "text/plain");
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                        "iCat " + jobDetails.getJob().getName());
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                        isHtml ? Html.fromHtml(data.toString()) : data);
                startActivity(Intent.createChooser(emailIntent, "Choose mail client:"));
            }
        }
    }

    public void sendPressed() {
        analyticsLogger.logEvent(new AnalyticsEvent.CtaClick(CtaLocation.Text_Button, getString(R.string.job_share), null, AnalyticsScreen.Job_Details.name()));
        // Always sends the job as inline plain text, with no attachment.
        sendDataByEmail(viewModel.textJobData(), false, false, "text");
    }
}
