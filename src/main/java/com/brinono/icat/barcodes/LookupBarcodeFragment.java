/*
 * A view-less fragment that runs one barcode query through the barcode database helper and hands
 * the resulting list to a listener. It acquires the helper in onActivityCreated and starts the
 * query there. It cancels the task if the helper closes or the fragment is destroyed, and releases
 * the helper in onDestroy. A null mTask means no query is running.
 */
package com.brinono.icat.barcodes;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.brinono.icat.db.BarcodeDatabaseHelper;
import com.brinono.icat.db.GenericDatabaseOpenHelper;
import com.brinono.icat.orm.models.one.Barcode;

import java.util.List;

public class LookupBarcodeFragment extends Fragment implements BarcodeDatabaseHelper.QueryCallback, GenericDatabaseOpenHelper.HelperLifecycleListener<BarcodeDatabaseHelper>
{

  private static final String BARCODES = "BARCODES";
  private LookupBarcodeListener mListener;
  private AsyncTask<String, Void, List<Barcode>> mTask;


  @Override
  public void databaseHelperClosing(BarcodeDatabaseHelper barcodeDatabaseHelper)
  {
    if (mTask != null)
    {
      mTask.cancel(true);
      mTask = null;
    }
  }


  @Override
  public void databaseHelperOpening(BarcodeDatabaseHelper helper)
  {
    // Prevents a duplicate query while one is still in flight.
    if (mTask == null)
    {
      String barcodes[] = getArguments().getStringArray(BARCODES);
      mTask = helper.queryForBarcode(this, barcodes);
    }
  }


  /**
   * Stores the varargs as a string array; the activity passes a single barcode.
   */
  public static LookupBarcodeFragment newInstance(String... barcode)
  {
    LookupBarcodeFragment fragment = new LookupBarcodeFragment();
    Bundle bundle = new Bundle();
    bundle.putStringArray(BARCODES, barcode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState)
  {
    super.onActivityCreated(savedInstanceState);
    BarcodeDatabaseHelper helper = GenericDatabaseOpenHelper.getHelper(getActivity(), com.brinono.icat.db.BarcodeDatabaseHelper.class, this);
    databaseHelperOpening(helper);
  }

  @Override
  public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
  {
    // No view: the fragment is added by tag only and has no UI.
    return null;
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    if (mTask != null)
    {
      mTask.cancel(true);
      mTask = null;
    }
    GenericDatabaseOpenHelper.releaseHelper(com.brinono.icat.db.BarcodeDatabaseHelper.class, this);
  }

  @Override
  public void queryReturned(List<Barcode> barcodeList)
  {
    // Cleared first, so a later helper opening can start the query again.
    mTask = null;
    // If no listener was set, the result is dropped.
    if (mListener != null)
      mListener.onBarcodesFound(barcodeList);
  }


  public void setListener(LookupBarcodeListener listener)
  {
    mListener = listener;
  }



  public static interface LookupBarcodeListener {
    public abstract void onBarcodesFound(List<Barcode> list);
  }

}
