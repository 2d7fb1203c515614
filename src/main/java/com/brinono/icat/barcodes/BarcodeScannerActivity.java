/*
 * Launches a barcode capture screen as soon as it is created, then turns the scanned string into a
 * product details screen. The scan goes to a view-less LookupBarcodeFragment, which queries the
 * barcode database while a cancelable progress dialog shows. The first matching Barcode's itemNo
 * is then looked up in the item table, that item's product in the row table, and the row's CATNO
 * and item's ITEMNO are passed on. Any step that finds nothing shows a toast and closes the
 * activity.
 */
package com.brinono.icat.barcodes;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.brinono.icat.ICatDataActivity;
import com.brinono.icat.analytics.AnalyticsEvent;
import com.brinono.icat.analytics.AnalyticsLogger;
import com.brinono.icat.analytics.AnalyticsScreen;
import com.brinono.icat.db.two.BrinonoICatDatabase2Helper;
import com.brinono.icat.orm.models.one.Barcode;
import com.brinono.icat.orm.models.two.ICatItem;
import com.brinono.icat.orm.models.two.ICatRow;
import com.brinono.icat.productdetails.ProductDetailsActivity;
import com.brinono.icat.utils.Injector;
import com.brinono.icat.utils.fragments.FragmentutilsKt;
import com.google.zxing.client.android.BarcodeCaptureActivity;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public class BarcodeScannerActivity extends ICatDataActivity
{
  private static final int BARCODE_REQUEST = 0;
  AnalyticsLogger analyticsLogger;


  @Override public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // Injection must finish before anything reads analyticsLogger, including the resume callback
    // registered next.
    Injector.Companion.get().inject(this);
    FragmentutilsKt.doOnResume(this, () -> logScreenViewEvent());

    Intent intent = new Intent(this, BarcodeCaptureActivity.class);
    // The scan comes back through onActivityResult under request code BARCODE_REQUEST, which is 0.
    startActivityForResult(intent, BARCODE_REQUEST);
  }

  /**
   * Returns Unit so it fits the Kotlin lambda expected by doOnResume.
   */
  private Unit logScreenViewEvent() {
    analyticsLogger.logScreenView(AnalyticsScreen.Barcode_Scanner);
    return Unit.INSTANCE;
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case BARCODE_REQUEST:
          switch (resultCode) {
            case RESULT_OK:
              // Only the scanned string is used; the format extra on the next line is read and
              // discarded.
              String barcode = data.getStringExtra("SCAN_RESULT");
              data.getStringExtra("SCAN_RESULT_FORMAT");
              lookupBarcode(barcode);
              break;
            // Cancelling the scan closes this activity; any other result code leaves it open.
            case RESULT_CANCELED:
              finish();
          }

      default:
        break;
    }
  }

  private void lookupBarcode(String barcode)
  {
    FragmentManager manager = getSupportFragmentManager();
    final androidx.fragment.app.FragmentTransaction transaction;
    transaction = manager.beginTransaction();
    LookupBarcodeFragment fragment = LookupBarcodeFragment.newInstance(barcode);
    transaction.add(fragment, "LookupBarcodeFragment");
    // One-slot list so the local listener class, declared before the dialog exists, can still
    // reach and dismiss it.
    final ArrayList<Dialog> mDialogs = new ArrayList<>(1);
    final class BarcodeLookupListener implements DialogInterface.OnCancelListener, LookupBarcodeFragment.LookupBarcodeListener
    {

      private BarcodeLookupListener() { }

      @Override
      public void onBarcodesFound(List<Barcode> barcodeList)
      {
        // A null or empty list shows the toast; otherwise only the first Barcode is used, even
        // when several match.
        if (barcodeList == null || barcodeList.size() == 0) {
          noItemsWithBarcode();
        } else {
          onBarcodeScanned(barcodeList.get(0));
        }

        // Runs after either branch, so the fragment is removed and the dialog dismissed before
        // finishing.
        removeFragment();
        finish();
      }

      @Override
      public void onCancel(DialogInterface dialog)
      {
        // Cancelling the dialog only removes the fragment and dismisses dialogs; the activity
        // stays open.
        removeFragment();
      }

      private void removeFragment()
      {
        FragmentManager manager = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction;
        transaction = manager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
        Dialog dialog;
        // The loop's update step dismisses each dialog after the body has fetched it.
        for (Iterator iterator = mDialogs.iterator(); iterator.hasNext(); dialog.dismiss())
          dialog = (Dialog)iterator.next();

      }

    }
    final BarcodeLookupListener listener = new BarcodeLookupListener();
    fragment.setListener(listener);
    // The fifth argument makes the dialog cancelable, so a back press reaches listener.onCancel.
    ProgressDialog dialog = ProgressDialog.show(this, "Please Wait", "Looking up barcode...", true, true, listener);
    mDialogs.add(dialog);
    // Allowing state loss lets the lookup start even if the activity's state was already saved.
    transaction.commitAllowingStateLoss();
  }


  public void onBarcodeScanned(Barcode barcode)
  {
    String itemNo = barcode.itemNo;
    try
    {
      BrinonoICatDatabase2Helper helper = getData2Helper();
      // limit(1) keeps only the first item whose number matches.
      Where where = helper.getCoreDataDao(ICatItem.class).queryBuilder().limit(1L).where();
      // match column ZITEMNO against the scanned item number
      where.eq("ZITEMNO", itemNo);
      List<ICatItem> items = where.query();
      if (items.size() == 0) {
        noItemsWithBarcode();
      } else {
        ICatItem item = (ICatItem) items.get(0);
        // The item's PRODUCT id is matched against the row table's ZPRODUCT column below.
        int productNo = item.PRODUCT.id;
        where = helper.getCoreDataDao(ICatRow.class).queryBuilder().limit(1L).where();
        where.eq("ZPRODUCT", productNo);
        List<ICatRow> rows = where.query();
        if (rows.size() == 0) {
          noItemsWithBarcode();
          return;
        }
        ICatRow row = (ICatRow)rows.get(0);
        analyticsLogger.logEvent(new AnalyticsEvent.BarcodeScanned(barcode.barcode, row.CATNO));
        Intent intent = new Intent(this, ProductDetailsActivity.class);
        intent.putExtra("CAT_NO", row.CATNO);
        intent.putExtra("ITEM_ID", item.ITEMNO);
        startActivity(intent);
      }
    } catch (SQLException exception) {
      // SQL errors are rethrown unchecked, so they do not reach the no-match toast.
      throw new RuntimeException(exception);
    }
  }

  /**
   * Shared by every no-match path and always finishes the activity.
   */
  public void noItemsWithBarcode()
  {
    Toast.makeText(this, "Could not find item with barcode", Toast.LENGTH_SHORT).show();
    finish();
  }

}
