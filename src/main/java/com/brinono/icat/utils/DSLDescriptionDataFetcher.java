/*
 * Runs in the background to download one product's catalogue JSON over HTTP and read it into a
 * string. It then parses the string with DSLDescription. On any failure it stores the throwable in
 * the inherited field and returns null, which lets DataFetcherTask route the outcome to onError.
 */
package com.brinono.icat.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class DSLDescriptionDataFetcher extends DataFetcherTask {

    @Override
    public DSLDescription doInBackground(String... strings) {
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        // The first execute argument is substituted as the product identifier; calling execute
        // with no arguments fails here, and the failure is caught below.
        String catNum=String.format("https://catalogue-api.example/v1/products/%s/locale/en-GB?image=false&tabularDetails=true",strings[0]);
      try {
            URL url = new URL(catNum);
            urlConnection=(HttpURLConnection)url.openConnection(); //connect to DLS
            InputStream inputStream = urlConnection.getInputStream();
            reader=new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer buffer = new StringBuffer();
            String line;

            // readLine strips line terminators, so a newline is re-added to each line; this does
            // not change how the JSON parses.
            while ((line=reader.readLine())!=null){
                buffer.append(line+"\n");
            }

            JSONObject result = new JSONObject(buffer.toString()); //the JSON response from DLS
            DSLDescription dslDescription=new DSLDescription ();
            dslDescription=dslDescription.formatDSLdescriptionJSON(result);
            Log.d("result", dslDescription.toString());
            return dslDescription;
            }
            catch (Throwable throwable) {
                this.throwable = throwable;
            }
            finally {
                // Runs on both success and failure, so the connection and reader are released even
                // after an early return.
                if (urlConnection!=null) {
                    urlConnection.disconnect();
                }
                if (reader!=null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
    }
}
