/*
 * Orders two Job values by casting both and delegating to compareByCreatedOn. An argument that is
 * not a Job throws ClassCastException.
 */
package com.brinono.icat.jobstab;

import com.brinono.icat.jobs.Job;

import java.util.Comparator;

public final class JobComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ICatJobsPresenter$sortFuncObservable$1.compareByCreatedOn((Job) obj, (Job) obj2);
    }
}
