/*
 * View Animation that owns one Paint and line geometry stored relative to the line's midpoint.
 * While it runs, applyTransformation fades the paint's alpha linearly from startAlpha to endAlpha,
 * and drawLine paints with whatever alpha the paint holds at that moment.
 */
package app.ui.anim;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * Draws a line around its midpoint and fades its alpha between two values.
 */
public class LineAnimation extends Animation {

  public float startAlpha = 1.0f;
  public float endAlpha = 0.4f;

  public float randomOffset;

  public PointF startVector;
  public PointF endVector;
  public PointF midpoint;

  public int lineIndex;

  public final Paint paint = new Paint();

  public LineAnimation(int lineIndex, PointF start, PointF end, int color, int width) {
    this.lineIndex = lineIndex;

    // E.g. start (0,0) and end (10,4) give midpoint (5,2) and vectors (-5,-2) and (5,2). drawLine
    // therefore draws around the canvas origin, and the line lands at its real place only when the
    // canvas is translated by midpoint.
    midpoint = new PointF((start.x + end.x) / 2f, (start.y + end.y) / 2f);

    startVector = new PointF(
        start.x - midpoint.x,
        start.y - midpoint.y
    );

    endVector = new PointF(
        end.x - midpoint.x,
        end.y - midpoint.y
    );

    setColor(color);
    setStrokeWidth(width);

    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
  }

  public void drawLine(Canvas canvas) {
    canvas.drawLine(startVector.x, startVector.y, endVector.x, endVector.y, paint);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation t) {
    // With the default values, interpolatedTime 0.5 gives alpha 0.7, and the paint alpha becomes
    // (int) 178.5 = 178.
    setAlpha(startAlpha + (endAlpha - startAlpha) * interpolatedTime);
  }

  public void randomizeOffset(int maxOffset) {
    Random random = new Random();
    // Gives a value in 1..maxOffset, e.g. maxOffset 10 yields anything from 10 down to 1;
    // maxOffset must be positive or nextInt throws.
    int offset = -random.nextInt(maxOffset) + maxOffset;
    this.randomOffset = offset;
  }

  public void setAlpha(float alpha) {
    paint.setAlpha((int) (255 * alpha));
  }

  public void setColor(int color) {
    // Paint.setColor also replaces the alpha, so calling it mid-fade discards the current faded
    // value.
    paint.setColor(color);
  }

  public void setStrokeWidth(int width) {
    paint.setStrokeWidth(width);
  }

  public void fadeBetween(float start, float end) {
    startAlpha = start;
    endAlpha = end;
    start();
  }
}
