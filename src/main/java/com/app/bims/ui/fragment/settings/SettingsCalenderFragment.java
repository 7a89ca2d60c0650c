/*
 * Lets the user pick one of three calendar modes (daily, weekly, monthly) and saves the choice.
 * onCreateView inflates the layout, binds the views and calls initControls, which labels the rows
 * and shows the check mark for the mode stored under "calender_mode". Each row tap through
 * buttonClick moves the check mark and updates selectPos. The choice is written back only when
 * headerDoneBtnClick runs; leaving any other way discards it.
 */
package com.app.bims.ui.fragment.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

public class SettingsCalenderFragment extends Fragment implements KeyInterface{

    TextView txt1;
    TextView txt2;
    TextView txt3;

    ImageView imgCheck1;

    ImageView imgCheck2;

    ImageView imgCheck3;

    /**
     * Index of the chosen row: 0 for daily, 1 for weekly, 2 for monthly. If the stored mode is
     * outside 0 to 2, no branch in initControls runs and this keeps its default of 1.
     */
    int selectPos=1;
    @Override
    public void onStart() {
        super.onStart();
        // The cast assumes the host is MainFragmentActivity; the header gets the calendar title, a
        // back icon and a tick icon on the right.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        activity.setCurrentTopFragment(SETTINGS_CALENDER_FRAGMENT);
        activity.setHeaderTitle(getString(R.string.calender));
        activity.hideAllHeaderItems();
        activity.setBackIconVisible(true);
        activity.setRightIconVisible(true);
        activity.setRightBtnImageResource(R.drawable.ic_correct);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // The theme screen's layout is reused here, which is why initControls replaces the row
        // labels.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_settings_theme, null);
        // Binding must come before initControls, since the view fields stay null until ButterKnife
        // fills them.
        ButterKnife.bind(this, rootView);
        ((MainFragmentActivity) getActivity()).setDrawerState(false);
        initControls();
        return rootView;
    }

    private void initControls() {
        txt1.setText(R.string.daily);
        txt2.setText(R.string.weekly);
        txt3.setText(R.string.monthly);
        // The value is read with the calendar-specific getter, while the save in
        // headerDoneBtnClick uses the general setValueInt with the same key.
        int selectedMode =  ApplicationBIMS.preferenceData.getValueIntFromKeyCalendar("calender_mode");
        if(selectedMode ==0){
            selectPos=0;
            imgCheck1.setVisibility(View.VISIBLE);
        }else if(selectedMode ==1){
            selectPos=1;
            imgCheck2.setVisibility(View.VISIBLE);
        }else if(selectedMode ==2){
            selectPos=2;
            imgCheck3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three marks are hidden first, so after a tap on a known row exactly one is visible.
     * There is no default branch: any other id leaves every mark hidden and selectPos unchanged.
     */
    public void buttonClick(View view) {
        imgCheck1.setVisibility(View.GONE);
        imgCheck2.setVisibility(View.GONE);
        imgCheck3.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.ll1:
                selectPos=0;
                imgCheck1.setVisibility(View.VISIBLE);
                break;
            case R.id.ll2:
                selectPos=1;
                imgCheck2.setVisibility(View.VISIBLE);
                break;
            case R.id.ll3:
                selectPos=2;
                imgCheck3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Example: tap ll3 and then done stores 2, so the next initControls shows imgCheck3. The null
     * check skips goBack when the fragment is already detached, but the value is saved either way.
     */
    public void headerDoneBtnClick() {
        ApplicationBIMS.preferenceData.setValueInt("calender_mode",selectPos);
        if (getActivity() != null)
            ((MainFragmentActivity) getActivity()).goBack();
    }

}
