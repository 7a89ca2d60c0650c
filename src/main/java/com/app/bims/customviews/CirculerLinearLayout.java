/*
 * Paints a filled circle behind a LinearLayout, with the color read from the layout's styled
 * attributes. The draw method paints the circle first and then calls the parent's draw, so any
 * background and the children are drawn over it.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.app.bims.R;
import com.app.bims.helper.Utility;

public class CirculerLinearLayout extends LinearLayout {

	int	solidColor;

	public CirculerLinearLayout(Context context) {
		super(context);
	}

	public CirculerLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirculerLinearLayout, 0, 0);
		try {
			// Reads index 0 of the styleable with 0 as the fallback. The one-argument constructor
			// never sets solidColor, so it stays 0 and the circle is fully transparent.
			solidColor = a.getColor(0, 0);
		} finally {
			a.recycle();
		}
	}

	public CirculerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirculerLinearLayout, 0, 0);
		try {
			solidColor = a.getColor(0, 0);
		} finally {
			a.recycle();
		}
	}

	@Override
	public void draw(Canvas canvas) {

		try {
			Paint paint = new Paint();
			paint.setColor(solidColor);
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			// The diameter is the largest of height, width and their minimums. For a view 120 wide
			// and 80 high, min is 120, the radius is 60 and the centre is (60, 60), so the circle
			// reaches past the bottom edge.
			int min = getHeight() > getMinimumHeight() ? getHeight() : getMinimumHeight();
			int wid = getWidth() > getMinimumWidth() ? getWidth() : getMinimumWidth();
			min = min > wid ? min : wid;
			int radius = min / 2;
			// Raising both minimums to the diameter asks later layouts for at least a square of
			// that side.
			setMinimumWidth(min);
			setMinimumHeight(min);
			canvas.drawCircle(min / 2, (min / 2), radius, paint);
		} catch (Exception e) {
			Utility.logError(e);
		}

		super.draw(canvas);
	}
}
