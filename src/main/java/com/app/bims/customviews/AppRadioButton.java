/*
 * Provides a RadioButton styled the same way as AppCheckBox. Each constructor calls init, which
 * reads the app's selected theme once and sets the button image from the same two checkbox
 * selector drawables.
 */
package com.app.bims.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;

public class AppRadioButton extends RadioButton {

	private Context	context	= null;

	public AppRadioButton(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public AppRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public AppRadioButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		if (!isInEditMode()) {
			int theme = ApplicationBIMS.getSelectedTheme();
			// Light and default themes use image_checkbox_selector, and any other theme uses
			// login_checkbox_selector. The check is skipped in edit mode, so the layout preview
			// never reads the app theme.
			if (theme == R.style.AppThemeLight || theme == R.style.AppThemeDefault) {
				setButtonDrawable(R.drawable.image_checkbox_selector);
			} else {
				setButtonDrawable(R.drawable.login_checkbox_selector);
			}
		}
	}
}
