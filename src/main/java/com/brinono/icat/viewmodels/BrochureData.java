/*
 * Holds parsed brochure fields in a Serializable object. The image and PDF URLs can be set only
 * through setters that pass them through ICatHelper.forceHTTPS, while the other fields are public.
 */
package com.brinono.icat.viewmodels;

import com.brinono.icat.ICatHelper;

import java.io.Serializable;

/*
 * Class to hold the parsed brochure data.
 */
public class BrochureData implements Serializable {
    /**
     * A fixed serialVersionUID keeps stored instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -6463109478788864693L;

    private String imageURL;
    public String description, pageCount;
    public int downloadSize;
    private String pdfURL;
    public String remarks;

    /**
     * Stays null until a caller fills it in.
     */
    public String preformattedDetails = null;

    public String getImageURL() {
        return imageURL;
    }

    public String getPdfURL() {
        return pdfURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = ICatHelper.forceHTTPS(imageURL);
    }

    public void setPdfURL(String pdfURL) {
        this.pdfURL = ICatHelper.forceHTTPS(pdfURL);
    }
}
