/*
 * Clickable text span drawn in a fixed blue. When tapped, it opens the given activity class and
 * passes its label as the title extra.
 */
package com.jalretec.huabai.ui.utile.xieyi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ShuoMClickableSpan extends ClickableSpan {
    Context context;
    Class<?> clazz;
    String string;

    public ShuoMClickableSpan(String string, Context context, Class<?> clazz) {
        this.string = string;
        this.context = context;
        this.clazz = clazz;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Only the colour is set and super is not called, so the default link underline is not
        // applied.
        ds.setColor(Color.parseColor("#2593FE"));
    }

    @Override
    public void onClick(View widget) {
        // The activity is started from the stored context rather than from the tapped widget's
        // context.
        context.startActivity(new Intent(context, clazz).putExtra("title", string));
    }
}
