/*
 * Shows the stored address for one inspection. The id comes from newInstance and is restored from
 * the arguments Bundle in onCreate. onStart sets up the MainFragmentActivity header and drawer.
 * onViewCreated reads the AddressInformation row for that id from the local database and fills the
 * views only when a row exists. It then always calls the address web-service method, so local data
 * comes first.
 */
package com.app.bims.ui.fragment.inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.database.AppDataBase;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.activity.MainFragmentActivity;

public class ConfirmInspectionAddressFragment extends Fragment implements KeyInterface {
    private AddressInformation addressInfo;
    private long inspectionId;
    private static final String ARG_INSPECTION_ID = "inspection_id";

    /**
     * inspId must be a decimal number; Long.parseLong throws NumberFormatException otherwise,
     * including on null. The id is kept in a field and in the arguments Bundle, so a fragment
     * recreated by the system keeps it.
     */
    public static ConfirmInspectionAddressFragment newInstance(String inspId) {
        Bundle args = new Bundle();
        ConfirmInspectionAddressFragment fragment = new ConfirmInspectionAddressFragment();
        fragment.setInspectionId(Long.parseLong(inspId));
        args.putLong(ARG_INSPECTION_ID, fragment.inspectionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment the field is back at its default, so the id is
        // read from the arguments. Without the key, inspectionId stays 0.
        if (getArguments() != null && getArguments().containsKey(ARG_INSPECTION_ID)) {
            inspectionId = getArguments().getLong(ARG_INSPECTION_ID);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host must be a MainFragmentActivity; any other activity makes this cast throw
        // ClassCastException.
        MainFragmentActivity activity = (MainFragmentActivity) getActivity();
        // Passes a fixed screen code, then disables the drawer and shows only the title and the
        // back icon.
        activity.setCurrentTopFragment(120);
        activity.setDrawerState(false);
        activity.setHeaderTitle(activity.getString(R.string.address_info));
        activity.hideAllHeaderItems();
        activity.setBackIconVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_inspection_address, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the row with the id restored in onCreate, so the query uses the same inspection
        // after recreation.
        addressInfo = AppDataBase.getAppDatabase(getActivity()).inspectionAddreessInformationDao().
                getAddreessInformation(inspectionId);
        if (addressInfo != null) {
            setDataInToViews();
        }
        callGetAddressInfoWS();


    }

    /**
     * Also updates the arguments when they already exist. Inside newInstance the arguments are
     * still null at this point, which is why newInstance puts the id into the Bundle itself.
     */
    public void setInspectionId(long inspectionId) {
        this.inspectionId = inspectionId;
        if (getArguments() != null) {
            getArguments().putLong(ARG_INSPECTION_ID, inspectionId);
        }
    }

    private void setDataInToViews() {
    }

    private void callGetAddressInfoWS() {

    }
}
