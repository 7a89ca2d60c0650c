/*
 * A compound search bar that inflates its own layout, binds its children, and forwards every edit
 * of the text field as a trimmed string to a GetInspectionsFragment. Tapping the search icon swaps
 * it for a cancel button and focuses the field. Cancel reverses that, clears the text and drops
 * focus. setContext must be called after construction: it stores the fragment, applies the theme
 * colour and attaches the text watcher, and until then edits reach nobody.
 */
package com.app.bims.ui.fragment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;

public class SearchViewCustomClass extends LinearLayout {

    ImageView imgOnlySearch;

    Button btnCancel;

    EditText edtSearchText;

    LinearLayout layoutSearchView;

    private GetInspectionsFragment getInspectionsFragment;

    public SearchViewCustomClass(Context context) {
        super(context);

        init(context);
    }

    public SearchViewCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public SearchViewCustomClass(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root adds the children of layout_search to this
        // LinearLayout, so the binder can find them through the returned view.
        View view = layoutInflater.inflate(R.layout.layout_search, this);
        ButterKnife.bind(this, view);
        initView(view);
    }

    private void initView(View view) {

    }

    /**
     * Each call adds the watcher again, so calling this twice makes every edit reach the fragment
     * twice.
     */
    public void setContext(GetInspectionsFragment getInspectionsFragment) {
        this.getInspectionsFragment = getInspectionsFragment;
        setLayoutTheme();
        edtSearchText.addTextChangedListener(edtSearchTextTextWatcher);
    }

    public void buttonClick(View view) {
        switch (view.getId()) {
            case R.id.imgOnlySearch: {
                btnCancel.setVisibility(VISIBLE);
                imgOnlySearch.setVisibility(GONE);
                getFocus(edtSearchText);
                break;
            }

            case R.id.btnCancel: {
                onCancelBtnClick();
                break;
            }

            // setText("") fires the watcher, so the fragment receives an empty search string.
            // Focus is then removed and requested again, leaving the emptied field focused.
            case R.id.imgBtnClear: {
                edtSearchText.setText("");
                removeFocus(edtSearchText);
                getFocus(edtSearchText);
                break;
            }
        }
    }

    /**
     * Clearing the text here also fires the watcher, so the fragment is told the search is now
     * empty.
     */
    public void onCancelBtnClick() {
        btnCancel.setVisibility(GONE);
        imgOnlySearch.setVisibility(VISIBLE);
        edtSearchText.setText("");
        removeFocus(edtSearchText);
    }

    TextWatcher edtSearchTextTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // ignore
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Reads the field itself and trims it, so "  abc " and "abc" give the same search, and
            // input made only of spaces gives an empty string.
            String searchedString = edtSearchText.getText().toString().trim();
            getInspectionsFragment.onSearchTextChanged(searchedString);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // ignore
        }
    };

    /**
     * Turning off focusability makes the field give up focus and stop taking input until getFocus
     * turns it back on.
     */
    private void removeFocus(EditText edtFieldText) {
        edtFieldText.setFocusableInTouchMode(false);
        edtFieldText.setFocusable(false);
    }

    /**
     * Focusability has to be restored first, because requestFocus does nothing on a view that
     * can't take focus.
     */
    private void getFocus(EditText edtFieldText) {
        edtFieldText.setFocusableInTouchMode(true);
        edtFieldText.setFocusable(true);
        edtFieldText.requestFocus();
    }

    /**
     * Maps the selected theme style id to a header colour. Any unrecognised value falls back to
     * the default colour, the same as the default theme.
     */
    private void setLayoutTheme() {
        int selectedAppStyle = ApplicationBIMS.getSelectedTheme();
        if (selectedAppStyle == R.style.AppThemeDefault) {
            layoutSearchView.setBackgroundColor(getResources().getColor(R.color.colorHeaderBackgroundDefault));
        } else if (selectedAppStyle == R.style.AppThemeDark) {
            layoutSearchView.setBackgroundColor(getResources().getColor(R.color.colorHeaderBackgroundDark));
        } else if (selectedAppStyle == R.style.AppThemeLight) {
            layoutSearchView.setBackgroundColor(getResources().getColor(R.color.colorHeaderBackgroundLight));
        } else {
            layoutSearchView.setBackgroundColor(getResources().getColor(R.color.colorHeaderBackgroundDefault));
        }
    }
}
