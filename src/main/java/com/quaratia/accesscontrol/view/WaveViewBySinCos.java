/*
 * Draws a filled wave whose edge follows a sine or cosine across the view's width, and moves it by
 * shifting the phase on every draw. The constructor reads the styled attributes, sets the midline
 * offset equal to the amplitude, prepares the paint and builds an endlessly repeating animator
 * whose update listener is built with this view. onSizeChanged sets the angular frequency so that
 * one full period spans the width. Each onDraw chooses a fill routine by shape and fill direction,
 * lowers the phase and rebuilds the shared Path from points 20 px apart.
 */
package com.quaratia.accesscontrol.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.quaratia.accesscontrol.R;

import unnamed.WaveAnimatorUpdateListener;

/**
 * 动态水波曲线，通过变化的sin或cos函数来绘制
 */

public class WaveViewBySinCos extends View {

    /**
     * Values of shape; onDraw draws nothing for any other value.
     */
    public static final int MODE_SIN = 0;
    public static final int MODE_COS = 1;
    /**
     * Values of fillDirection; the draw switches ignore any other value and leave the view blank.
     */
    public static final int DIRECTION_BOTTOM = 0;
    public static final int DIRECTION_TOP = 1;

    public Paint paint;
    public Path path;
    public Context context;

    //中线偏移量，默认为动态振幅初始值
    public int offset;
    //曲线峰值
    public int amplitude;
    //曲线颜色
    public int color = 0xAAFF7E37;
    //波形填充方向
    public int fillDirection;
    //起始相位
    public float phase;

    //起始相位偏移，单位 π
    public double phaseShift;

    //波动的函数， 默认正弦
    public int shape;

    //x轴速度
    public float speed = 3.0f;

    //角频率 ω
    public double angularFrequency;

    public boolean autoStart;
    /**
     * Created in the constructor; the four public animation methods only forward to it when it is
     * not null.
     */
    public ValueAnimator animator;

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
        // Must follow initAttributes, which sets amplitude. With offset equal to the amplitude,
        // the curve's distance from its base edge stays between 0 and twice the amplitude.
        offset = amplitude;
        initPaint();
        initAnimator();
    }

    private void initAttributes(AttributeSet attrs) {
        // Values are read by position in the RadarWaveView styleable array, each with the default
        // passed beside it. The array is recycled at the end and must not be read after that.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarWaveView);
        shape = typedArray.getInt(8, MODE_SIN);
        fillDirection = typedArray.getInt(4, DIRECTION_TOP);
        amplitude = typedArray.getDimensionPixelOffset(0, dipToPx(10));
        color = typedArray.getColor(1, color);
        speed = typedArray.getFloat(5, speed);
        // phaseShift is in units of π, so 0.5 moves the curve a quarter period.
        phaseShift = typedArray.getFloat(7, 0);
        autoStart = typedArray.getBoolean(6, false);
        typedArray.recycle();
    }

    private void initPaint() {
        path = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawWaveSin and drawWaveCos have the same body; the fill routines themselves pick sine
        // or cosine by checking shape.
        switch (shape) {
            case MODE_SIN:
                drawWaveSin(canvas);
                break;

            case MODE_COS:
                drawWaveCos(canvas);
                break;
        }
    }

    private void drawWaveCos(Canvas canvas) {
        switch (fillDirection) {
            case DIRECTION_BOTTOM:
                drawFillBottom(canvas);
                break;

            case DIRECTION_TOP:
                drawFillTop(canvas);
                break;
        }
    }

    private void drawWaveSin(Canvas canvas) {
        switch (fillDirection) {
            case DIRECTION_BOTTOM:
                drawFillBottom(canvas);
                break;

            case DIRECTION_TOP:
                drawFillTop(canvas);
                break;
        }
    }

    private void drawFillBottom(Canvas canvas) {

        // Each draw lowers the phase by speed/100 radians, which is 0.03 with the default 3.0, so
        // the wave moves only as often as the view is redrawn.
        phase -= (float) (speed / 100);

        path.reset();
        // The path starts at the bottom-left corner and plots each sample at height minus y, so
        // the curve is measured up from the bottom edge. The closing points along the top make the
        // fill cover everything above the curve.
        path.moveTo(0, getHeight());
        // Samples every 20 px up to the width. A 400 px width gives 21 points at 0, 20, ..., 400
        // with angularFrequency = 2π/400, so at x = 100 with zero phase sin gives 1 and y = 2 ×
        // amplitude.
        for (float i = 0; i <= getWidth(); i += 20) {
            double angle = angularFrequency * i + phase + Math.PI * phaseShift;
            float y = (float) (amplitude * (shape == MODE_COS ? Math.cos(angle) : Math.sin(angle)) + offset);
            path.lineTo(i, getHeight() - y);
        }
        path.lineTo(getWidth(), 0);
        path.lineTo(0, 0);
        path.close();
        canvas.drawPath(path, paint);
    }

    private void drawFillTop(Canvas canvas) {

        phase -= (float) (speed / 100);

        path.reset();
        // Here the curve is measured down from the top edge, and the closing points along the
        // bottom make the fill cover everything below it.
        path.moveTo(0, 0);
        for (float i = 0; i <= getWidth(); i += 20) {
            double angle = angularFrequency * i + phase + Math.PI * phaseShift;
            float y = (float) (amplitude * (shape == MODE_COS ? Math.cos(angle) : Math.sin(angle)) + offset);
            path.lineTo(i, y);
        }
        path.lineTo(getWidth(), getHeight());
        path.lineTo(0, getHeight());
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // One full period per view width. Until the first size change the frequency is 0, so every
        // sample gives the same y.
        angularFrequency = 2 * Math.PI / (double) getWidth();
    }

    //动画生成
    private void initAnimator() {
        // Animates an int from 0 to the width the view has at construction time, once a second
        // with a linear interpolator and without end. It starts here only when the autoStart
        // attribute is set.
        animator = ValueAnimator.ofInt(0, getWidth());
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);//无限
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new WaveAnimatorUpdateListener(this));
        if (autoStart) {
            animator.start();
        }
    }

    public int dipToPx(int dip) {
        // Scales dp by the display density and truncates the result, e.g. 10 dp at density 2.0
        // gives 20 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    public void startAnimation() {
        if (animator != null) {
            animator.start();
        }
    }

    public void resumeAnimation() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void pauseAnimation() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
