/*
 * Full-screen touch view that erases an overlay covering a source image and keeps part of the
 * source for each finished stroke. The constructor fills an offscreen overlay with a scaled
 * background, and setBitmap supplies the scaled source that onDraw paints beneath it. Touch events
 * grow a path drawn on the overlay with a CLEAR paint, which punches transparent holes in it. On
 * finger lift the source pixels inside the path's bounding box are copied into a new bitmap and
 * stored, and getOutput stacks the stored bitmaps. sourceBitmap must be set before a draw or a
 * finger lift, since both read it.
 */
package ui.eraser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.resources3.DrawableIds;

public class EraserView extends View implements View.OnTouchListener {
    Bitmap backgroundBitmap;
    Bitmap sourceBitmap;
    Bitmap overlayBitmap;
    Canvas overlayCanvas;
    int touchX = -100;
    int touchY = -100;
    Paint strokePaint = new Paint();
    Path strokePath = new Path();
    /**
     * One source-sized bitmap per finished stroke, in the order the strokes ended.
     */
    List<Bitmap> cutouts = new ArrayList<>();
    private Context context;

    public EraserView(Context context) {
        super(context);
        this.context = context;
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        backgroundBitmap = scaleToFit(
            BitmapFactory.decodeResource(getResources(), DrawableIds.tr_bg_black),
            screenWidth, screenHeight);

        overlayBitmap = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        overlayCanvas = new Canvas();
        overlayCanvas.setBitmap(overlayBitmap);
        // The paint is still in its default state here, so the background is copied normally.
        // Setting CLEAR first would wipe the overlay instead.
        overlayCanvas.drawBitmap(backgroundBitmap, 0, 0, strokePaint);

        // CLEAR ignores the paint colour and zeroes every overlay pixel under the stroke.
        strokePaint.setAlpha(0);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setAntiAlias(true);
    }

    private static Bitmap scaleToFit(Bitmap source, int targetWidth, int targetHeight) {
        // A zero or negative target returns the input unscaled.
        if (targetHeight <= 0 || targetWidth <= 0) {
            return source;
        }

        float sourceRatio = (float) source.getWidth() / source.getHeight();
        float targetRatio = (float) targetWidth / targetHeight;

        int width, height;
        // Fits inside the target while keeping the aspect ratio. A 1000x500 source (ratio 2.0)
        // with a 1080x1920 target (ratio 0.5625) takes the else branch, giving 1080 wide and 540
        // high.
        if (targetRatio > sourceRatio) {
            width = (int) (targetHeight * sourceRatio);
            height = targetHeight;
        } else {
            width = targetWidth;
            height = (int) (targetWidth / sourceRatio);
        }

        return Bitmap.createScaledBitmap(source, width, height, true);
    }

    private Bitmap getSingleCutout() {
        RectF pathBounds = new RectF();
        strokePath.computeBounds(pathBounds, true);

        Bitmap result = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The mask is the path's bounding box, widened by 10 on the right and bottom only, so each
        // cutout is a rectangle rather than the stroke's outline.
        canvas.drawRect(new RectF(
            pathBounds.left,
            pathBounds.top,
            pathBounds.right + 10,
            pathBounds.bottom + 10), paint);
        // SRC_IN keeps source pixels only where the grey rectangle has alpha, so everything
        // outside it stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);
        // Resetting starts the next stroke's bounds fresh. Without it, each cutout would span
        // every earlier stroke too.
        strokePath.reset();

        return result;
    }

    public Bitmap getOutput() {
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i = 0; i < cutouts.size(); i++) {
            Bitmap cutout = cutouts.get(i);
            if (cutout != null) {
                maxWidth = Math.max(maxWidth, cutout.getWidth());
                // The sizes are compared, not summed, so the result is as large as the biggest
                // cutout.
                maxHeight = Math.max(maxHeight, cutout.getHeight());
            }
        }

        // With no non-null cutout, for example before any stroke has ended, the source bitmap
        // itself is returned.
        if (maxWidth == 0 || maxHeight == 0) {
            return sourceBitmap;
        }

        try {
            Bitmap result = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);

            for (int i = 0; i < cutouts.size(); i++) {
                Bitmap cutout = cutouts.get(i);
                if (cutout != null) {
                    // Every cutout is drawn at the origin, so they overlap in list order with
                    // later ones on top.
                    canvas.drawBitmap(cutout, 0, 0, null);
                }
            }

            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The source is drawn first so that cleared overlay pixels show it through.
        canvas.drawBitmap(sourceBitmap, 0, 0, null);
        canvas.drawBitmap(overlayBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        touchX = (int) event.getX();
        touchY = (int) event.getY();
        strokePaint.setStrokeWidth(60f);

        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            strokePath.moveTo(touchX, touchY);
            overlayCanvas.drawPath(strokePath, strokePaint);
            break;

        case MotionEvent.ACTION_MOVE:
            strokePath.lineTo(touchX, touchY);
            overlayCanvas.drawPath(strokePath, strokePaint);
            break;

        case MotionEvent.ACTION_UP:
            strokePath.lineTo(touchX, touchY);
            overlayCanvas.drawPath(strokePath, strokePaint);
            Bitmap cutout = getSingleCutout();
            cutouts.add(cutout);
            break;

        default:
            // Other actions return false without redrawing, and the path keeps its points.
            return false;
        }

        invalidate();
        return true;
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap turns off touch input and keeps the previous sourceBitmap.
        if (bitmap == null) {
            setFocusable(false);
            setFocusableInTouchMode(false);
            setOnTouchListener(null);
            return;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Scaled the same way as the background, and both are drawn from the origin.
        sourceBitmap = scaleToFit(bitmap, metrics.widthPixels, metrics.heightPixels);
    }
}
