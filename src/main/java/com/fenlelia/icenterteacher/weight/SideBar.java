/*
 * Vertical letter index strip. In autoHeight mode it draws one row per alphabet entry and its
 * height follows the entry count; otherwise it always shows the 27 default entries spread over the
 * height it gets. onDraw paints each row as a centered letter over a circle and highlights
 * currentChoosenAlphabetIndex. dispatchTouchEvent turns the touch y into that index and reports
 * each change to the listener and the optional dialog TextView. itemHeight and topBottomPadding
 * are shared by measuring, drawing and touch mapping, so the rows that are hit are the rows that
 * are drawn.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenlelia.icenterteacher.R;
import com.fenlelia.icenterteacher.view.classcircle.utils.DensityUtil;

public class SideBar extends View {
    /**
     * Matches the length of defaultAlphabet, '#' plus A to Z; fixed-height mode draws and indexes
     * exactly this many rows.
     */
    private static final int MaxCount = 27;//默认字符

    private static final int DEFAULT_WIDTH = DensityUtil.dip2px(20);
    private static final int DEFAULT_HEIGHT = DensityUtil.dip2px(150);

    private String[] defaultAlphabet = new String[]{"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O",
            "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Starts as the same array as defaultAlphabet and is replaced only through setAlphabet in
     * autoHeight mode.
     */
    private String[] alphabet = defaultAlphabet;

    private int viewWidth;
    private int viewHeight;
    /**
     * -1 means no row is selected; it is set while touching and reset on ACTION_UP or
     * ACTION_CANCEL.
     */
    private int currentChoosenAlphabetIndex = -1;
    private boolean autoHeight = true;
    private int textSize = 11;
    private int textColor = Color.parseColor("#9092A5");
    private int textBgColor = 0;
    private int selectedTextSize = 11;
    private int selectedTextColor = Color.WHITE;
    private int selectedTextBgColor = Color.parseColor("#3C96FF");
    private int sideBgColor = 0;
    private int sideSelectedBgColor = Color.parseColor("#33000000");
    /**
     * These defaults are in dp when no attributes are given and become pixels in the constructor;
     * fixHeight later overwrites itemHeight with a computed pixel value.
     */
    private int topBottomPadding = 10;
    private int itemHeight = 18;
    private Paint textPaint = new Paint();
    private Paint textBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextView textViewDialog = null;
    private onLetterTouchedChangeListener onLetterTouchedChangeListener = null;
    /**
     * Guards setBackgroundColor so the pressed background is applied once per gesture, not on
     * every move.
     */
    private boolean isSelectedBg = false;
    private float textH;
    private Context context;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        if (attrs != null) {
            // Attributes are read by their index within R.styleable.SideBar, so these numbers
            // follow that array's order.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.SideBar);
            autoHeight = a.getBoolean(0, true);//默认27字符
            textSize = a.getDimensionPixelSize(9, (int) DensityUtil.sp2px(11));
            textColor = a.getColor(8, Color.parseColor("#9092A5"));
            textBgColor = a.getColor(7, Color.TRANSPARENT);
            selectedTextSize = a.getDimensionPixelSize(3, 11);
            selectedTextColor = a.getColor(4, Color.WHITE);
            selectedTextBgColor = a.getColor(2, Color.parseColor("#3C96FF"));
            sideBgColor = a.getColor(5, Color.TRANSPARENT);
            sideSelectedBgColor = a.getColor(6, Color.parseColor("#33000000"));
            itemHeight = a.getDimensionPixelSize(1, DensityUtil.dip2px(18));
            topBottomPadding = a.getDimensionPixelSize(10, DensityUtil.dip2px(10));
            a.recycle();
        }
        textPaint.setAntiAlias(true);
        // With attributes, textSize already holds pixels; without them, the default 11 is taken as
        // sp and converted.
        textPaint.setTextSize(attrs != null ? textSize : DensityUtil.sp2px(textSize));
        textPaint.setFakeBoldText(true);
        // In font metrics top is negative and bottom positive, so textH is their signed sum, used
        // when drawing to center each baseline in its row.
        textH = textPaint.getFontMetrics().top + textPaint.getFontMetrics().bottom;
        textBgPaint.setStyle(Paint.Style.FILL);
        // Without attributes, itemHeight and topBottomPadding are dp defaults converted to pixels
        // here; values read as pixel dimensions are kept as they are.
        if (attrs == null) {
            itemHeight = DensityUtil.dip2px(itemHeight);
            topBottomPadding = DensityUtil.dip2px(topBottomPadding);
        }
    }

    public void setTextViewDialog(TextView textDialog) {
        this.textViewDialog = textDialog;
    }

    public void setAlphabet(String[] alphabet) {
        // The new entries are used only in autoHeight mode, where requestLayout re-measures
        // because the height depends on alphabet.length; in fixed mode the call does nothing.
        if (this.autoHeight) {
            this.alphabet = alphabet;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Width is the exact size when the parent fixes it and 20dp otherwise, then forced to
        // EXACTLY so super stores it unchanged.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            viewWidth = DEFAULT_WIDTH;
        }

        final int finalWidth = widthMeasureSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY);

        // autoHeight ignores the parent's height. Example: 27 entries with 18dp rows and 10dp
        // padding give 27 * 18 + 2 * 10 = 506dp.
        if (this.autoHeight) {
            viewHeight = alphabet.length * itemHeight + this.topBottomPadding * 2;
        } else {
            // Fixed mode takes an exact height as given and otherwise sizes itself for the 27
            // default rows.
            if (heightMode == MeasureSpec.EXACTLY) {
                viewHeight = heightSize;
            } else {
                viewHeight = SideBar.MaxCount * itemHeight + this.topBottomPadding * 2;
            }
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY);
        super.onMeasure(finalWidth, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.autoHeight) {
            autoHeight(canvas);
        } else {
            fixHeight(canvas);
        }
    }

    private void autoHeight(Canvas canvas) {
        // Row i starts at topBottomPadding + i * itemHeight. Its circle is centered in the row
        // with half the view width as radius, so with the default transparent textBgColor only the
        // selected row shows a background.
        float alphabetCharPositionX = viewWidth / 2;
        for (int i = 0; i < alphabet.length; i++) {
            String alphabetChar = alphabet[i];
            if (currentChoosenAlphabetIndex == i) {
                textPaint.setColor(selectedTextColor);
                textBgPaint.setColor(selectedTextBgColor);
            } else {
                textPaint.setColor(textColor);
                textBgPaint.setColor(textBgColor);
            }

            //画圆形
            canvas.drawCircle(alphabetCharPositionX, topBottomPadding + (i * itemHeight) + (itemHeight / 2), viewWidth / 2, textBgPaint);

            float posX;
            float alphabetCharLength = textPaint.measureText(alphabetChar);
            posX = (viewWidth - alphabetCharLength) / 2; //居中显示

            // Baseline is the row top plus (itemHeight - textH) / 2. Example: top -30 and bottom 8
            // give textH -22; in a 54-pixel row the baseline sits at 38, so the glyphs span 8 to
            // 46, 8 pixels from each edge.
            float posY = topBottomPadding + (i * itemHeight) + (itemHeight - textH) / 2;
            canvas.drawText(alphabetChar, posX, posY, textPaint);
        }
    }

    private void fixHeight(Canvas canvas) {
        // Row height is recomputed from the measured height on each draw with integer division,
        // and dispatchTouchEvent reads this same value. Example: height 560 with padding 20 gives
        // (560 - 40) / 27 = 19, leaving 7 pixels below the last row.
        itemHeight = (viewHeight - topBottomPadding * 2) / SideBar.MaxCount;
        float alphabetCharPositionX = viewWidth / 2;
        for (int i = 0; i < SideBar.MaxCount; i++) {
            // Fixed mode always draws defaultAlphabet, whatever setAlphabet was given.
            String alphabetChar = defaultAlphabet[i];
            if (currentChoosenAlphabetIndex == i) {
                textPaint.setColor(selectedTextColor);
                textBgPaint.setColor(selectedTextBgColor);
            } else {
                textPaint.setColor(textColor);
                textBgPaint.setColor(textBgColor);
            }

            //画圆形
            canvas.drawCircle(alphabetCharPositionX, topBottomPadding + (i * itemHeight) + (itemHeight / 2), viewWidth / 2, textBgPaint);

            float posX, posY;
            float alphabetCharLength = textPaint.measureText(alphabetChar);
            posX = (viewWidth - alphabetCharLength) / 2; //居中显示

            posY = topBottomPadding + (i * itemHeight) + (itemHeight - textH) / 2;
            canvas.drawText(alphabetChar, posX, posY, textPaint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The bar handles every event itself and returns true, so it receives the whole gesture
        // from ACTION_DOWN on.
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoosenIndex = currentChoosenAlphabetIndex;
        final SideBar.onLetterTouchedChangeListener listener = getOnLetterTouchedChangeListener();
        // The int cast truncates toward zero, so a y just above the padding still maps to row 0.
        // Example: padding 20 and rows of 19 give y 65 → 2.37 → row 2, and y 15 → -0.26 → row 0.
        final int currentAlphabetIndex = (int) ((y - topBottomPadding) / itemHeight);

        switch (action) {
            // Every action other than UP and CANCEL, so DOWN and MOVE, lands here.
            default:
                if (!isSelectedBg) {
                    setBackgroundColor(sideSelectedBgColor);
                    isSelectedBg = true;
                }
                // The listener and dialog fire only when the row changes, so dragging within one
                // row reports it once. Out-of-range indices are ignored and keep the previous
                // selection.
                if (currentAlphabetIndex != oldChoosenIndex) {
                    if (this.autoHeight) {
                        if (currentAlphabetIndex >= 0 && currentAlphabetIndex < alphabet.length) {
                            if (listener != null) {
                                listener.onTouchedLetterChange(alphabet[currentAlphabetIndex]);
                            }
                            if (textViewDialog != null) {
                                textViewDialog.setText(alphabet[currentAlphabetIndex]);
                                textViewDialog.setVisibility(View.VISIBLE);
                            }
                            currentChoosenAlphabetIndex = currentAlphabetIndex;
                            invalidate();
                        }
                    } else {
                        // Fixed mode checks against the 27 default rows and reports
                        // defaultAlphabet entries.
                        if (currentAlphabetIndex >= 0 && currentAlphabetIndex < SideBar.MaxCount) {
                            if (listener != null) {
                                listener.onTouchedLetterChange(defaultAlphabet[currentAlphabetIndex]);
                            }
                            if (textViewDialog != null) {
                                textViewDialog.setText(defaultAlphabet[currentAlphabetIndex]);
                                textViewDialog.setVisibility(View.VISIBLE);
                            }
                            currentChoosenAlphabetIndex = currentAlphabetIndex;
                            invalidate();
                        }
                    }
                }
                break;
            // Ending the gesture restores sideBgColor, clears the selection, redraws without a
            // highlight and hides the dialog.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isSelectedBg) {
                    setBackgroundColor(sideBgColor);
                    isSelectedBg = false;
                }
                currentChoosenAlphabetIndex = -1;
                invalidate();
                if (textViewDialog != null) {
                    textViewDialog.setVisibility(View.GONE);
                }
                break;
        }
        return true;
    }

    public void setOnLetterTouchedChangeListener(onLetterTouchedChangeListener onLetterTouchedChangeListener) {
        this.onLetterTouchedChangeListener = onLetterTouchedChangeListener;
    }

    private SideBar.onLetterTouchedChangeListener getOnLetterTouchedChangeListener() {
        return this.onLetterTouchedChangeListener;
    }

    /**
     * Receives the touched entry's string each time the selected row changes.
     */
    public interface onLetterTouchedChangeListener {
        public void onTouchedLetterChange(String letter);
    }
}
