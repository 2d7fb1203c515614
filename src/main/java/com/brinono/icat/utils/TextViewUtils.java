/*
 * Helpers for styling text spans. getColoredString colours a whole string. removeUnderlines
 * replaces every URLSpan in a Spannable with URLSpanNoUnderline, which keeps the link target but
 * draws it in a chosen colour without an underline.
 */
package com.brinono.icat.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

public class TextViewUtils {

  /**
   * color here is a colour resource id, resolved against the context's theme each time the span is
   * drawn.
   */
  public static class URLSpanNoUnderline extends URLSpan {
    private Context context;
    private int color;

    public URLSpanNoUnderline(String url, Context c, int color) {
      super(url);
      this.context = c;
      this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setColor(context.getResources().getColor(color, context.getTheme()));
      ds.setUnderlineText(false);
    }
  }

  /**
   * Unlike the span class above, color here is a colour value passed straight to
   * ForegroundColorSpan, not a resource id.
   */
  public static Spannable getColoredString(String string, int color) {
    Spannable spannableString = new SpannableString(string);
    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
    spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return spannableString;
  }

  /**
   * The given Spannable is modified in place and also returned; text with no URL spans comes back
   * unchanged.
   */
  public static Spannable removeUnderlines(Spannable p_Text, Context context, int color) {
    URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);

    for (URLSpan span : spans) {
      // Start and end are read before removeSpan, because once a span is removed its positions can
      // no longer be looked up.
      int start = p_Text.getSpanStart(span);
      int end = p_Text.getSpanEnd(span);
      p_Text.removeSpan(span);
      span = new URLSpanNoUnderline(span.getURL(), context, color);
      p_Text.setSpan(span, start, end, 0);
    }
    return p_Text;
  }


}
