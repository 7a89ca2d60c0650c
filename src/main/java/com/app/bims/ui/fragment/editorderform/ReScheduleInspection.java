/*
 * Lets the user pick a new date and start time for an inspection and send them to the server. The
 * host passes itself and the two ids through setFragment. A press on the bound button opens a
 * dialog whose date field opens a date picker and whose time field opens a single-choice list of
 * time slots. Save joins the two texts, converts them to a UTC "yyyy-MM-dd HH:mm:ss" string and
 * calls the reschedule web service. On success an alert shows the server's message, and its
 * positive button leaves the screen.
 */
package com.app.bims.ui.fragment.editorderform;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.helper.Boast;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnDialogClick;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.fragment.SingleSelectDialogFragment;
import com.app.bims.ui.fragment.dashboard.EditOrderFormFragment;
import com.app.bims.utility.OrderFormUtility;

import hirondelle.date4j.DateTime;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class ReScheduleInspection extends LinearLayout implements KeyInterface {
    private String inspectorId;
    private EditOrderFormFragment fragment;
    /**
     * Holds the last day chosen in the date picker and is kept across dialog openings. The time
     * list refuses to open until it is set, and its day decides which slot list is offered.
     */
    private Calendar selectedDateOfInspection;

    public ReScheduleInspection(Context context) {
        super(context);
        init(context);
    }

    public ReScheduleInspection(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReScheduleInspection(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private String inspectionId;
    /**
     * Both are reassigned each time showDialog builds a new dialog, so the listeners read the
     * fields of the dialog currently shown.
     */
    private TextView txtDateOfInspection, txtInspectionStartingTime;
    // Bound by ReScheduleInspection$$ViewBinder
    public Button btnReScheduleInspection;


    /**
     * Inflates the layout into this LinearLayout and lets ButterKnife fill
     * btnReScheduleInspection, so the button exists before setFragment changes it.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.re_schedule_inspection, this);
        ButterKnife.bind(this, view);
        initView();

    }

    /**
     * Must be called before the button is pressed, because showDialog and the web call read
     * fragment.getActivity() and the two ids stored here.
     */
    public void setFragment(EditOrderFormFragment fragment, String inspectionId, String inspectorId) {
        this.fragment = fragment;
        this.inspectionId = inspectionId;
        this.inspectorId = inspectorId;
        btnReScheduleInspection.setAlpha(1.0f);
        btnReScheduleInspection.setEnabled(true);

    }

    private void initView() {
    }

    /**
     * Reached through the debounced listener that the view binder attaches.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnReScheduleInspection) {
            showDialog();
        }
    }

    private void showDialog() {
        if (fragment.getActivity() == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(fragment.getActivity());
        LayoutInflater inflater = fragment.getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_reschedule_inspection, null);
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();
        // Back presses and outside taps leave the dialog open; only Cancel or a valid Save closes
        // it.
        alertDialog.setCancelable(false);
        txtDateOfInspection = dialogView.findViewById(R.id.txtDateOfInspection);
        txtInspectionStartingTime = dialogView.findViewById(R.id.txtInspectionStartingTime);
        Button btnSave = dialogView.findViewById(R.id.btnSave);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);
        txtDateOfInspection.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });
        txtInspectionStartingTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showInspectionTimeDialog();
            }
        });
        btnSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the date text and the time text must be non-empty. Otherwise a toast asks
                // for all details and the dialog stays open.
                if (checkValidation()) {
                    onSaveButtonClick();
                } else {
                    Boast.showText(fragment.getActivity(), "Please fill up all the details");
                }
            }

            private boolean checkValidation() {
                if (TextUtils.isEmpty(txtDateOfInspection.getText().toString())) {
                    return false;
                } else if (TextUtils.isEmpty(txtInspectionStartingTime.getText().toString())) {
                    return false;
                }
                return true;
            }


            private void onSaveButtonClick() {
                alertDialog.dismiss();
                // The date text in "MMMM d, yyyy" form and a time such as "09:30 PM" join into one
                // string matching "MMMM d, yyyy hh:mm a". It is read in the device zone and
                // rewritten in UTC with the 24-hour "HH" pattern.
                String dateTime = txtDateOfInspection.getText().toString() + " " + txtInspectionStartingTime.getText().toString();
                String targetDateTime = Utility.changeDateFormat(dateTime, "MMMM d, yyyy hh:mm a",
                        "yyyy-MM-dd HH:mm:ss", TimeZone.getDefault(), TimeZone.getTimeZone("UTC"));
                callReScheduleInspectionWs(targetDateTime);
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * call reschedule inspection ws
     *
     * @param targetDateTime
     */
    private void callReScheduleInspectionWs(String targetDateTime) {
        // The server gets both ids and the UTC string. Any failure shows the generic error string,
        // and the dialog is not reopened.
        new ApiCallingMethods(fragment.getActivity()).callReScheduleInspectionWs(inspectionId, inspectorId, targetDateTime, new OnApiCallCompleted() {
            @Override
            public void onApiCallDone(boolean requestSuccess, Object object) {
                if (requestSuccess) {
                    inspectionReScheduledSuccessfully(object);
                } else {
                    Boast.showText(fragment.getActivity(), fragment.getActivity().getString(R.string.default_error_messge));
                }
            }
        });
    }

    /**
     * inspection succesfully  reschedule
     *
     * @param object
     */
    private void inspectionReScheduledSuccessfully(Object object) {
        // The static Utility.dialogClick hook is set before the alert opens so the alert's buttons
        // can reach it, and each button clears it again. The positive button goes back from the
        // host screen only when a response exists and the fragment is still attached.
        Utility.dialogClick = new OnDialogClick() {
            @Override
            public void onDialogPositiveClick(int which) {
                Utility.dialogClick = null;
                if (object != null && fragment.getActivity() != null) {
                    fragment.getActivity().onBackPressed();
                }
            }

            @Override
            public void onDialogNegativeClick(int which) {
                Utility.dialogClick = null;
            }
        };

        String msg = ((BlankWsResponse) object).getMessage();
        // Falls back to the local success text when Utility.isValueNull judges the server message
        // empty.
        msg = Utility.isValueNull(msg) ? fragment.getString(R.string.reschedule_inspection_request_successfully) : msg;
        Utility.openAlertDialog(fragment.getActivity(), msg, 0, true);
    }

    /**
     * This method is used to display date picker dialog.
     */
    private void showDatePickerDialog() {
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        // Reopening the picker starts on the day chosen before. Cloning keeps the stored Calendar
        // from being shared with the picker's start value.
        if (selectedDateOfInspection != null) {
            cal = (Calendar) selectedDateOfInspection.clone();
        }
        DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // A fresh Calendar keeps the current clock time and changes only year, month and
                // day. monthOfYear is zero-based, as Calendar.set expects.
                selectedDateOfInspection = Calendar.getInstance(TimeZone.getDefault());
                selectedDateOfInspection.set(year, monthOfYear, dayOfMonth);
                String createdDate = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(selectedDateOfInspection.getTime());
                txtDateOfInspection.setText(Utility.checkAndGetNotNullString(createdDate));
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(fragment.getActivity(), date,
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked. The floor sits one second before now, so today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(Calendar.getInstance(TimeZone.getDefault()).getTimeInMillis() - 1000);
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(fragment.getActivity().getString(R.string.select_date));
        datePickerDialog.show();
    }

    private void showInspectionTimeDialog() {
        // With no day chosen, a toast asks for the date first and no list opens.
        if (selectedDateOfInspection == null) {
            Boast.showText(fragment.getActivity(), fragment.getActivity().getString(R.string.select_date_of_inspection));
            return;
        }
        // When the chosen day is today, the list comes from getTimeArrayToday; any other day uses
        // getTimeArray.
        ArrayList<DateTime> dataList = DateUtils.isToday(selectedDateOfInspection.getTimeInMillis()) ? OrderFormUtility.getTimeArrayToday() : OrderFormUtility.getTimeArray();
        final ArrayList<String> strTimeList = new ArrayList<>();
        for (DateTime i : dataList) {
            // "hh12:mm a" is date4j's 12-hour pattern, giving text like "09:30 PM", the shape the
            // Save step parses with "hh:mm a".
            strTimeList.add(i.format("hh12:mm a", Locale.getDefault()));
        }
        showDialog(strTimeList, new OnItemSelected() {
            @Override
            public void onItemSelected(Object object) {
                if (object != null) {
                    // The selection arrives as a boxed position into strTimeList. A null selection
                    // leaves the time text unchanged.
                    int pos = (int) object;
                    String time = strTimeList.get(pos);
                    txtInspectionStartingTime.setText(Utility.checkAndGetNotNullString(time));
                }
            }
        });
    }

    /**
     * Shows the list in a SingleSelectDialogFragment on the activity's support FragmentManager.
     * The listener receives the chosen position.
     */
    private void showDialog(ArrayList<String> list, OnItemSelected objListener) {
        FragmentManager fm = fragment.getActivity().getSupportFragmentManager();
        SingleSelectDialogFragment singleSelectDialogFragment = SingleSelectDialogFragment.newInstance(list);
        singleSelectDialogFragment.setOnItemSelected(objListener);
        singleSelectDialogFragment.show(fm, "");
    }
}
