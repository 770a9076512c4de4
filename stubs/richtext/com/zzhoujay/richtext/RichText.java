/*
 * Stand-in for com.zzhoujay.richtext.RichText (zzhoujay/RichText), which no registry here serves.
 * Only the calls this app makes: from, bind, showBorder, size, into. Like the library, into() renders
 * asynchronously: the HTML is set into the TextView (with Android's own Html parser) from the main
 * thread's queue. The binding tag, border and image size settings have no effect here (no images
 * are fetched).
 */
package com.zzhoujay.richtext;

import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

public class RichText {
    private final String source;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int maxWidth, int maxHeight) {
        return this;
    }

    public RichText into(TextView textView) {
        new Handler(Looper.getMainLooper()).post(() ->
                textView.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_COMPACT)));
        return this;
    }
}
