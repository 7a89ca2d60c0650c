package com.app.bims.customviews;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.bims.helper.Utility;

public class ButtonHighLighter implements OnTouchListener {

	/**
	 * Grey values used so that we can change the color of a button in its
	 * selected/unselected state
	 */
	private static final int	TRANSPARENT_GREY	= Color.argb(0, 185, 185, 185);
	private int					FILTERED_GREY		= Color.argb(155, 185, 185, 185);

	ImageView					imageView			= null;
	Button						button				= null;
	TextView					textView			= null;
	View						view				= null;

	public ButtonHighLighter(View view) {
		this.view = view;
		FILTERED_GREY = Color.argb(245, 245, 245, 245);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		try {

			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) { // Finger is pressed
				view.setAlpha(0.5f);// turn on
			} else { // Finger removed from screen
				view.setAlpha(1f);// turn off
			}

		} catch (Exception e) {
			view.setAlpha(1f);// turn off
			Utility.logError(e);

		}
		return false;
	}
}
