/*
 * Converts HTML markup to its displayed plain text, and returns null when given null.
 */
package com.brinono.icat.utils;

import android.text.Html;

public class HtmlStringEscaper {

  public static String escape(String text) {

    if (text == null) {
      return null;
    }
    return Html.fromHtml(text).toString();

  }

}
