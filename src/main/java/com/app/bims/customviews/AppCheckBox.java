/*
 * Provides a CheckBox whose check-mark image follows the app's selected theme. Every constructor
 * calls init, which picks one of two selector drawables once, at construction.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;

public class AppCheckBox extends CheckBox {
	private Context	context	= null;

	public AppCheckBox(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public AppCheckBox(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public AppCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * The light and default themes get image_checkbox_selector, and every other theme gets
	 * login_checkbox_selector. A theme chosen later does not restyle boxes that already exist.
	 */
	private void init() {
		// Skipped in the layout editor preview, which keeps the platform's default button.
		if (!isInEditMode()) {
			int theme = ApplicationBIMS.getSelectedTheme();
			if (theme == R.style.AppThemeLight || theme == R.style.AppThemeDefault) {
				setButtonDrawable(R.drawable.image_checkbox_selector);
			} else {
				setButtonDrawable(R.drawable.login_checkbox_selector);
			}

		}
	}
}
