/*
 * Dialog click listener that passes the dialog and the clicked button index straight to
 * ICatJobsFragment.dismissNoLocationDialog.
 */
package com.brinono.icat.jobstab;

import android.content.DialogInterface;

public final class JobsDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ICatJobsFragment.dismissNoLocationDialog(dialogInterface, i);
    }
}
