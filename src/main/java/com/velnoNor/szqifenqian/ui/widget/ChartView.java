/*
 * A custom view that plots a list of integers as a smooth curve over a shaded area, with rows of
 * numeric labels along the bottom and left edges. setData appends values. Each onDraw rebuilds
 * pixel points from them, joins the points with cubic Bézier segments and marks each point with a
 * guide line and dot. It then closes the same path down to the baseline and fills the area
 * beneath. Sizes given in dp are converted to pixels once in init, which every constructor calls.
 */
package com.velnoNor.szqifenqian.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.velnoNor.szqifenqian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：曲线图
 */

public class ChartView extends View {
    private Paint mTextPaint;

    private Paint mCurvePaint;
    private Paint mShadowPaint;
    private Paint mTestPaint;

    /**
     * Pixel positions derived from originalData, cleared and rebuilt on every draw.
     */
    private List<PointF> pointList;

    /**
     * Edge margin, converted to pixels by init; the curve also uses three times this value to keep
     * points clear of the label rows.
     */
    private int coordinateSpace = 10;
    /**
     * Horizontal gap between bottom labels and vertical gap between left labels, converted to
     * pixels in init.
     */
    private int coordinateTextPadding = 20;
    private int coordinateTextSize = 20;
    /**
     * Raw values in insertion order; setData appends, so calling it twice keeps the earlier values
     * as well.
     */
    private List<Integer> originalData;
    /**
     * The Bézier control offset is this fraction of half the span between the neighbours of a
     * point; at 0 the control points coincide with the endpoints and the segments become straight
     * lines.
     */
    private final float SMOOTHNESS = 0.35F;


    public ChartView(Context context) {
        super(context);
        pointList = new ArrayList<>();
        originalData = new ArrayList<>();
        init(context);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pointList = new ArrayList<>();
        originalData = new ArrayList<>();
        init(context);
    }

