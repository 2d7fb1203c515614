/*
 * Static helpers for the catalogue app: opening and downloading brochure PDFs, chapter lookup,
 * price parsing and formatting, and reading and writing the "iCatSettings" shared preferences.
 * Price strings may contain thousands commas, which every parser strips before building a
 * BigDecimal. isNumericPrice guards the formatters, while calculateTotalPrice parses without a
 * check. downloadAndOpenBrochurePDF fetches a file on an AsyncTask and then hands it to openPDF.
 * openPDF exposes the file through a FileProvider content URI.
 */
package com.brinono.icat;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.brinono.icat.utils.TruncateDecimalPointKt;
import com.brinono.icat.utils.observables.SharedPreferencesBooleanObservable;

import androidx.appcompat.app.AlertDialog.Builder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ICatHelper {

    public static final String BOOKMARK_DISPLAY_SECTION =
            "BOOKMARK_DISPLAY_SECTION";

    /**
     * Shares the file through a content URI rather than a file path, so the authority string must
     * match the FileProvider declared for the app. The read-permission flag lets the chosen viewer
     * read that URI. If no app handles PDF viewing, a dialog offers a market link instead.
     */
    public static void openPDF(final Context context, File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        Uri fileURI = FileProvider.getUriForFile(context,
                "com.brinono.icat.fileprovider",
                file);
        target.setDataAndType(fileURI, "application/pdf");
        target.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            Builder dialog = new Builder(context);
            dialog.setTitle("Adobe Reader Required");
            dialog.setMessage("You must have Adobe Reader installed to view brochures. Download now?");
            dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                    marketIntent.setData(Uri.parse("market://details?id=com.adobe.reader"));
                    context.startActivity(marketIntent);
                }
            });
            dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        }
    }

    /**
     * Plain mutable holder for one catalogue chapter: an identifier, a display name, a subtitle
     * that may be empty, and a drawable resource for its icon.
     */
    public static class ChapterData {
        public ChapterData(String id, String name, String subtitle, int icon) {
            super();
            this.id = id;
            this.name = name;
            this.subtitle = subtitle;
            this.icon = icon;
        }

        public String id;
        public String name;
        public String subtitle;
        public int icon;
    }

    /**
     * Fixed list of chapters in display order. It is declared before the static block below, so it
     * is already filled when that block builds the lookup map.
     */
    private static final ChapterData[] mChapters = {
            new ChapterData("Accessories",
                    "Electrical Accessories",
                    "Switches, Sockets, Air & Heat, Lighting Control",
                    R.drawable.icon_catalogue_electrical),
            new ChapterData("Moduline",
                    "Cable Management",
                    "Floor Boxes, Skirting Ducts, Soft Wiring",
                    R.drawable.icon_catalogue_tape),
            new ChapterData("Lighting",
                    "Lighting",
                    "Downlights, Floodlights, Panel Lights & Highbays",
                    R.drawable.icon_catalogue_light),
            new ChapterData("Airflow",
                    "Airflow",
                    "",
                    R.drawable.icon_catalogue_fan),
            new ChapterData("CircuitProtection",
                    "Circuit Protection",
                    "MCBs, RCBOs, RCDs, Switchboards, Cable Connectors",
                    R.drawable.icon_catalogue_plug),
            new ChapterData("EnergyMonitoring",
                    "Energy Monitoring",
                    "",
                    R.drawable.icon_catalogue_energy),
            new ChapterData("Industrial",
                    "Industrial",
                    "Switchgear, Rotary & Isolating Switches, Electrical Distribution",
                    R.drawable.icon_catalogue_machine),
            new ChapterData("Datacomms",
                    "Network Connectivity",
                    "Structured Cabling, MATV, Audio, Networking",
                    R.drawable.icon_catalogue_network),
            new ChapterData("Integrated",
                    "Integrated Systems",
                    "C-Bus Control, Dali Control",
                    R.drawable.icon_catalogue_integrated),
            new ChapterData("Medilec",
                    "Health Solutions",
                    "Medical Service Panels, Specialist Accessories",
                    R.drawable.icon_catalogue_leaf)
    };

    /**
     * Looks up by display name, not by id. For example, "Cable Management" returns the Moduline
     * entry, while "Moduline" returns null, as does any name not in the list.
     */
    public static ChapterData getChapterDataFromName(String name) {
        return mChapterNameMap.get(name);
    }

    private static final Map<String, ChapterData> mChapterNameMap;

    static {
        Map<String, ChapterData> tempMap = new HashMap<String, ChapterData>(mChapters.length);
        for (ChapterData chapterData : mChapters) {
            tempMap.put(chapterData.id, chapterData);
        }

        // Builds the map from each chapter's display name to its entry and wraps it as
        // unmodifiable. If two chapters shared a name, the later one in the array would win.
        mChapterNameMap =
                Collections.unmodifiableMap(new HashMap<String, ICatHelper.ChapterData>(mChapters.length) {{
                    for (ChapterData i : mChapters) {
                        put(i.name, i);
                    }
                }});
    }

    private static final String SHOW_CATALOGUE_PRICING_PREFERENCE = "ShowPrices";

    /**
     * Returns true regardless of the context or any stored preference.
     */
    public static boolean getBrinonoShowPrices(@NonNull Context context) {
        return true;
    }

    /**
     * Returns null for null, blank or unparsable prices. Otherwise it returns the plain number,
     * with the ucm appended after a space when one is given. For example, "1,234.50" with "EA" and
     * no truncation gives "1234.50 EA".
     */
    public static String formatPrice(String price, @Nullable String ucm, boolean shouldTruncatePriceDecimal) {
        if (!isNumericPrice(price))
            return null;
        else
            return formatNumericPrice(price, shouldTruncatePriceDecimal) + (ucm != null ? " " + ucm : "");
    }

    /**
     * Only valid after isNumericPrice has passed; otherwise the BigDecimal constructor throws.
     * Commas are removed, and toString keeps the input's scale, so "1,200.50" becomes "1200.50".
     * When requested, the result then goes through truncateDecimalPoint.
     */
    private static String formatNumericPrice(String price, boolean shouldTruncatePriceDecimal) {
        BigDecimal formattedPriceValue = new BigDecimal(price.replaceAll(",", ""));
        String formattedPrice = formattedPriceValue.toString();
        return shouldTruncatePriceDecimal ? TruncateDecimalPointKt.truncateDecimalPoint(formattedPrice) : formattedPrice;
    }

    /**
     * Blank-only strings count as non-numeric, so the trim check must come before the parse
     * attempt.
     */
    public static boolean isNumericPrice(String price) {
        return price != null && !price.trim().isEmpty() && !isNaN(price);
    }

    /**
     * True when the comma-stripped text cannot be parsed as a BigDecimal. That includes text such
     * as "NaN", because BigDecimal rejects it. A null argument is not handled here, so callers
     * must check for null first.
     */
    private static boolean isNaN(String price) {
        try {
            new BigDecimal(price.replaceAll(",", ""));
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Has no numeric check: a non-numeric price throws NumberFormatException, and a null price
     * fails on replaceAll. For example, "2,500" with quantity 3 gives 7500.
     */
    public static BigDecimal calculateTotalPrice(String itemNetPrice, int quantity) {
        return new BigDecimal(itemNetPrice.replaceAll(",", ""))
                .multiply(new BigDecimal(quantity));
    }

    private static final DecimalFormat mPriceFormat;

    static {
        // Configured to always show exactly two fraction digits, so 5 formats as "5.00" and 1.239
        // rounds to "1.24".
        mPriceFormat = new DecimalFormat();
        mPriceFormat.setMinimumFractionDigits(2);
        mPriceFormat.setMaximumFractionDigits(2);
    }

    /**
     * Maps a blank or null price to "-", returns an unparsable price unchanged, and otherwise
     * multiplies by GST_MULT and rounds half-up to two decimals. For example, "1,000" with ucm
     * "EA" becomes "1100.00 EA". Unlike formatPrice, this method also skips the unit when it is
     * only whitespace.
     */
    public static String getPriceIncGST(String price, String ucm) {
        if (price == null || price.trim().isEmpty()) {
            return "-";
        } else if (isNaN(price)) {
            // return as is.
            return price;
        } else {
            BigDecimal net = new BigDecimal(price.replaceAll(",", ""));
            BigDecimal gst = net.multiply(GST_MULT);
            gst = gst.setScale(2, BigDecimal.ROUND_HALF_UP);
            String result = gst.toString();
            if (ucm != null && !ucm.trim().isEmpty()) result += " " + ucm;
            return result;
        }
    }

    private static final BigDecimal GST_MULT = new BigDecimal(1.1);

    /**
     * Returns the full product without rounding, so the scale of the result can be long. Callers
     * that display it must set a scale themselves.
     */
    public static BigDecimal addGST(BigDecimal net) {
        return net.multiply(GST_MULT);
    }

    private static final double GST_FRACTION = 0.10;

    /**
     * Thin wrapper that exposes getPriceIncGST as a CharSequence for text views.
     */
    public static CharSequence formatPriceIncGST(String price, String ucm) {
        return getPriceIncGST(price, ucm);
    }

    /**
     * Observes the "ShowPrices" boolean in the iCatSettings preferences, treating it as true when
     * it has never been written.
     */
    public static SharedPreferencesBooleanObservable getCatalogPricingObservable(Context context) {
        return new SharedPreferencesBooleanObservable(getICatSettingsSharedPreferences(context),
                SHOW_CATALOGUE_PRICING_PREFERENCE,
                true);
    }

    public static String forceHTTPS(String url) {
        Uri uri = Uri.parse(url);
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            uri = uri.buildUpon().scheme("https").build();
            return uri.toString();
        }
        return url;
    }

    public static SharedPreferences getICatSettingsSharedPreferences(Context context) {
        // Uses the application context, so the preferences lookup does not depend on which
        // Activity or Service was passed in.
        return context.getApplicationContext().getSharedPreferences("iCatSettings", Context.MODE_PRIVATE);
    }

    public static int getInstalledDatabaseVersion(@NonNull Context context, @NonNull String databaseIdentifier) {
        // Returns 0 for an identifier that has never been stored.
        return getICatSettingsSharedPreferences(context).getInt(databaseIdentifier, 0);
    }

    public static void setInstalledDatabaseVersion(@NonNull Context context, @NonNull String databaseIdentifier, int installedDatabaseVersion) {
        final SharedPreferences prefs = getICatSettingsSharedPreferences(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putInt(databaseIdentifier, installedDatabaseVersion);
        // commit writes synchronously and blocks the calling thread until the write finishes.
        prefsEdit.commit();
    }

    public static boolean getShowPDFDownloadWarning(@NonNull Context context) {
        // Defaults to true, so the warning shows until it is explicitly turned off.
        return getICatSettingsSharedPreferences(context).getBoolean("ShowPDFDownloadWarning", true);
    }

    public static void setShowPDFDownloadWarning(@NonNull Context context, boolean showPDFDownloadWarning) {
        final SharedPreferences prefs = getICatSettingsSharedPreferences(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean("ShowPDFDownloadWarning", showPDFDownloadWarning);
        prefsEdit.commit();
    }

    public static String getDatabaseETag(@NonNull Context context) {
        // Returns null until an ETag has been stored, and storing null keeps it that way.
        return getICatSettingsSharedPreferences(context).getString("DatabaseETag", null);
    }

    public static void setDatabaseETag(@NonNull Context context, @Nullable String databaseETag) {
        final SharedPreferences prefs = getICatSettingsSharedPreferences(context);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putString("DatabaseETag", databaseETag);
        prefsEdit.commit();
    }

    /**
     * The progress dialog is created only after the task starts, so the task reads it through the
     * shared dialogs list rather than a local variable. onPostExecute is delivered to the main
     * thread, so it runs after this method has added the dialog.
     */
    public static void downloadAndOpenBrochurePDF(final Context context, final String url, @NonNull String title) {
        final List<Dialog> dialogs = new ArrayList<>();

        final AsyncTask<URL, Void, File> task = new AsyncTask<URL, Void, File>() {
            @Override
            public File doInBackground(URL... params) {
                File fileOnDevice = null;

                URL url = params[0];
                try {
                    InputStream input = url.openStream();
                    try {
                        // The local path mirrors the URL's path under the app's external files
                        // directory. Any existing copy is deleted and parent directories are
                        // created, because the path can contain subfolders.
                        fileOnDevice = new File(context.getExternalFilesDir(null), url.getFile());
                        fileOnDevice.delete();
                        fileOnDevice.getParentFile().mkdirs();

                        OutputStream output = new FileOutputStream(fileOnDevice);
                        try {
                            byte[] buffer = new byte[8192];
                            int bytesRead;
                            // read returns -1 at end of stream, which ends the loop; only the
                            // bytes actually read are written.
                            while ((bytesRead = input.read(buffer)) > 0) {
                                output.write(buffer, 0, bytesRead);
                            }

                            output.flush();
                        } finally {
                            output.close();
                        }
                    } finally {
                        input.close();
                    }

                    Runtime.getRuntime().exec("chmod 777 " + fileOnDevice.getAbsolutePath());
                } catch (IOException e) {
                    // Removes a partially written file so that a failed download leaves nothing
                    // behind. Returning null makes onPostExecute show the error toast.
                    if (fileOnDevice != null) {
                        fileOnDevice.delete();
                    }
                    return null;
                }

                return fileOnDevice;
            }

            @Override
            public void onPostExecute(File fileOnDevice) {
                // Closes the progress dialog whether the download succeeded or failed.
                for (Dialog dialog : dialogs) {
                    dialog.dismiss();
                }
                if (fileOnDevice != null) {
                    openPDF(context, fileOnDevice);
                } else {
                    Toast.makeText(context, "Error downloading brochure", Toast.LENGTH_SHORT).show();
                }
            }
        };


        // An unparsable URL is reported immediately and returns before any progress dialog is
        // shown.
        try {
            URL downloadUrl = new URL(forceHTTPS(url));
            task.execute(downloadUrl);

        } catch (MalformedURLException e) {
            Log.w(ICatHelper.class.getSimpleName(), "Error downloading file", e);
            Toast.makeText(context, "Error downloading file", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog is indeterminate and cancelable. Cancelling it cancels the task with
        // interruption, and a cancelled AsyncTask does not call onPostExecute, so no PDF opens.
        dialogs.add(ProgressDialog.show(context,
                title,
                "Downloading...",
                true,
                true,
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        task.cancel(true);
                    }
                }));

    }

}
