/*
 * Draws text one character per line down the centre of the view. setText stores the text and flags
 * and requests a redraw. onDraw then picks a size: the fixed maximum, or, with autoSize, the view
 * height divided evenly among the characters and clamped to the two limits. It paints each
 * character one font spacing below the last.
 */
package com.jalretec.huabai.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.jalretec.huabai.R;

/**
 * 竖排文字: 字号在 minTextSize~maxTextSize 之间, 按高度自动适配
 */
public class SVerticalTextView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxTextSize;
    private float minTextSize;
    private String text = "";
    private boolean bold;
    private boolean autoSize;

    public SVerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SVerticalTextView);
        // getDimension returns pixels, so the defaults of 48 and 24 are pixel sizes, not sp.
        maxTextSize = a.getDimension(R.styleable.SVerticalTextView_SVerticalTextView_maxTextSize, 48f);
        minTextSize = a.getDimension(R.styleable.SVerticalTextView_SVerticalTextView_minTextSize, 24f);
        paint.setColor(a.getColor(R.styleable.SVerticalTextView_SVerticalTextView_textColor, Color.BLACK));
        a.recycle();
    }

    public void setText(String text, boolean bold, boolean autoSize) {
        // Null becomes empty so onDraw can call isEmpty and length without a null check.
        this.text = text == null ? "" : text;
        this.bold = bold;
        this.autoSize = autoSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text.isEmpty()) {
            return;
        }
        float size = maxTextSize;
        if (autoSize) {
            // For example, height 300 with 10 characters gives 30, which lies within 24..48. With
            // 20 characters it gives 15, which is raised to 24, so the column can run past the
            // bottom.
            size = Math.max(minTextSize, Math.min(maxTextSize, (float) getHeight() / text.length()));
        }
        paint.setTextSize(size);
        paint.setFakeBoldText(bold);
        // Uses size as the glyph width to centre horizontally, which fits square glyphs such as
        // CJK characters.
        float x = (getWidth() - size) / 2;
        // drawText places the baseline at y, so starting at size keeps the first glyph below the
        // top edge.
        float y = size;
        for (int i = 0; i < text.length(); i++) {
            canvas.drawText(String.valueOf(text.charAt(i)), x, y, paint);
            // getFontSpacing is the line spacing for the current size, usually a little more than
            // size itself.
            y += paint.getFontSpacing();
        }
    }
}
