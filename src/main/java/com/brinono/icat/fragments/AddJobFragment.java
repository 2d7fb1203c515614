/*
 * Dialog that creates a job from a name and an address, built on the form and geocoding in
 * JobFieldsDialogFragment. Once the base class finishes its address lookup it calls
 * closeJobFields. That method checks the name and builds a job stamped with the current UTC time
 * and no products. It adds coordinates when the lookup found a match and passes the job to the
 * hosting activity. A failure shows an alert and re-enables the form; success dismisses the
 * dialog, and every dismissal is reported to the listener.
 */
package com.brinono.icat.fragments;

import kotlin.collections.CollectionsKt;

import android.content.DialogInterface;
import android.location.Address;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brinono.icat.ICatDataActivity;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.bookmarks.RealmBookmarkKt;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobs.JobKt;
import com.brinono.icat.jobs.JobProduct;
import com.brinono.icat.jobs.SimpleJob;
import com.brinono.icat.utils.Injector;

import androidx.appcompat.app.AlertDialog.Builder;

import javax.inject.Inject;

public class AddJobFragment extends JobFieldsDialogFragment {

    @Inject
    AnalyticsLogger analyticsLogger;

    /**
     * Callbacks to the host: jobAdded after the activity accepts a job, addJobDismissed whenever
     * the dialog closes.
     */
    public interface AddJobListener {
        void jobAdded(Job job);
        void addJobDismissed();
    }

    /**
     * Set only through newInstance and null-checked before each call, so a dialog built another
     * way simply reports nothing.
     */
    AddJobListener mListener;

    public static AddJobFragment newInstance(AddJobListener listener) {
        AddJobFragment frag = new AddJobFragment();
        frag.setAddJobListener(listener);
        return frag;
    }

    private void setAddJobListener(AddJobListener listener){
        this.mListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.Companion.get().inject(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Titled after the base class inflates the form; getDialog() is only non-null when the
        // fragment is shown as a dialog, as AddItemToJobsFragment does with show().
        getDialog().setTitle("Add Job");
        return v;
    }

    @Override
    public void closeJobFields(String name, String address, Address result) {
        // An empty name shows an alert, and resetUI re-enables the fields the lookup disabled; the
        // dialog stays open for another try.
        if (name.length()==0){
            Builder alertDialog = new Builder(requireActivity());
            alertDialog.setTitle("Could Not Create Job");
            alertDialog.setMessage("Job must have a name");
            alertDialog.setPositiveButton("OK", null);
            alertDialog.create().show();
            resetUI();
            return;
        }
        try{
            // If the host activity is not an ICatDataActivity, the cast throws and the catch below
            // reports it as a database error.
            ICatDataActivity activity = (ICatDataActivity) requireActivity();
            SimpleJob simpleJob = JobKt.createJob(name, address, RealmBookmarkKt.getNowUtcTimestamp(), null, null, null,
                    CollectionsKt.listOf(new JobProduct[0]));
            // A null result means the geocoder found nothing or failed; the job is still created
            // without coordinates, and the user is warned.
            if (result != null) {
                simpleJob.setLatitude(result.getLatitude());
                simpleJob.setLongitude(result.getLongitude());
            } else {
                Builder alertDialog = new Builder(requireActivity());
                alertDialog.setTitle("Invalid Address");
                alertDialog.setMessage("Address could not be found. Distance sorting will not work for this job.");
                alertDialog.setPositiveButton("OK", null);
                alertDialog.create().show();
            }
            activity.createJob(simpleJob);
            if (mListener != null) {
                mListener.jobAdded(simpleJob);
            }
        } catch(Exception e){
            Builder alertDialog = new Builder(requireActivity());
            alertDialog.setTitle("Could Not Create Job");
            alertDialog.setMessage("Database Error");
            alertDialog.setPositiveButton("OK", null);
            alertDialog.create().show();
            resetUI();
            return;
        }
        dismiss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.addJobDismissed();
        }

    }
}
