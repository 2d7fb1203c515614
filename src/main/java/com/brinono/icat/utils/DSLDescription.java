/*
 * Parses a catalogue product JSON response into an English (en-GB) long description plus a list of
 * characteristic groups. Each group has a header and a list of name/value pairs.
 * formatDSLdescriptionJSON walks catalogue_product, then characteristic_group_list, then each
 * group's characteristic_list, and builds the result through the inner-class factory methods. Any
 * missing key makes the org.json getters throw JSONException, which ends parsing for the whole
 * response.
 */
package com.brinono.icat.utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DSLDescription {

    private String longDescription=null;
    private ArrayList<characteristic> characteristicArray=new ArrayList<>();

    /**
     * Builds and returns a new instance and leaves the instance it is called on unchanged, so
     * callers must use the return value.
     */
    public DSLDescription formatDSLdescriptionJSON(JSONObject result) throws JSONException {
            DSLDescription dslDescription=new DSLDescription ();

            JSONObject tabularDetails= result.getJSONObject("catalogue_product");
            JSONObject characteristicGroupList= tabularDetails.getJSONObject("characteristic_group_list");

            JSONObject longDesc = tabularDetails.getJSONObject("long_desc");
            JSONObject longDescTranslation= longDesc.getJSONObject("translation");
            dslDescription.longDescription=longDescTranslation.getString("en-GB");

            // Groups are appended in array order, so the output order matches the JSON; an empty
            // array yields an empty list with the long description still set.
            JSONArray characteristicGroups= characteristicGroupList.getJSONArray("characteristic_group");

            for (int i = 0; i <characteristicGroups.length() ; i++) {
                JSONObject characteristicGroupTranslation=characteristicGroups.getJSONObject(i).getJSONObject("translation");
                // Each iteration creates a fresh group, so duplicate headers in the JSON produce
                // separate entries rather than being merged.
                characteristic characteristicGroup = dslDescription.getCharateristic(characteristicGroupTranslation.getString("en-GB").toString());

                JSONObject characteristicList= characteristicGroups.getJSONObject(i).getJSONObject("characteristic_list");
                JSONArray characteristicArray= characteristicList.getJSONArray("characteristic");
                for (int j=0;j<characteristicArray.length();j++){
                    JSONObject characteristicTranslation=characteristicArray.getJSONObject(j).getJSONObject("translation");
                    JSONArray valueIds=characteristicArray.getJSONObject(j).getJSONArray("valueIds");
                    // Only the first entry of valueIds is read; an empty valueIds array throws
                    // JSONException and aborts the entire parse.
                    JSONObject valueIdTranslation= valueIds.getJSONObject(0).getJSONObject("translation");

                    itemCharacteristic itemCharacteristic=dslDescription.initCharacteristicList(characteristicTranslation.getString("en-GB").toString(),valueIdTranslation.get("en-GB").toString());
                    characteristicGroup.characteristicListsArray.add(itemCharacteristic);
                }
                dslDescription.characteristicArray.add(characteristicGroup);
            }
        return dslDescription;
    }

    public ArrayList<characteristic> getCharacteristicArray() {
        return characteristicArray;
    }

    public characteristic getCharateristic(String productHeader) {
        return  new characteristic(productHeader);
    }

    public String getLongDescription() {
        return longDescription;
    }

    public itemCharacteristic initCharacteristicList(String productName, String productValue){
        return new itemCharacteristic(productName,productValue);
    }


    /**
     * A non-static inner class, so instances need an enclosing DSLDescription; the
     * getCharateristic and initCharacteristicList methods supply that.
     */
    public class characteristic {
        public String productHeader;
        public ArrayList<itemCharacteristic> characteristicListsArray;
        public characteristic(String productHeader) {
            this.productHeader = productHeader;
            this.characteristicListsArray =new ArrayList<itemCharacteristic>();
        }

        }
        public class itemCharacteristic{
        public String productName;
        public String productValue;

        public itemCharacteristic(String productName, String productValue){
            this.productName=productName;
            this.productValue=productValue;
        }

    }

}