    public ChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pointList = new ArrayList<>();
        originalData = new ArrayList<>();
        init(context);
    }

    /**
     * Reassigns the dp fields with their pixel values in place, so it must run exactly once per
     * instance; a second call would scale them again.
     */
    private void init(Context context) {
        coordinateTextPadding = dp2px(coordinateTextPadding);
        coordinateSpace = dp2px(coordinateSpace);
        coordinateTextSize = dp2px(coordinateTextSize);

        //坐标系  文字画笔
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(sp2px(14));

        //折线画笔
        mCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mCurvePaint.setColor(getResources().getColor(R.color.line_blue));
        mCurvePaint.setStyle(Paint.Style.STROKE);
        mCurvePaint.setStrokeWidth(5);

        //拟合曲线下面  渐变色画笔
        mShadowPaint = new Paint();
        mShadowPaint.setAntiAlias(true);
        // Keeps the RGB of line_blue and rewrites its alpha: the mask keeps at most 0x40 of the
        // alpha byte and the OR adds 0x10, so an opaque colour ends up with alpha 0x50.
        mShadowPaint.setColor((getResources().getColor(R.color.line_blue) & 0x40FFFFFF) | 0x10000000);
        mShadowPaint.setStyle(Paint.Style.FILL);

        mTestPaint = new Paint();
    }

    /**
     * Requests no redraw; the new values appear the next time the view is drawn.
     */
    public void setData(List<Integer> list) {
        originalData.addAll(list);
        Log.d("原始数据", originalData.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCoordinate(canvas);

        drawCurve(canvas);
    }


    /**
     * Both label rows start at the same bottom-left corner. Bottom labels 0 to 29 each advance by
     * the padding plus the width of the previous label. Left labels 0 to 5 each rise by the
     * padding plus a text height.
     */
    private void drawCoordinate(Canvas canvas) {
        Point startPoint = new Point();
        startPoint.x = coordinateSpace;
        startPoint.y = getHeight() - coordinateSpace;
        for (int i = 0; i < 30; i++) {
            canvas.drawText(String.valueOf(i), startPoint.x, startPoint.y, mTextPaint);
            startPoint.x += coordinateTextPadding + (int) (mTextPaint.measureText("" + i));
        }

        Point leftPoint = new Point();
        leftPoint.x = coordinateSpace;
        leftPoint.y = getHeight() - coordinateSpace;
        for (int i = 0; i < 6; i++) {
            canvas.drawText(String.valueOf(i), leftPoint.x, leftPoint.y, mTextPaint);

            Rect rect = new Rect();
            String testString = "Android";
            // The bounds of a fixed sample word give a constant row height whichever digit is
            // drawn.
            mTextPaint.getTextBounds(testString, 0, testString.length(), rect);
            int h = rect.height();
            leftPoint.y -= coordinateTextPadding + h;
        }
    }

    private void drawCurve(Canvas canvas) {
        pointList.clear();

        int height = getHeight();

        // With the default 10 dp margin this is 30 dp in pixels, shifting every point right of the
        // left labels and above the bottom ones.
        float offsetX = coordinateSpace * 3;
        float offsetY = coordinateSpace * 3;

        for (int i = 0; i < originalData.size(); i++) {
            // Each index moves 100 px right and each unit of value moves 50 px up; for example,
            // value 2 at index 1 lands at x = 100 + offsetX and y = height - 100 - offsetY.
            float x = i * 100.0F + offsetX;
            float y = height - originalData.get(i) * 50.0F - offsetY;
            pointList.add(new PointF(x, y));
        }

        Path path = new Path();

        // With no data nothing is drawn, and the get(0) calls below are never reached on an empty
        // list.
        if (pointList.size() == 0) {
            return;
        }
        path.moveTo(pointList.get(0).x, pointList.get(0).y);

        float preControlX = 0.0f;
        float preControlY = 0.0f;

        // For each segment, the first control point continues from the previous point along the
        // tangent saved by the last pass, which is zero for the first segment. The new tangent is
        // SMOOTHNESS times half the vector from the previous point to the next one. Example: with
        // pre at x=0 and next at x=200, the tangent is 35 px, so the control point sits 35 px left
        // of current. The last point uses itself as next.
        for (int i = 1; i < pointList.size(); i++) {

            PointF current = pointList.get(i);
            PointF pre = pointList.get(i - 1);

            float controlX = pre.x + preControlX;
            float controlY = pre.y + preControlY;

            PointF next = pointList.get(i + 1 < pointList.size() ? i + 1 : i);

            preControlX = (next.x - pre.x) / 2 * SMOOTHNESS;
            preControlY = (next.y - pre.y) / 2 * SMOOTHNESS;

            float currentControlX = current.x - preControlX;
            float currentControlY = current.y - preControlY;

            //第一个贝塞尔控制点
            float firstControlX = controlX;
            float firstControlY = controlY;

            //第二个贝塞尔控制点
            float secondControlX = currentControlX;
            // When the first control point is already level with the current point, that height is
            // kept, so the segment arrives flat instead of using the tangent-based height.
            float secondControlY = (controlY == current.y ? controlY : currentControlY);

            //第三个贝塞尔控制点
            float thirdControlX = current.x;
            float thirdControlY = current.y;

            path.cubicTo(firstControlX, firstControlY, secondControlX, secondControlY, thirdControlX, thirdControlY);
        }
        // The curve is stroked now, before the closing lines below are added to the same path, so
        // those lines never appear in the stroke.
        canvas.drawPath(path, mCurvePaint);

        /*******************************画辅助直线**************************/
        for (int i = 0; i < pointList.size(); i++) {

            PointF p = pointList.get(i);

            // setAlpha must follow setColor, because setColor also replaces the alpha with the
            // colour's own value.
            mTestPaint.setColor(Color.GREEN);
            mTestPaint.setAlpha(100);
            canvas.drawLine(p.x, p.y, p.x, (height - offsetY), mTestPaint);

            mTestPaint.setStyle(Paint.Style.FILL);
            mTestPaint.setAlpha(255);
            // Each point gets a 10 px dot in the same green at full opacity.
            canvas.drawCircle(p.x, p.y, 10, mTestPaint);

        }

        /*******************************画辅助直线**************************/

        LinearGradient gradient = new LinearGradient(0,0, 0,getMeasuredHeight(), new int[]{ Color.parseColor("#339EE9"),Color.WHITE },
                new float[]{ 0.5F,0.85F }, Shader.TileMode.REPEAT );
        // The gradient covers the full measured height: solid blue up to half-way, fading to white
        // by 85 percent. It is rebuilt on every draw.
        mShadowPaint.setShader(gradient);




        // The curve path is extended down to the baseline under the last point, back along it to
        // under the first point, and closed, so the fill covers the area between the curve and the
        // baseline.
        if (pointList.size() > 0) {
            float x = pointList.get(pointList.size() - 1).x;
            float y = height - offsetY;
            path.lineTo(x, y);

            float firstX = pointList.get(0).x;
            float firstY = height - offsetY;
            path.lineTo(firstX, firstY);

            path.close();
            canvas.drawPath(path, mShadowPaint);
        }


    }

    /**
     * The cast truncates toward zero, dropping any fractional pixel.
     */
    private int dp2px(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private int sp2px(float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                getResources().getDisplayMetrics()));
    }
}
