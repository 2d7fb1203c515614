package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the ZXing camera capture activity com.google.zxing.client.android.BarcodeCaptureActivity,
 * which reads a barcode through the device camera. This one has no camera: it answers at once with the
 * barcode given to it, in the result extras the scanner uses (SCAN_RESULT, SCAN_RESULT_FORMAT). The barcode
 * is the SCAN_RESULT extra of the starting intent, else the one last passed to setNextBarcode (used once).
 * With neither it answers RESULT_CANCELED, as when the user leaves the scanner.
 */
public class BarcodeCaptureActivity extends Activity {

    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";

    private static volatile String nextBarcode;

    /** The barcode the next scan reads; null clears it. */
    public static void setNextBarcode(String barcode) {
        nextBarcode = barcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String barcode = getIntent() != null ? getIntent().getStringExtra(SCAN_RESULT) : null;
        if (barcode == null) {
            barcode = nextBarcode;
            nextBarcode = null;
        }
        if (barcode == null || barcode.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(SCAN_RESULT, barcode);
            result.putExtra(SCAN_RESULT_FORMAT, formatOf(barcode));
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** The symbology a barcode of this shape is printed in: EAN/UPC by digit count, else Code 128. */
    private static String formatOf(String barcode) {
        if (barcode.matches("\\d+")) {
            switch (barcode.length()) {
                case 13: return "EAN_13";
                case 12: return "UPC_A";
                case 8: return "EAN_8";
                default: break;
            }
        }
        return "CODE_128";
    }
}
