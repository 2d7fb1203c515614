package com.brinono.icat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import arrow.core.Option;

import com.brinono.icat.jobs.JobDetails;
import com.brinono.icat.utils.logging.LoggingKt;

import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;

import io.reactivex.rxjava3.core.Observable;

/**
 * Shows a single job. The id arrives in the JOBID extra written by createIntent, and subclasses
 * get the loaded job through jobReceived.
 */
public abstract class ICatBaseJobActivity extends ICatDataActivity {

    private static final String JOBID = "JOBID";

    private Observable<Option<JobDetails>> jobObservable;

    private JobDetails jobDetails;

    /**
     * The throwable is not used: every failure yields the same arrow.core.None.a value.
     */
    private static Option emptyResultForError(Throwable e) {
        return arrow.core.None.INSTANCE;
    }

    /**
     * Called once the job details have been fetched.
     */
    public abstract void jobReceived(JobDetails e);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing id throws here, so the activity never starts a fetch without one.
        final String jobid = getIntent().getExtras().getString(JOBID);

        if (jobid == null)
            throw new IllegalArgumentException("no job id passed");

        // Only builds the observable. Observing starts in onResume and is repeated on every
        // resume.
        Observable<Option<JobDetails>> jobDetailsObservable = jobsClient.getJobDetailsObservable(jobid);
        // A failed fetch turns into an empty result
        jobObservable = new ObservableOnErrorReturn<>(jobDetailsObservable, ICatBaseJobActivity::emptyResultForError);

    }

    /**
     * Observes the job on the main thread and handles the result or the error.
     * The subscription is disposed again in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        Observable<Option<JobDetails>> observedJob = jobObservable.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        LambdaObserver<Option<JobDetails>> observer = new LambdaObserver<>(this::processJobResult, this::processJobError, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer());
        observedJob.subscribe(observer);
        // Registering the observer puts it in the set that ICatDataActivity clears in onPause.
        subscribe(observer);
    }


    /**
     * onCreate reads the id back from JOBID, and a null id makes it throw.
     */
    public static Intent createIntent(Context context,
                                      Class clazz,
                                      String jobId) {
        return new Intent(context, clazz)
                .putExtra(JOBID, jobId);
    }


    private void processJobError(Throwable throwable) {
        Toast.makeText(this, R.string.job_not_found_toast, Toast.LENGTH_LONG).show();

        LoggingKt.logError(this, "couldn't fetch job", throwable, null);

        finish();
    }

    private void processJobResult(Option jobResult) {
        // This branch and processJobError show the same toast and finish, so the user cannot tell
        // the two cases apart.
        if (jobResult.isNone()) {

            Toast.makeText(this, R.string.job_not_found_toast, Toast.LENGTH_LONG).show();

            LoggingKt.logError(this, "couldn't fetch job", null, null);

            // Kill the activity as we can't carry on if we don't have a job to draw from
            finish();

        } else {

            // Any result whose isNone() is false is taken to be a arrow.core.Some; any other type throws
            // ClassCastException here.
            arrow.core.Some<JobDetails> job = (arrow.core.Some<JobDetails>) jobResult;
            setJobDetails(job.getValue());

        }

    }

    private void setJobDetails(JobDetails jobDetails) {

        // Rejects null, so jobReceived is never called with a null job.
        if (jobDetails == null)
            throw new IllegalArgumentException("job cannot be null");

        this.jobDetails = jobDetails;
        jobReceived(jobDetails);
    }

    /**
     * Stays null until the first result arrives.
     */
    public final JobDetails getJobDetails() {
        return jobDetails;
    }
}
