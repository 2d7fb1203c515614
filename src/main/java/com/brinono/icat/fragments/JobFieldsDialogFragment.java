/*
 * Base dialog with name and address fields and an add button; subclasses act on the result in
 * closeJobFields. The button is enabled only while both fields hold text. Pressing it freezes the
 * form, shows a progress view and geocodes the address on a background thread with AsyncTask. The
 * first match, or null when nothing matches or the lookup fails, goes with the entered strings to
 * closeJobFields on the main thread. Destroying the fragment cancels a pending lookup, and resetUI
 * restores the form.
 */
package com.brinono.icat.fragments;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brinono.icat.R;

import java.io.IOException;
import java.util.List;

public abstract class JobFieldsDialogFragment extends DialogFragment implements TextView.OnEditorActionListener, TextWatcher {

    protected EditText mName;
    protected EditText mAddressView;
    protected Button mAddJobButton;
    private View mProgressIndicator;

    /**
     * The running lookup, kept so onDestroy can cancel it.
     */
    private android.os.AsyncTask<Void, Void, Address> mCreateJobTask;

    private void startAddressLookup(final CharSequence name, final CharSequence address) {
        // The text is copied into Strings because the Editables from the fields are live and could
        // change before the lookup finishes.
        final StringBuilder addressBuilder = new StringBuilder(address);
        final StringBuilder buf = new StringBuilder(name);
        final String addressFinal = addressBuilder.toString();
        final String nameFinal = buf.toString();

        // The form is disabled so no second lookup starts while this one runs; only resetUI or the
        // subclass dismissing the dialog ends this state.
        mAddJobButton.setEnabled(false);
        mName.setEnabled(false);
        mAddressView.setEnabled(false);
        mProgressIndicator.setVisibility(View.VISIBLE);
        mCreateJobTask = new AsyncTask<Void, Void, Address>() {
            @Override
            public Address doInBackground(Void... v) {
                Geocoder geocoder = new Geocoder(getActivity());
                try {
                    // Asks for at most one match and uses only the first.
                    List<Address> addresses = geocoder.getFromLocationName(addressFinal, 1);
                    // The geocoder may return null when nothing matches
                    if (addresses != null && addresses.size() > 0) {
                        return addresses.get(0);
                    }
                } catch (IOException e) {
                    // Geocoder throws IOException when the lookup service cannot be reached; this
                    // is reported the same way as no match.
                    return null;
                }
                return null;
            }

            @Override
            public void onPostExecute(Address address) {
                // Runs on the main thread with the strings captured when the button was pressed,
                // not the current field contents.
                closeJobFields(nameFinal, addressFinal, address);
            }

            @Override
            public void onCancelled() {
                resetUI();
            }
        };
        mCreateJobTask.execute();
    }

    /**
     * Public so subclasses can re-enable the form after rejecting or failing to save a job.
     */
    public void resetUI() {
        mProgressIndicator.setVisibility(View.INVISIBLE);
        mAddJobButton.setEnabled(true);
        mName.setEnabled(true);
        mAddressView.setEnabled(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the dialog with the soft keyboard showing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_job, container, false);

        mAddressView = view.findViewById(R.id.address);
        mAddressView.setOnEditorActionListener(this);
        mAddressView.addTextChangedListener(this);
        // The address field takes focus first.
        mAddressView.requestFocus();

        mName = view.findViewById(R.id.name);
        mName.setOnEditorActionListener(this);
        mName.addTextChangedListener(this);

        mProgressIndicator = view.findViewById(R.id.progressLayout);

        mAddJobButton = view.findViewById(R.id.addJobButton);
        mAddJobButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAddressLookup(mName.getText(), mAddressView.getText());
            }
        });
        return view;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Done on the address field moves focus to the name field; Done on the name field hides
        // the keyboard. Other actions return false so the default handling still runs.
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            if (v == mName) {
                InputMethodManager inputMgr = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
            } else {
                mName.requestFocus();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCreateJobTask != null) {
            // cancel(true) also interrupts the background thread if the geocoding is still
            // running.
            mCreateJobTask.cancel(true);
        }
    }

    /**
     * Called on the main thread after each completed lookup; result may be null. The form stays
     * disabled until the implementation calls resetUI or dismisses the dialog.
     */
    public abstract void closeJobFields(String name, String address, Address result);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // NO OP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // NO OP
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean enabled = mAddressView.getText().length() > 0;
        enabled = enabled && mName.getText().length() > 0;

        mAddJobButton.setEnabled(enabled);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
