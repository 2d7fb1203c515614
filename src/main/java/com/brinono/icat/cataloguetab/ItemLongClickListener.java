/*
 * Handles long clicks by kind. Kind 0 passes a Function1 callback and a Bookmark to the bookmark
 * row handler. Any other value passes a JobsRecyclerViewAdapter and a Job to the job row handler.
 * The handler's boolean goes back to Android unchanged, where true marks the long click as
 * consumed.
 */
package com.brinono.icat.cataloguetab;

import android.view.View;

import com.brinono.icat.bookmarks.Bookmark;
import com.brinono.icat.jobs.Job;
import com.brinono.icat.jobstab.JobsRecyclerViewAdapter;

import kotlin.jvm.functions.Function1;

// Shared long-click listener; kind selects which handler receives the stored arguments
public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public ItemLongClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only 0 is tested; every other value, including 1, goes to the job handler.
        switch (kind) {
            case 0:
                return BookmarkItemsRecyclerViewAdapter.RecentItemsViewHolder.onItemLongClick(
                        (Function1) target,
                        (Bookmark) item,
                        view);
            default:
                return JobsRecyclerViewAdapter.onJobLongClick(
                        (JobsRecyclerViewAdapter) target,
                        (Job) item,
                        view);
        }
    }
}
