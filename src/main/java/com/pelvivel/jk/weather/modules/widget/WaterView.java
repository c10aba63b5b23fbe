/*
 * Draws a wave chart with six clock labels along the bottom, horizontal grid lines, a
 * gradient-filled area and a smooth curve through the values passed to setWaters. onMeasure and
 * onSizeChanged record the width from the screen width and the height from the new size, and the
 * draw methods use both to map each value to a point, with 10 at the top edge and 0 on the
 * baseline. drawFill and drawCurve each turn the points into one spline per coordinate via
 * computeSplines and approximate it with short line segments, reusing the xPoints and yPoints
 * lists as scratch space. Values are only plotted when the array's length is not 24.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import unnamed.BezierSegment;
import unnamed.DensityUtils;

public class WaterView extends View {

    // 每份细分份数，数值越大，波浪越平滑
    public static final int SUBDIVISIONS = 12;
    public Paint linePaint, gridPaint, labelPaint, labelShadowPaint, gradientPaint, fillPaint, alarmPaint;
    public Context context;
    public int viewWidth, viewHeight;
    /**
     * Filled once by initTimeLabels during construction, so the labels stay at the clock time the
     * view was created.
     */
    public String timeLabels[];
    /**
     * Scratch coordinate lists that drawFill and drawCurve clear and refill before each spline
     * computation; their contents only matter during one of those calls.
     */
    public List<Integer> xPoints;
    public List<Integer> yPoints;
    public final int labelCount = 6;
    /**
     * The default array holds 24 zeros, a length that drawFill and drawWaterLine return early on,
     * so nothing is plotted until setWaters supplies an array of another length.
     */
    public int values[] = new int[24];


    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    private void initPaints() {
        initTimeLabels();
        xPoints = new LinkedList<>();
        yPoints = new LinkedList<>();

        gridPaint = new Paint();
        gridPaint.setStrokeWidth(dp2px(context, 0.5f));
        gridPaint.setColor(Color.parseColor("#F2F2F5"));
        gridPaint.setAntiAlias(true);


        linePaint = new Paint();
        linePaint.setStrokeWidth(2.0f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.parseColor("#50A7FF"));
        linePaint.setAntiAlias(true);

        alarmPaint = new Paint();
        alarmPaint.setColor(Color.parseColor("#f71b23"));
        alarmPaint.setAntiAlias(true);

        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor("#B6B6B6"));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dp2px(context, 12));

        labelShadowPaint = new Paint();
        labelShadowPaint.setStrokeWidth(1f);
        labelShadowPaint.setAntiAlias(true);
        labelShadowPaint.setColor(Color.parseColor("#a5212121"));
        labelShadowPaint.setTextSize(dp2px(context, 12));

        //- 设置渐变色画笔
        gradientPaint = new Paint();
        gradientPaint.setAlpha(125);
        gradientPaint.setAntiAlias(true);
        gradientPaint.setStyle(Paint.Style.FILL);
        // 渲染器
        Shader mShader = new LinearGradient(0, viewHeight / 3 * 2 + dp2px(context, 10), 0, viewHeight, Color.parseColor("#63a7ff"), Color.parseColor("#87dff5"), Shader.TileMode.CLAMP);
        gradientPaint.setShader(mShader);
        gradientPaint.setStrokeWidth(dp2px(context, 9)); // 线宽
        gradientPaint.setStrokeCap(Paint.Cap.ROUND);// 形状
    }

    private void initTimeLabels() {
        long downTime = System.currentTimeMillis();
        timeLabels = new String[labelCount];
        for (int i = 0; i < labelCount; i++) {
            // Labels are 20 minutes apart: i = 5 gives now plus 100 minutes, so the six labels
            // cover a 100-minute span.
            long time = downTime + i * 20 * 60 * 1000;
            Date date = new Date(time);
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String hmTime = format.format(date);
            timeLabels[i] = hmTime;
        }
    }

    private void drawWaterLine(Canvas canvas) {
        // Returns without drawing for a 24-entry array, the length of the default values.
        if (values.length == 24) {
            return;
        }
        List<Point> points = new ArrayList<>();
        // Ten equal bands between the top and the baseline at four-fifths of the height plus 10dp,
        // with integer division before the float conversion: for viewHeight 500 and 10dp of 30px,
        // (400 + 30) / 10 = 43.
        float itemHeight = (viewHeight / 5 * 4 + dp2px(context, 10)) / 10;
        for (int i = 0; i < values.length; i++) {
            // x steps by viewWidth / 120 in integer division, so 960px gives 8px steps and the
            // 120th value lands at 952; y = (10 - value) * itemHeight puts 10 at y 0 and 0 on the
            // baseline, 430 in the example above.
            points.add(new Point(viewWidth / 120 * i, (int) ((10 - values[i]) * itemHeight)));
        }
        // Closes the series at the right edge with the first value again, so the curve ends level
        // with where it starts; values needs at least one entry for this index.
        Point point = new Point(viewWidth, (int) ((10 - values[0]) * itemHeight));
        points.add(point);
        drawCurve(canvas, points);
    }

    //绘制坐标轴下方的时间文字
    private void drawTimeLabels(Canvas canvas) {
        for (int i = 0; i < timeLabels.length; i++) {
            Rect textRect = new Rect();
            String text = timeLabels[i];
            labelPaint.getTextBounds(text, 0, text.length(), textRect);
            float textWidth = textRect.width();
            float textHeight = textRect.height();
            // The first label sits half its width in from the left, the last is right-aligned with
            // a 10px gap, and the rest start at i sixths of the width plus half their width; all
            // share a baseline half a text height above the bottom.
            if (i == 0) {
                canvas.drawText(timeLabels[i], (textWidth / 2), (viewHeight - textHeight / 2), labelPaint);
            } else if (i == timeLabels.length - 1) {
                canvas.drawText(timeLabels[i], (viewWidth - textWidth - 10), (viewHeight - textHeight / 2), labelPaint);
            } else {
                canvas.drawText(timeLabels[i], viewWidth / timeLabels.length * i + (textWidth / 2), (viewHeight - textHeight / 2), labelPaint);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Later calls paint over earlier ones, so the grid sits under the fill and the curve
        // stroke lands on top of the gradient fill.
        super.onDraw(canvas);
        //先画文字
        drawTimeLabels(canvas);
        //画网格
        drawGrid(canvas);
        //画填充区域
        drawFill(canvas);
        //画线
        drawWaterLine(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores the measure spec and comes from the screen width less 60dp.
        viewWidth = DensityUtils.getScreenWidth(context) - dp2px(context, 60);
        setMeasuredDimension(viewWidth, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed from the screen rather than taken from w, so drawing uses the same width
        // onMeasure reported; only the height comes from the new size.
        viewWidth = DensityUtils.getScreenWidth(context) - dp2px(context, 60);
        viewHeight = h;
    }

    public void setWaters(int[] waters) {
        // Stores the array reference without copying it and without invalidating, so the new
        // values show on the next draw the caller triggers.
        values = waters;
    }

    /**
     * 先画网格线
     */
    private void drawGrid(Canvas canvas) {
        // Same band height as the plotted points, so the lines at 8, 6 and 4 bands mark values 2,
        // 4 and 6.
        float per = (viewHeight / 5 * 4 + dp2px(context, 10)) / 10;

        // Baseline at the bottom of band ten, where a value of 0 is plotted and where the fill
        // area ends.
        canvas.drawLine(0, viewHeight / 5 * 4 + dp2px(context, 10), viewWidth, viewHeight / 5 * 4 + dp2px(context, 10), gridPaint);
        int top = (int) (per * 8);
        canvas.drawLine(0, top, viewWidth, top, gridPaint);
        int middle = (int) (per * 6);
        canvas.drawLine(0, middle, viewWidth, middle, gridPaint);
        int shade = (int) (per * 4);
        canvas.drawLine(0, shade, viewWidth, shade, gridPaint);
    }

    /**
     * 画填充区域
     */
    private void drawFill(Canvas canvas) {
        if (values.length == 24) {
            return;
        }
        List<Point> points = new LinkedList<>();
        // A new paint and gradient are built on every draw, so the gradient follows the current
        // height, running from the top edge down to the baseline.
        fillPaint = new Paint();
        fillPaint.setAlpha(125);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        // 渲染器
        LinearGradient mShader = new LinearGradient(0, 0, 0, viewHeight / 5 * 4 + dp2px(context, 10), Color.parseColor("#50A7FF"), Color.parseColor("#DFEEFF"), Shader.TileMode.CLAMP);
        fillPaint.setShader(mShader);
        float itemHeight = (viewHeight / 5 * 4 + dp2px(context, 10)) / 10;
        for (int i = 0; i < values.length; i++) {
            points.add(new Point(viewWidth / 120 * i, (int) ((10 - values[i]) * itemHeight)));
        }
        Point point = new Point(viewWidth, (int) ((10 - values[0]) * itemHeight));
        points.add(point);
        Path fillPath = new Path();
        xPoints.clear();
        yPoints.clear();
        for (int i = 0; i < points.size(); i++) {
            xPoints.add(points.get(i).x);
            yPoints.add(points.get(i).y);
        }
        // 获取样条曲线
        List<BezierSegment> px = computeSplines(xPoints);
        List<BezierSegment> py = computeSplines(yPoints);
        // 为了更好的看曲线形状，因此使用部分细分来绘制，每条曲线 以细分和贝塞尔点（控制点）的线段来模拟
        fillPath.moveTo(px.get(0).evaluate(0), py.get(0).evaluate(0));
        for (int i = 0; i < px.size(); i++) {
            // 每段再细分成 SUBDIVISIONS 份，用线段逼近曲线
            for (int j = 1; j <= SUBDIVISIONS; j++) {
                // u runs from 1/12 to 1, so each segment adds 12 lines, the last ending exactly on
                // the segment's end point.
                float u = j / (float) SUBDIVISIONS;
                fillPath.lineTo(px.get(i).evaluate(u), py.get(i).evaluate(u));
            }
        }
        // Drops to the baseline at the right edge and runs back to the left; filling then closes
        // the path to its start, enclosing the area under the curve.
        fillPath.lineTo(viewWidth, viewHeight / 5 * 4 + dp2px(context, 10));
        fillPath.lineTo(0, viewHeight / 5 * 4 + dp2px(context, 10));
        canvas.drawPath(fillPath, fillPaint);
    }

    /**
     * 绘制曲线
     */
    private void drawCurve(Canvas canvas, List<Point> points) {
        // Same spline sampling as drawFill, but stroked and left open, so only the curve itself is
        // drawn.
        Path curvePath = new Path();
        xPoints.clear();
        yPoints.clear();
        for (int i = 0; i < points.size(); i++) {
            xPoints.add(points.get(i).x);
            yPoints.add(points.get(i).y);
        }
        // 获取样条曲线
        List<BezierSegment> px = computeSplines(xPoints);
        List<BezierSegment> py = computeSplines(yPoints);
        // 为了更好的看曲线形状，因此使用部分细分来绘制，每条曲线 以细分和贝塞尔点（控制点）的线段来模拟
        curvePath.moveTo(px.get(0).evaluate(0), py.get(0).evaluate(0));
        for (int i = 0; i < px.size(); i++) {
            // 每段再细分成 SUBDIVISIONS 份，用线段逼近曲线
            for (int j = 1; j <= SUBDIVISIONS; j++) {
                float u = j / (float) SUBDIVISIONS;
                curvePath.lineTo(px.get(i).evaluate(u), py.get(i).evaluate(u));
            }
        }
        canvas.drawPath(curvePath, linePaint);
    }

    /**
     * 计算样条曲线，将数据分成n-1份
     */
    private List<BezierSegment> computeSplines(List<Integer> points) {
        // Needs at least two points, since index 1 is read unconditionally; the draw methods
        // always pass values.length + 1.
        int size = points.size();
        int x, endY;
        // b矩阵X
        float[] a = new float[size];
        // c矩阵X 中间计算变量
        float[] b = new float[size];
        // c矩阵X
        float[] c = new float[size];
        // Solves a tridiagonal system for the slopes of a natural cubic spline through the values,
        // with the index as parameter: end rows have diagonal 2, inner rows 1, 4, 1, and the right
        // side is three times the neighbouring differences. a holds the reciprocal pivots of the
        // forward sweep and b the swept right side.
        a[0] = 1f / 2f;
        b[0] = 3 * (points.get(1) - points.get(0)) * a[0];
        for (int i = 1; i < size - 1; ++i) a[i] = 1f / (4f - a[i - 1]);
        a[size - 1] = 1f / (2f - a[size - 2]);
        for (int i = 1; i < size - 1; ++i)
            b[i] = (3 * (points.get(i + 1) - points.get(i - 1)) - b[i - 1]) * a[i];
        b[size - 1] = (3 * (points.get(size - 1) - points.get(size - 2)) - b[size - 2]) * a[size - 1];
        c[size - 1] = b[size - 1];
        // Back substitution gives the slope c[i] at each point; for points 0 and 10, a is 0.5 and
        // 2/3, b is 15 and 10, and c is 10 and 10, a straight line.
        for (int i = size - 2; i >= 0; --i) c[i] = b[i] - a[i] * c[i + 1];
        List<BezierSegment> solution = new LinkedList<>();
        for (int i = 0; i < size - 1; ++i) {
            x = points.get(i);
            endY = points.get(i + 1);

            // The four values are the constant, linear, quadratic and cubic coefficients of a
            // cubic in u that equals x with slope c[i] at u = 0 and endY with slope c[i + 1] at u
            // = 1.
            solution.add(new BezierSegment(x, c[i], 3 * (endY - x) - 2.0f * c[i] - c[i + 1], 2 * (x - endY) + c[i] + c[i + 1]));
        }
        return solution;
    }

    public int dp2px(Context context, float value) {
        // Truncates rather than rounds: 10dp at density 2.75 gives 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
