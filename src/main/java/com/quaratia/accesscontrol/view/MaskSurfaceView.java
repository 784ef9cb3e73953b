/*
 * Registers itself as its own surface callback, so the shared CameraController opens the chosen
 * camera on this surface when the surface is created and releases it when the surface is
 * destroyed. draw is overridden to stroke the oval after the normal drawing.
 */
package com.quaratia.accesscontrol.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import unnamed.CameraController;

/**
 * The camera preview of the in-app camera, with an oval outline that shows where the face goes.
 * The camera opens when the surface exists and closes with it.
 */
public class MaskSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * The camera that surfaceCreated opens; switchCamera updates it, so a recreated surface opens
     * the same camera again.
     */
    public int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskSurfaceView(Context context) {
        this(context, null);
    }

    public MaskSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        // A SurfaceView skips draw by default, and without this line the oval would never be
        // painted.
        setWillNotDraw(false);
        maskPaint.setStyle(Paint.Style.STROKE);
        // A 4 dp stroke converted to pixels.
        maskPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        maskPaint.setColor(Color.WHITE);
    }

    public void switchCamera(int facing) {
        cameraFacing = facing;
        // Reopens on the current holder at once, without waiting for the surface to be recreated.
        CameraController.getInstance().open(facing, getHolder());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        CameraController.getInstance().open(cameraFacing, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        CameraController.getInstance().release();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float w = getWidth(), h = getHeight();
        // The oval spans 20% to 80% of the width and 20% to 65% of the height: on a 1000 by 2000
        // view it runs from (200, 400) to (800, 1300).
        canvas.drawOval(w * 0.2f, h * 0.2f, w * 0.8f, h * 0.65f, maskPaint);
    }
}
