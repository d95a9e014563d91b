/*
 * Draws its drawable inside a rounded rectangle. onDraw converts the drawable to a bitmap and
 * wraps it in a clamped BitmapShader. It then scales the shader by a matrix chosen by
 * scale_dimension_num and fills a view-sized rectangle with 10-pixel corners. Shader and scale are
 * rebuilt on every draw, so a mode set through setScale_dimension_num shows at the next redraw.
 */
package com.fenlelia.icenterteacher.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.fenlelia.icenterteacher.R;

public class RoundImageView extends AppCompatImageView {
    /**
     * 圆角的大小
     */
    private int mBorderRadius = 10;
    /**
     * 图片的缩放方式
     */
    private int scale_dimension_num = 2;//1为等比缩放填充,其他为宽高分别拉伸
    /**
     * 渲染图像，使用图像为绘制图形着色
     */
    private BitmapShader mBitmapShader;
    /**
     * 绘图的Paint
     */
    private Paint mPaint;
    /**
     * Reused by each draw; setScale replaces its whole content, so no earlier scale carries over.
     */
    private Matrix mMatrix;

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMatrix = new Matrix();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        /**
         * 获取自定义属性和值
         */
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.RoundImageView);
        // Index 0 is the first attribute of the RoundImageView styleable.
        scale_dimension_num = a.getInt(0, 2);//默认为2,宽高分别拉伸
        a.recycle();
    }
    public void setScale_dimension_num(int scale_dimension_num) {
        this.scale_dimension_num = scale_dimension_num;
    }

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        Bitmap bitmap = drawableToBitamp(getDrawable());
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        float scaleWidth = 1.0f;
        float scaleHeight = 1.0f;
        // The factors stay 1 when the bitmap already matches the view size. Example: a 100x50
        // bitmap in a 200x200 view gives scaleWidth 2, scaleHeight 4 and scale max(2, 4) = 4.
        if(bitmap.getWidth() != getWidth() || bitmap.getHeight() != getHeight()){
            scale = Math.max(getWidth() * 1.0f / bitmap.getWidth(), getHeight() * 1.0f / bitmap.getHeight());
            scaleWidth = getWidth() * 1.0f / bitmap.getWidth();
            scaleHeight = getHeight() * 1.0f / bitmap.getHeight();
        }

        // Mode 1 turns the example bitmap into 400x200, anchored top left and cropped by the
        // rectangle, so it keeps its proportions and still covers the view. Any other mode
        // stretches by 2 and 4 to fit exactly.
        if(1 == this.scale_dimension_num){
            mMatrix.setScale(scale, scale);
        }else {
            mMatrix.setScale(scaleWidth, scaleHeight);
        }
        mBitmapShader.setLocalMatrix(mMatrix);
        mPaint.setShader(mBitmapShader);
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, mBorderRadius, mBorderRadius, mPaint);
    }

    private Bitmap drawableToBitamp(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            return bd.getBitmap();
        }
        // Drawables that are not BitmapDrawable are drawn into a new bitmap at their intrinsic
        // size, or at the view size when that is zero or negative, as with color drawables.
        int w = drawable.getIntrinsicWidth() <= 0 ? getWidth() : drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight() <= 0 ? getHeight() : drawable.getIntrinsicHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
