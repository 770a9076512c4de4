/*
 * Draws text vertically, one character per row, in equal-width columns filled left to right;
 * onDraw splits the text into consecutive chunks, one per column, and stacks each chunk downward
 * from the top padding.
 */
package com.jalretec.huabai.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 竖向自定义 TextView
 */
public class VerticalTextView extends AppCompatTextView {
    private int columns = 3;

    public VerticalTextView(Context context) {
        super(context);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be positive, since onDraw divides the view width by it.
     */
    public void setColumns(int columns) {
        this.columns = columns;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        Paint paint = getPaint();

        float startX = getPaddingLeft();
        float startY = getPaddingTop();
        // Integer division drops the remainder: width 100 with 3 columns gives 33.
        float columnWidth = getWidth() / columns;
        float textHeight = paint.getFontSpacing(); // 每个字符的高度

        int length = text.length();
        // Ceiling division: 7 characters in 3 columns gives 3, so the columns hold 3, 3 and 1.
        int columnLength = (length + columns -1)/ columns;

        for(int i = 0; i< columns; i++){
            int start = i * columnLength;
            int end = Math.min(start + columnLength, length);

            for (int j = start; j < end; j++) {
                // Subtracting the negative ascent turns the row's top edge into a baseline.
                canvas.drawText(String.valueOf(text.charAt(j)),
                        i * columnWidth + startX, startY - paint.ascent(), paint);
                startY += textHeight;
            }

            // Each column restarts at the top.
            startY = getPaddingTop();
        }

    }
}
