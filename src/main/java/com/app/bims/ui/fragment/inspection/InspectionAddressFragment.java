/*
 * Shows and confirms the address of one inspection, whose id arrives as a fragment argument.
 * onCreate reads the inspection's status; status "2" (synced) chooses the report-finishing flow,
 * and any other status chooses the perform-inspection flow. onCreateView loads the address row,
 * either after a server refresh or straight from the local database. The row is then shown in the
 * text fields, and a Google map is built with a property marker and a draggable marker. Confirming
 * snapshots the map to a PNG, then either uploads it or marks the row for offline sync. It finally
 * moves to property information, the layouts screen or inspection information. inspectionId,
 * addressInfo, isSyncedInspection and fusedLocationUtility are shared across these steps;
 * addressInfo must be loaded before initControls, setMapFragment and onMapReady run.
 */
package com.app.bims.ui.fragment.inspection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.app.bims.ApplicationBIMS;
import com.app.bims.R;
import com.app.bims.analytics.AnalyticsConstant;
import com.app.bims.api.models.BlankWsResponse;
import com.app.bims.api.models.inspection.addressinfo.AddressInformation;
import com.app.bims.api.models.inspection.addressinfo.ClsGetAddressInformationResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.layoutsbyproperty.ClsGetLayoutByPropertyResponse;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.api.models.inspection.propertyinfo.PropertyInformation;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.api.models.prepurchasedinspectionsdetails.PrePurchasedInspectionsDetail;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.modal.Templete;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeLayout;
import com.app.bims.database.modal.inspectionLayout.home.InspectionHomeObjectLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeLayout;
import com.app.bims.database.modal.inspectionLayout.nonhome.InspectionNonHomeObjectLayout;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.interfaces.OnItemSelected;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.app.bims.ui.activity.MainFragmentActivity;
import com.app.bims.utility.locationutilities.FusedLocationUtility;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.SphericalUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * Implements OnMapReadyCallback to receive the map requested in setMapFragment. It implements
 * OnItemSelected to receive objects from the FusedLocationUtility built with this fragment;
 * Location objects trigger the distance check.
 */
public class InspectionAddressFragment extends Fragment implements KeyInterface, OnMapReadyCallback, OnItemSelected {
	/**
	 * These view fields are package-visible so the generated ViewBinder can assign them. They are
	 * null before bind and after unbind.
	 */
	TextView txtTitle;
	TextView txtGeoLocation;
	TextView txtAddress1;
	TextView txtAddress2;
	TextView txtCity;
	TextView txtCountry;
	TextView txtZip;
	TextView txtState;
	Button btnConfirmAddress;
	View mapContainer;
	ImageView imgMap;
	LinearLayout linButtons;
	LinearLayout lnRetakeImage;
	RelativeLayout relativeMapImage;
	RadioGroup rgImageSelection;
	RelativeLayout relativeGrayBox;
	ImageView imageViewMap;

	/**
	 * Assigned in onMapReady from the location utility's map; markers are added through it.
	 */
	private GoogleMap mMap;
	/**
	 * Kept as a String for the DAOs and API calls. It is parsed with Long.valueOf wherever a
	 * numeric key is needed, so a non-numeric id throws at those points.
	 */
	private String inspectionId;
	/**
	 * The local database row for this inspection's address. It is reloaded after every server
	 * round trip, and null means the screen cannot be shown.
	 */
	private AddressInformation addressInfo;
	/**
	 * True only when the stored inspection status equals "2" (case-insensitive). It decides button
	 * text, radio visibility, upload endpoint and navigation target.
	 */
	private boolean isSyncedInspection = false;
	/**
	 * Created in onCreateView while an activity is attached, and holds the map. It is set to null
	 * on destroy and after a confirmation succeeds, which turns drawPathOnMap, the snapshot
	 * methods and setMapViews into no-ops.
	 */
	private FusedLocationUtility fusedLocationUtility;
	private MarkerOptions markerOption;
	private MarkerOptions movableMarkerOption;
	/**
	 * Null until onMapReady parses the stored coordinates while online. drawPathOnMap does nothing
	 * while it is null.
	 */
	private LatLng propertyCoordinates;
	/**
	 * The route currently drawn on the map; it is removed before a new one is added.
	 */
	private Polyline polyline;

	/**
	 * Previous Fragment will call this static method and pass its values by object via arguments
	 * @return Created Fragment Object
	 */
	public static InspectionAddressFragment newInstance(String inspectionId) {
		// The key "inspectionId" is the one onCreate checks for and reads back.
		Bundle args = new Bundle();
		args.putString("inspectionId", inspectionId);
		InspectionAddressFragment fragment = new InspectionAddressFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without a context or the argument, inspectionId stays null and the flow stays on its
		// non-synced defaults.
		if (getContext() != null && getArguments() != null && getArguments().containsKey("inspectionId")) {
			inspectionId = getArguments().getString("inspectionId");
			InspectionData inspectionInformation = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
			// Only status "2" marks the inspection as synced. The status is read from the returned
			// row without a null check, so a missing inspection row fails here.
			if (inspectionInformation.getStatus().equalsIgnoreCase("2")) {
				isSyncedInspection = true;
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_inspection_address, null);
		// Binding must come before initControls, which can be reached synchronously from
		// handleGetAddressInfoOffline below.
		ButterKnife.bind(this, rootView);
		if (getActivity() != null) {
			((MainFragmentActivity) getActivity()).setDrawerState(false);
		}
		if (getActivity() != null) {
			// Passing this makes the fragment the utility's callback target. Its onItemSelected
			// reacts to Location objects by re-running the distance check.
			fusedLocationUtility = new FusedLocationUtility(getActivity(), InspectionAddressFragment.this);
		}
		// Synced inspections always refresh from the server, whatever the network or offline-mode
		// state; the progress flag is passed as true.
		if (isSyncedInspection) {
			callGetAddressInfoWS(true);
			AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribLAUNCH_RF_ADDRESS_INFO_SCREEN);
		} else {
			AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribLAUNCH_ADDRESS_INFO_SCREEN);
			// Decision table: network available with offline_mode false fetches from the server;
			// network available with offline_mode true reads the local row; no network reads the
			// local row.
			if (getActivity() != null) {
				if (Utility.isNetworkAvailable(getActivity())) {
					if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
						handleGetAddressInfoOffline();
					} else {
						callGetAddressInfoWS(true);
					}
				} else {
					handleGetAddressInfoOffline();
				}
			}
		}
		return rootView;
	}

	/**
	 * Uses the row already in the local database. Without one, the activity goes back instead of
	 * showing empty fields.
	 */
	private void handleGetAddressInfoOffline() {
		if (getContext() != null) {
			addressInfo = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
		}
		if (addressInfo != null) {
			initControls();
			setMapFragment();
		} else {
			if (getActivity() != null) {
				((MainFragmentActivity) getActivity()).goBack();
			}
		}
	}

	/**
	 * Success hands the typed response to getAddressInfoRequestCompleted. Failure first signals
	 * null, which makes the activity go back, then shows the response as the alert text.
	 */
	private void callGetAddressInfoWS(boolean showProgress) {
		if (getActivity() != null) {
			new ApiCallingMethods(getActivity()).callGetAddressInfoWS(showProgress, inspectionId, new OnApiCallCompleted() {
				@Override
				public void onApiCallDone(boolean requestSuccess, Object response) {
					if (requestSuccess) {
						getAddressInfoRequestCompleted((ClsGetAddressInformationResponse) response, inspectionId);
					} else {
						onGetAddressItemSelected.onItemSelected(null);
						//noinspection ConstantConditions
						Utility.openAlertDialog(getActivity(), (String) response, 0, true);
					}

				}
			});
		}
	}

	/**
	 * A false status goes back and shows the server message. A true status reloads the local row
	 * to decide whether the server copy may overwrite it. A null response takes neither branch, so
	 * the screen is neither filled nor closed.
	 */
	private void getAddressInfoRequestCompleted(ClsGetAddressInformationResponse response, String inspectionId) {
		if (response != null) {
			try {
				if (!response.getStatus()) {//status false
					onGetAddressItemSelected.onItemSelected(null);
					// Open Alert dialog for status false.
					Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
				} else {//status true
					addressInfo = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
					// isOffline is stored as the text of a boolean. With no row, a null-like flag,
					// or "false", the server data replaces the local row. With "true", unsynced
					// local edits are kept and shown as they are.
					if (addressInfo == null || Utility.isValueNull(addressInfo.getIsOffline()) || addressInfo.getIsOffline().equals(String.valueOf(false))) {//Data in my local db has sync
						updateLocalDataWithServerData(response, inspectionId);
					} else {//data not uploaded to server, still in our local db has user has not yet completed inspection.
						onGetAddressItemSelected.onItemSelected(true);
					}
				}
			} catch (Exception e) {
				onGetAddressItemSelected.onItemSelected(null);
				Utility.logError(e);
			}
		}
	}

	/**
	 * Marks the server copy as synced ("false") and keys it to this inspection before inserting
	 * it. It then updates the inspection's offline value and signals success so the screen is
	 * filled from the stored row. If the server sent no address information, no signal is sent.
	 */
	private void updateLocalDataWithServerData(ClsGetAddressInformationResponse response, String inspectionId) {
		if (getContext() != null) {
			AddressInformation addressInformation = response.getData().getAddressInformation();
			if (addressInformation != null) {
				addressInformation.setIsOffline(String.valueOf(false));
				addressInformation.setInspectionId(Long.valueOf(inspectionId));
				AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().insert(addressInformation);
				Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
				onGetAddressItemSelected.onItemSelected(true);//Update local data with server response.
			}
		}
	}

	/**
	 * Any non-null object means "data is ready" and the value itself is ignored. The row is read
	 * again from the database, then the controls and map are set up. null, or a missing row,
	 * returns to the previous screen.
	 */
	OnItemSelected onGetAddressItemSelected = new OnItemSelected() {
		@Override
		public void onItemSelected(Object object) {
			if (object != null) {
				if (getContext() != null) {
					addressInfo = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
				}
				if (addressInfo != null) {
					initControls();
					setMapFragment();
				} else {
					if (getActivity() != null) {
						((MainFragmentActivity) getActivity()).goBack();
					}
				}
			} else {
				if (getActivity() != null) {
					((MainFragmentActivity) getActivity()).goBack();
				}
			}
		}
	};

	/**
	 * Runs after a successful confirmation or upload and navigates on. A null object does nothing
	 * here; the callers show their own alert instead.
	 */
	OnItemSelected onConfirmItemItemSelected = new OnItemSelected() {
		@Override
		public void onItemSelected(Object object) {
			if (object != null) {
				if(fusedLocationUtility!=null){
					// Dropping the utility stops further location callbacks from re-running
					// drawPathOnMap and makes the map-type buttons inert once the screen is left.
					fusedLocationUtility = null;
				}
				if (getContext() != null) {
					redirctNextPageForrF();

				}
			}
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		// The header is reconfigured on every start, including when the fragment becomes visible
		// again after a later screen is popped.
		if (getActivity() != null) {
			((MainFragmentActivity) getActivity()).setCurrentTopFragment(INSPECTION_ADDRESS_FRAGMENT);
			((MainFragmentActivity) getActivity()).setHeaderTitle(getActivity().getString(R.string.address_info));
			((MainFragmentActivity) getActivity()).hideAllHeaderItems();
			InspectionData inspectionInformation = AppDataBase.getAppDatabase(getActivity()).inspectionDao().getInspectionFromInspectionID(inspectionId);
			if (inspectionInformation != null) {
				inspectionInformation.getStatus().equalsIgnoreCase("2");
			}
			((MainFragmentActivity) getActivity()).setMenuIconVisible(true);
			((MainFragmentActivity) getActivity()).setDrawerState(true);
			((MainFragmentActivity) getActivity()).setBackIconVisible(true);
		}
	}

	/**
	 * Inialize all controls.
	 */
	private void initControls() {
		// Nothing is touched until the address row exists, because every field below reads from
		// it.
		if (getContext() != null && addressInfo != null) {
			// The map-type buttons are hidden for synced inspections until the "retake" radio is
			// chosen. Otherwise they are shown and raised above the map container so the map does
			// not cover them.
			if (isSyncedInspection) {
				linButtons.setVisibility(View.GONE);
			} else {
				linButtons.setVisibility(View.VISIBLE);
				linButtons.bringToFront();
			}
			// Synced inspections also show the stored server image in imgMap, when the row has an
			// image.
			if (!Utility.isValueNull(addressInfo.getImage()) && isSyncedInspection) {
				if (getActivity() != null) {
					Glide.with(getActivity()).load(addressInfo.getImage()).into(imgMap);
				}
			}
			// checkAndGetNotNullString keeps a null field from being written into a TextView.
			txtTitle.setText(Utility.checkAndGetNotNullString(addressInfo.getTitle()));
			txtGeoLocation.setText(Utility.checkAndGetNotNullString(addressInfo.getCoordinates()));
			txtAddress1.setText(Utility.checkAndGetNotNullString(addressInfo.getAddress1()));
			txtAddress2.setText(Utility.checkAndGetNotNullString(addressInfo.getAddress2()));
			txtCity.setText(Utility.checkAndGetNotNullString(addressInfo.getCity()));
			txtState.setText(Utility.checkAndGetNotNullString(addressInfo.getState()));
			txtCountry.setText(Utility.checkAndGetNotNullString(addressInfo.getCountry()));
			txtZip.setText(Utility.checkAndGetNotNullString(addressInfo.getZipcode()));
			// The retake choice only exists for synced inspections; the same button is relabelled
			// as "next".
			if (isSyncedInspection) {
				btnConfirmAddress.setText(getString(R.string.next));
				lnRetakeImage.setVisibility(View.VISIBLE);
			} else {
				lnRetakeImage.setVisibility(View.GONE);
			}
			// When online, a synced inspection shows either the stored image or the live map,
			// following the checked radio. If neither radio is checked, the visibilities are left
			// unchanged. A non-synced inspection always shows the live map and buttons.
			if (Utility.isNetworkAvailable(getContext())) {
				if (isSyncedInspection) {
					if (rgImageSelection.getCheckedRadioButtonId() == R.id.radInspectionImage) {
						mapContainer.setVisibility(View.GONE);
						linButtons.setVisibility(View.GONE);
						relativeMapImage.setVisibility(View.VISIBLE);
						relativeGrayBox.setVisibility(View.GONE);
					} else if (rgImageSelection.getCheckedRadioButtonId() == R.id.radRetakeImage) {
						mapContainer.setVisibility(View.VISIBLE);
						linButtons.setVisibility(View.VISIBLE);
						linButtons.bringToFront();
						relativeMapImage.setVisibility(View.GONE);
						relativeGrayBox.setVisibility(View.GONE);
					}
				} else {
					linButtons.setVisibility(View.VISIBLE);
					mapContainer.setVisibility(View.VISIBLE);
					relativeMapImage.setVisibility(View.GONE);
					relativeGrayBox.setVisibility(View.GONE);

				}
				if (getActivity() != null) {
					// The stored image is loaded in both the online and offline branches.
					// DiskCacheStrategy.ALL lets an image fetched while online be served from
					// Glide's disk cache later.
					Glide.with(getActivity()).load(Utility.checkAndGetNotNullString(addressInfo.getImage())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).
							into(imageViewMap);
				}
			} else {
				// When offline there is no live map: the gray box and the stored image replace the
				// map container and its buttons.
				linButtons.setVisibility(View.GONE);
				mapContainer.setVisibility(View.GONE);
				relativeGrayBox.setVisibility(View.VISIBLE);
				relativeMapImage.setVisibility(View.VISIBLE);
				if (getActivity() != null) {
					Glide.with(getActivity()).load(Utility.checkAndGetNotNullString(addressInfo.getImage())).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).
							into(imageViewMap);
				}
			}

			if (isSyncedInspection) {
				// The same visibility switch as above is re-applied whenever the radio changes,
				// but only for synced inspections, where the radio group is visible.
				rgImageSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.radInspectionImage) {
							mapContainer.setVisibility(View.GONE);
							linButtons.setVisibility(View.GONE);
							relativeMapImage.setVisibility(View.VISIBLE);
						} else if (checkedId == R.id.radRetakeImage) {
							mapContainer.setVisibility(View.VISIBLE);
							linButtons.setVisibility(View.VISIBLE);
							linButtons.bringToFront();
							relativeMapImage.setVisibility(View.GONE);
							relativeGrayBox.setVisibility(View.GONE);

						}
					}
				});
			}
		}
	}

	/**
	 * initilize google map.
	 */
	private void setMapFragment() {
		// A new SupportMapFragment is placed into mapContainer on each call, and getMapAsync
		// delivers the map to onMapReady. commitAllowingStateLoss lets this run from an async API
		// callback even after the activity has saved its state.
		FragmentManager fm = getActivity().getSupportFragmentManager();
		SupportMapFragment mapFragment = SupportMapFragment.newInstance();
		mapFragment.getMapAsync(InspectionAddressFragment.this);
		fm.beginTransaction().replace(R.id.mapContainer, mapFragment).commitAllowingStateLoss();
	}

	/**
	 * Needs the current-location marker, the map utility and the parsed property coordinates;
	 * otherwise nothing happens. For non-synced inspections it gates the confirm button on the
	 * straight-line distance to the property.
	 */
	private void drawPathOnMap() {
		//check if current location is available and go on showing the path
		if (fusedLocationUtility != null &&
				fusedLocationUtility.getCurrentLocationMarker() != null && propertyCoordinates != null) {
			LatLng src = fusedLocationUtility.getCurrentLocationMarker().getPosition();
			LatLng dst = propertyCoordinates;
			float[] distance = new float[1];
			// distanceBetween writes the straight-line distance in meters into distance[0].
			Location.distanceBetween(src.latitude, src.longitude, dst.latitude, dst.longitude, distance);
			if (!isSyncedInspection) {
				try {
					String userId = ApplicationBIMS.preferenceData.getValueFromKey("user_id");
					AppDataBase.getAppDatabase(getContext()).userDao().findUserbyID(userId).getCompanyId();
					InspectionData inspectionInformation = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
					if (inspectionInformation != null) {
						String locationValidation = inspectionInformation.getLocationValidation();
						if (!Utility.isValueNull(locationValidation)) {
							// Validation applies only when locationValidation is "1". Any other
							// value, a missing value, a missing inspection or any exception leaves
							// the button enabled at full opacity.
							if (locationValidation.equals("1")) {
								float limitDistanceCompare = Float.parseFloat(inspectionInformation.getDistance());
								float inspectionDistance = distance[0];//in meters
								// meters to feet
								if (inspectionDistance * 3.281 > limitDistanceCompare) {
									btnConfirmAddress.setEnabled(false);
									btnConfirmAddress.setAlpha(0.5f);
								} else {
									btnConfirmAddress.setEnabled(true);
									btnConfirmAddress.setAlpha(1.0f);
								}
							} else {
								btnConfirmAddress.setEnabled(true);
								btnConfirmAddress.setAlpha(1.0f);
							}
						} else {
							btnConfirmAddress.setEnabled(true);
							btnConfirmAddress.setAlpha(1.0f);
						}
					} else {
						btnConfirmAddress.setEnabled(true);
						btnConfirmAddress.setAlpha(1.0f);
					}
				} catch (Exception e) {
					btnConfirmAddress.setEnabled(true);
					btnConfirmAddress.setAlpha(1.0f);
				}
			}
			fusedLocationUtility.getUrl(src, dst);
			OnItemSelected onPolylineReceivedItemSelected = new OnItemSelected() {
				@Override
				public void onItemSelected(Object object) {
					if (object != null) {
						if (polyline != null) polyline.remove();

						PolylineOptions lineOptions = (PolylineOptions) object;
						// Changing the color of polyline according to the map type
						int colorOfLine;
						if (getActivity() != null) {
							if (fusedLocationUtility.getMap().getMapType() == GoogleMap.MAP_TYPE_SATELLITE) {
								colorOfLine = getActivity().getResources().getColor(R.color.white);
								lineOptions = lineOptions.color(colorOfLine);
							} else {
								colorOfLine = getActivity().getResources().getColor(R.color.caldroid_black);
								lineOptions = lineOptions.color(colorOfLine);
							}
						}
						// Drawing polyline in the Google Map
						polyline = fusedLocationUtility.getMap().addPolyline(lineOptions);
					}
				}
			};

		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}


	@Override
	public void onDestroy() {
		if(fusedLocationUtility!=null){
			fusedLocationUtility = null;
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Synced inspections choose by radio: "inspection image" navigates on at once, and "retake"
	 * snapshots and uploads the map. Non-synced inspections are first marked status "1" in both
	 * inspection tables, then follow the same online/offline-mode decision as onCreateView.
	 */
	public void buttonClick(View view) {
		if (view.getId() == R.id.btnConfirmAddress) {
			if (getContext() != null) {
				if (isSyncedInspection) {
					if (rgImageSelection.getCheckedRadioButtonId() == R.id.radInspectionImage) {
						redirctNextPageForrF();
					} else if (rgImageSelection.getCheckedRadioButtonId() == R.id.radRetakeImage) {
						CaptureMapScreenRF();
					}
					AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyREPORT_FINISHING, AnalyticsConstant.EventAttribON_TAP_SAVE_AND_NEXT);
				} else {
					AnalyticsConstant.AddEvent(requireActivity(), AnalyticsConstant.EventKeyPERFORM_INSPECTION, AnalyticsConstant.EventAttribON_TAP_CONFIRM_ADDRESS_INFO);
					InspectionData inspectionInformation = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
					// The status is written before any upload, so it stays "1" even if the
					// snapshot or upload that follows fails.
					inspectionInformation.setStatus("1");
					AppDataBase.getAppDatabase(getContext()).inspectionDao().updateStatus(inspectionInformation.getStatus(), inspectionId);
					AppDataBase.getAppDatabase(getContext()).getAllInspectionsDao().updateStatus(inspectionInformation.getStatus(), "#FF68CC", inspectionId);
					if (getActivity() != null) {
						if (Utility.isNetworkAvailable(getActivity())) {
							if (ApplicationBIMS.preferenceData.getValueBooleanFromKey("offline_mode", false)) {
								handleSaveAddressInfoOffline(inspectionInformation);
							} else {
								CaptureMapScreen();
							}
						} else {
							handleSaveAddressInfoOffline(inspectionInformation);
						}
					}
				}
			}
		}
	}

	/**
	 * A bypassPropertyInformation value of "1" skips the property information screen and goes
	 * through bypassPropertyInformationFragment instead.
	 */
	private void redirctNextPageForrF() {
		if (AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId).getBypassPropertyInformation().equals("1")) {
			bypassPropertyInformationFragment();
		} else {
			if (getActivity() != null) {
				((MainFragmentActivity) getActivity()).switchContent(PropertyInformationFragment.newInstance(inspectionId), true, String.valueOf(INSPECTION_PROPERTY_FRAGMENT));
			}
		}
	}

	/**
	 * Marks the local row as unsynced ("true"), so a later server fetch in
	 * getAddressInfoRequestCompleted keeps these local edits. It then charges one inspection
	 * against the cached quota and navigates exactly as the online path would.
	 */
	private void handleSaveAddressInfoOffline(InspectionData inspectionData) {
		AddressInformation addressInformation = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
		addressInformation.setInspectionId(Long.valueOf(inspectionId));
		addressInformation.setIsOffline(String.valueOf(true));
		AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().insert(addressInformation);
		Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
		updatePrePurchasedInspectionsDetails();
		if (inspectionData.getBypassPropertyInformation().equals("1")) {
			bypassPropertyInformationFragment();
		} else {
			((MainFragmentActivity) getActivity()).switchContent(PropertyInformationFragment.newInstance(inspectionId), true, String.valueOf(INSPECTION_PROPERTY_FRAGMENT));
		}
	}

	/**
	 * Updates the quota cached as JSON in preferences without a network call. Only the first entry
	 * whose company id matches the inspection creator's company is changed. Example: with
	 * accountPreventionOption "0" and 5 trial inspections left, the count becomes 4; otherwise
	 * remainingInspections is reduced instead. There is no lower bound, so 0 becomes -1.
	 */
	private void updatePrePurchasedInspectionsDetails() {
		String str = ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details");
		if (!Utility.isValueNull(str)) {
			Gson gson = new Gson();
			Data prePurchasedInspections = gson.fromJson(str, Data.class);
			if (prePurchasedInspections != null) {
				InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
				// automaticMessage holds the creator company id that is compared with each entry's
				// company id.
				String automaticMessage = inspectionData.getInspectionCreatorCompanyId();
				int totalInspectionCountAccount, remainingInspectionInTrial;
				List<PrePurchasedInspectionsDetail> prePurchasedInspectionsDetails = prePurchasedInspections.getPrePurchasedInspectionsDetails();
				for (PrePurchasedInspectionsDetail prePurchasedInspectionsDetail : prePurchasedInspectionsDetails) {
					if (prePurchasedInspectionsDetail.getCompanyId().equals(automaticMessage)) {
						if (prePurchasedInspectionsDetail.getAccountPreventionOption().equalsIgnoreCase("0")) {
							remainingInspectionInTrial = prePurchasedInspectionsDetail.getRemainingInspectionInTrial();
							prePurchasedInspectionsDetail.setRemainingInspectionInTrial(remainingInspectionInTrial - 1);
						} else {
							totalInspectionCountAccount = prePurchasedInspectionsDetail.getRemainingInspections();
							prePurchasedInspectionsDetail.setRemainingInspections(totalInspectionCountAccount - 1);
						}
						break;
					}
				}
				prePurchasedInspections.setPrePurchasedInspectionsDetails(prePurchasedInspectionsDetails);
				String updatedStr = gson.toJson(prePurchasedInspections);
				ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", updatedStr);
			}
		}
	}

	/**
	 * Used for the synced "retake" path. The snapshot is written as a PNG named by the current
	 * epoch milliseconds under FILE_BASE_PATH and passed to callUploadImage. Nothing happens when
	 * the map is not available.
	 */
	public void CaptureMapScreenRF() {
		GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
			Bitmap bitmap;

			@Override
			public void onSnapshotReady(Bitmap snapshot) {
				bitmap = snapshot;
				String filePath = FILE_BASE_PATH + "/" + new Date().getTime() + ".png";
				try {
					// mkdirs creates FILE_BASE_PATH when it is missing, so FileOutputStream does
					// not fail on a missing folder.
					new File(FILE_BASE_PATH).mkdirs();
					FileOutputStream fout = new FileOutputStream(filePath);
					// PNG is lossless, so Android ignores the quality value 90 for this format.
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
					fout.flush();
					fout.close();
					File file = new File(filePath);
					if (file.exists()) {
						callUploadImage(filePath);
					} else {
						if (getActivity() != null) {
							Utility.openAlertDialog(getActivity(), getString(R.string.screenshot_capture_error), 0, true);
						}
					}
				} catch (Exception e) {
					Utility.logError(e);
					if (getActivity() != null) {
						Utility.openAlertDialog(getActivity(), getString(R.string.screenshot_capture_error), 0, true);
					}
				}
			}
		};
		if (fusedLocationUtility != null && fusedLocationUtility.getMap() != null) {
			fusedLocationUtility.getMap().snapshot(callback);
		}
	}

	/**
	 * Same snapshot-to-PNG steps as CaptureMapScreenRF. The file goes to callConfirmAddressWS, the
	 * non-synced confirm endpoint.
	 */
	public void CaptureMapScreen() {
		GoogleMap.SnapshotReadyCallback callback = new GoogleMap.SnapshotReadyCallback() {
			Bitmap bitmap;

			@Override
			public void onSnapshotReady(Bitmap snapshot) {
				bitmap = snapshot;
				String filePath = FILE_BASE_PATH + "/" + new Date().getTime() + ".png";
				try {
					new File(FILE_BASE_PATH).mkdirs();
					FileOutputStream fout = new FileOutputStream(filePath);
					bitmap.compress(Bitmap.CompressFormat.PNG, 90, fout);
					fout.flush();
					fout.close();
					File file = new File(filePath);
					if (file.exists()) {
						callConfirmAddressWS(filePath);
					} else {
						if (getActivity() != null) {
							Utility.openAlertDialog(getActivity(), getString(R.string.screenshot_capture_error), 0, true);
						}
					}
				} catch (Exception e) {
					Utility.logError(e);
					if (getActivity() != null) {
						Utility.openAlertDialog(getActivity(), getString(R.string.screenshot_capture_error), 0, true);
					}
				}
			}
		};
		if (fusedLocationUtility != null && fusedLocationUtility.getMap() != null) {
			fusedLocationUtility.getMap().snapshot(callback);
		}
	}

	/**
	 * Success goes to getConfirmAddressRequestCompleted, keeping filePath so the temporary PNG can
	 * be deleted. Failure signals null, which does not navigate, and shows the error text.
	 */
	private void callConfirmAddressWS(final String filePath) {
		if (getActivity() != null && getContext() != null) {
			final ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
			apiCallingMethods.callConfirmAddressWS(true, getContext(), inspectionId, filePath, new OnApiCallCompleted() {
				@Override
				public void onApiCallDone(boolean requestSuccess, Object response) {
					if (requestSuccess) {
						getConfirmAddressRequestCompleted((BlankWsResponse) response, inspectionId, filePath);
					} else {
						onConfirmItemItemSelected.onItemSelected(null);
						//noinspection ConstantConditions
						Utility.openAlertDialog(getActivity(), (String) response, 0, true);
					}
				}
			});
		}
	}

	/**
	 * Image-only upload used when a synced inspection retakes its map image. Its completion
	 * handler navigates on directly.
	 */
	private void callUploadImage(final String filepath) {
		if (getActivity() != null && getContext() != null) {
			final ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
			apiCallingMethods.callConfirmAddressImageUploadWS(true, getContext(), inspectionId, filepath, new OnApiCallCompleted() {
				@Override
				public void onApiCallDone(boolean requestSuccess, Object response) {
					if (requestSuccess) {
						getUploadImageRequestCompleted((BlankWsResponse) response, inspectionId, filepath);
					} else {
						onConfirmItemItemSelected.onItemSelected(null);
						//noinspection ConstantConditions
						Utility.openAlertDialog(getActivity(), (String) response, 0, true);
					}
				}
			});
		}
	}

	/**
	 * On a true status, the row is marked synced ("false") and the temporary PNG is deleted. The
	 * row is saved, and navigation follows through onConfirmItemItemSelected. Unlike the confirm
	 * path, the pre-purchased quota is not refreshed here.
	 */
	private void getUploadImageRequestCompleted(BlankWsResponse response, String inspectionId, String fileName) {
		if (response != null) {
			try {
				if (!response.getStatus()) {//status false
					onConfirmItemItemSelected.onItemSelected(null);
					// Open Alert dialog for status false.
					Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
				} else {//status true
					AddressInformation addressInformation = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
					addressInformation.setInspectionId(Long.valueOf(inspectionId));
					addressInformation.setIsOffline(String.valueOf(false));
					if (fileName != null && fileName.length() > 0) {
						File imgFile = new File(fileName);
						if (imgFile.exists()) {
							imgFile.delete();
						}
					}
					Utility.appLog("Webservice number", "Confirm Address Web service 1 ");
					AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().insert(addressInformation);
					Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));

					if (onConfirmItemItemSelected != null) onConfirmItemItemSelected.onItemSelected(true);
				}
			} catch (Exception e) {
				if (onConfirmItemItemSelected != null) onConfirmItemItemSelected.onItemSelected(null);
				Utility.logError(e);
			}
		}
	}

	/**
	 * Same bookkeeping as the upload handler. Navigation waits for
	 * callPrePurchasedInspectionDetails, which refreshes the server quota first.
	 */
	private void getConfirmAddressRequestCompleted(BlankWsResponse response, String inspectionId, String fileName) {
		if (response != null) {
			try {
				if (!response.getStatus()) {//status false
					onConfirmItemItemSelected.onItemSelected(null);
					// Open Alert dialog for status false.
					Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
				} else {//status true
					AddressInformation addressInformation = AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().getAddreessInformation(Long.valueOf(inspectionId));
					addressInformation.setInspectionId(Long.valueOf(inspectionId));
					addressInformation.setIsOffline(String.valueOf(false));
					if (fileName != null && fileName.length() > 0) {
						File imgFile = new File(fileName);
						if (imgFile.exists()) {
							imgFile.delete();
						}
					}
					Utility.appLog("Webservice number", "Confirm Address Web service 1 ");
					AppDataBase.getAppDatabase(getContext()).inspectionAddreessInformationDao().insert(addressInformation);
					Utility.updateInspectionDataIsOfflineValue(getContext(), Long.valueOf(inspectionId));
					callPrePurchasedInspectionDetails();
				}
			} catch (Exception e) {
				if (onConfirmItemItemSelected != null) onConfirmItemItemSelected.onItemSelected(null);
				Utility.logError(e);
			}
		}
	}

	/**
	 * Whether the request succeeds or fails, it ends by signalling success, so navigation never
	 * depends on the quota refresh. On failure, any existing stored quota value is left in place.
	 */
	private void callPrePurchasedInspectionDetails() {
		ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getContext());
		apiCallingMethods.callGetPrePurchasedInspectionsDetailsWS(true, new OnApiCallCompleted() {
			@Override
			public void onApiCallDone(boolean requestSuccess, Object response) {
				if (requestSuccess) {
					Data prePurchasedInspections = (Data) response;
					Gson gson = new Gson();
					String str = gson.toJson(prePurchasedInspections);
					ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", str);
				} else {
					if (Utility.isValueNull(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"))) {
						ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", "");
					}
				}
				if (onConfirmItemItemSelected != null) onConfirmItemItemSelected.onItemSelected(true);
			}

		});
	}

	/**
	 * Synced inspections fetch layouts from the server and open the layout list. A non-synced
	 * inspection with bypassInspectionInformation "1" opens property layouts; otherwise it opens
	 * inspection information.
	 */
	private void bypassPropertyInformationFragment() {
		if (getContext() != null) {
			if (isSyncedInspection) {
				callGetLayoutByPropertyWS();
			} else {
				InspectionData inspectionData = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
				if (inspectionData.getBypassInspectionInformation().equals("1")) {
					Templete templateInformation = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionData.getTemplateId()));
					// When the template row is missing, the layout type defaults to house; only an
					// isHouseLayout of "0" selects non-house.
					boolean isHouseLayout = true;
					if (templateInformation != null) {
						if (templateInformation.getIsHouseLayout().equalsIgnoreCase("0")) {
							isHouseLayout = false;
						} else {
							isHouseLayout = true;
						}
					}
					if (getActivity() != null) {
						((MainFragmentActivity) getActivity()).switchContent(PropertyLayoutsFragment.newInstance(isHouseLayout, "false", String.valueOf(inspectionId)), true, String.valueOf(PROPERTY_LAYOUTS_FRAGMENT));
					}
				} else {
					if (getActivity() != null) {
						((MainFragmentActivity) getActivity()).switchContent(InspectionInfoFragment.newInstance(inspectionId), true, String.valueOf(INSPECTION_INFORMATION_FRAGMENT));
					}
				}
			}
		}
	}

	/**
	 * call webserivce to get property layouts.
	 */
	private void callGetLayoutByPropertyWS() {
		// The property id comes from the local property information row, which must exist for this
		// inspection.
		if (getActivity() != null && getContext() != null) {
			PropertyInformation propertyInformation = AppDataBase.getAppDatabase(getContext()).inspectionPropertyInformationDao().getPropertyInformation(Long.valueOf(inspectionId));
			ApiCallingMethods apiCallingMethods = new ApiCallingMethods(getActivity());
			apiCallingMethods.callGetLayoutByPropertyWS(true, inspectionId, propertyInformation.getPropertyId(), new OnApiCallCompleted() {
				@Override
				public void onApiCallDone(boolean requestSuccess, Object response) {
					if (requestSuccess) {//API Success
						getGetLayoutByPropertyCompleted((ClsGetLayoutByPropertyResponse) response, inspectionId);
					} else {//API Failure
						if (onGetLayoutItemSelected != null) {
							onGetLayoutItemSelected.onItemSelected(null);
						}
						Utility.openAlertDialog(getActivity(), (String) response, 0, true);
					}
				}
			});
		}
	}


	/**
	 * This method is called after property layout api call receieved from server.
	 *
	 * @param response                  response received from server
	 * @param inspectionId inspection id
	 */
	private void getGetLayoutByPropertyCompleted(ClsGetLayoutByPropertyResponse response, String inspectionId) {
		// A true status passes the response data to onGetLayoutItemSelected. That data only has to
		// be non-null, because setListData rebuilds the list from the local database.
		if (response != null) {
			try {
				if (!response.getStatus()) {//status false
					// Open Alert dialog for status false.
					if (onGetLayoutItemSelected != null) {
						onGetLayoutItemSelected.onItemSelected(null);
					}
					Utility.openAlertDialog(getContext(), response.getMessage(), 0, true);
				} else {//status true
					// Get layout data
					com.app.bims.api.models.inspection.layoutsbyproperty.Data layoutData = response.getData();
					onGetLayoutItemSelected.onItemSelected(layoutData);
				}
			} catch (Exception e) {
				if (onGetLayoutItemSelected != null) onGetLayoutItemSelected.onItemSelected(null);
				Utility.logError(e);
			}
		}
	}

	/**
	 * Callback by get property layout data received.
	 */
	OnItemSelected onGetLayoutItemSelected = new OnItemSelected() {
		@Override
		public void onItemSelected(Object object) {
			// The progress indicator is cancelled whether or not data arrived. Without data, the
			// screen stays where it is.
			Utility.cancelProgress();
			if (object != null) {
				//Open Inspection layout screen
				setListData();
			}
		}
	};

	/**
	 * Inspection layout screen from local db.
	 */
	private void setListData() {
		// Builds one Layout per stored layout row for this inspection. Template isHouseLayout "0"
		// reads the non-home tables, and anything else, including a missing template, reads the
		// home tables.
		if (getContext() != null) {

			ArrayList<Layout> layoutList = new ArrayList<>();
			layoutList.clear();

			InspectionData inspectionInformation = AppDataBase.getAppDatabase(getContext()).inspectionDao().getInspectionFromInspectionID(inspectionId);
			Templete templateInformation = AppDataBase.getAppDatabase(getContext()).templateDao().getTemplateInformation(Long.valueOf(inspectionInformation.getTemplateId()));
			if (templateInformation != null && templateInformation.getIsHouseLayout().equalsIgnoreCase("0")) {
				ArrayList<InspectionNonHomeLayout> inspectionNonHomeLayoutList = (ArrayList<InspectionNonHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeDao().getInspectionNonHomeLayoutListFromInspectionID(inspectionId);
				if (inspectionNonHomeLayoutList != null) {
					for (int j = 0; j < inspectionNonHomeLayoutList.size(); j++) {
						//add all layout object to layout list object.
						InspectionNonHomeLayout inspectionNonHomeLayout = inspectionNonHomeLayoutList.get(j);
						ArrayList<InspectionNonHomeObjectLayout> inspectionNonHomeObjectLayoutList = (ArrayList<InspectionNonHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutNonHomeObjectDao().getInspectionNonHomeObjectListLayoutFromInspectionID(inspectionNonHomeLayout.getInspectionId(), inspectionNonHomeLayout.getLayoutId());
						Layout layoutObject = new Layout();
						layoutObject.setLayoutId(inspectionNonHomeLayout.getLayoutId());
						layoutObject.setLayoutName(inspectionNonHomeLayout.getLayoutName());
						layoutObject.setNoOfObjects(inspectionNonHomeLayout.getNoOfObjects());
						String objectIds = "";
						String objectName = "";
						// Object ids and names from the layout's object rows are joined with
						// commas. Rows whose ids Utility.isValueNull flags are skipped. Example:
						// ids "3" and "5,6" with names "Door" and "Window" give "3,5,6" and
						// "Door,Window".
						for (int k = 0; k < inspectionNonHomeObjectLayoutList.size(); k++) {
							if (!Utility.isValueNull(inspectionNonHomeObjectLayoutList.get(k).getObjectIds())) {
								if (objectIds.length() == 0) {
									objectIds = inspectionNonHomeObjectLayoutList.get(k).getObjectIds();
									objectName = inspectionNonHomeObjectLayoutList.get(k).getObjectName();
								} else {
									objectIds = objectIds + "," + inspectionNonHomeObjectLayoutList.get(k).getObjectIds();
									objectName = objectName + "," + inspectionNonHomeObjectLayoutList.get(k).getObjectName();
								}
							}

						}
						layoutObject.setObjectIds(objectIds);
						layoutObject.setObjectName(objectName);
						layoutObject.setInspectionId(inspectionNonHomeLayout.getInspectionId());
						layoutObject.setOffline(inspectionNonHomeLayout.getIsOffline());
						layoutList.add(layoutObject);
					}
				}
			} else {
				ArrayList<InspectionHomeLayout> inspectionHomeLayoutList = (ArrayList<InspectionHomeLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeDao().getInspectionHomeLayoutListFromInspectionID(inspectionId);
				if (inspectionHomeLayoutList != null) {
					for (int j = 0; j < inspectionHomeLayoutList.size(); j++) {
						//add all layout object to layout list object.
						InspectionHomeLayout inspectionHomeLayout = inspectionHomeLayoutList.get(j);
						ArrayList<InspectionHomeObjectLayout> inspectionHomeObjectLayoutList = (ArrayList<InspectionHomeObjectLayout>) AppDataBase.getAppDatabase(getContext()).inspectionLayoutHomeObjectDao().getInspectionHomeObjectListLayoutFromInspectionID(inspectionHomeLayout.getInspectionId(), inspectionHomeLayout.getLayoutId());
						Layout layoutObject = new Layout();
						layoutObject.setLayoutId(inspectionHomeLayout.getLayoutId());
						layoutObject.setLayoutName(inspectionHomeLayout.getLayoutName());
						layoutObject.setNoOfObjects(inspectionHomeLayout.getNoOfObjects());
						String objectIds = "";
						String objectName = "";
						for (int k = 0; k < inspectionHomeObjectLayoutList.size(); k++) {
							if (!Utility.isValueNull(inspectionHomeObjectLayoutList.get(k).getObjectIds())) {
								if (objectIds.length() == 0) {
									objectIds = inspectionHomeObjectLayoutList.get(k).getObjectIds();
									objectName = inspectionHomeObjectLayoutList.get(k).getObjectName();
								} else {
									objectIds = objectIds + "," + inspectionHomeObjectLayoutList.get(k).getObjectIds();
									objectName = objectName + "," + inspectionHomeObjectLayoutList.get(k).getObjectName();
								}
							}

						}
						layoutObject.setObjectIds(objectIds);
						layoutObject.setObjectName(objectName);
						layoutObject.setInspectionId(inspectionHomeLayout.getInspectionId());
						layoutObject.setOffline(inspectionHomeLayout.getIsOffline());
						layoutList.add(layoutObject);
					}
				}
			}


			// The same navigation step is used for both layout types once the list is complete.
			switchContentToLayoutFragment(layoutList);
		}
	}

	/**
	 * Switch content to layout fragment.
	 *
	 * @param layoutList Layout list
	 */
	private void switchContentToLayoutFragment(ArrayList<Layout> layoutList) {
		// An empty or null list opens nothing, so the user stays on the address screen.
		if (layoutList != null && layoutList.size() > 0) {
			if (getActivity() != null) {
				((MainFragmentActivity) getActivity()).switchContent(LayoutListFragment.newInstance(layoutList, inspectionId), true, String.valueOf(LAYOUT_LIST_FRAGMENT));
			}
		}
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		// addressInfo is non-null here, because setMapFragment is only called after the row has
		// loaded. Markers are placed only when the stored coordinates parse and the network is
		// available.
		if(fusedLocationUtility!=null){
			fusedLocationUtility.onMapReady(googleMap);
			if(!Utility.isValueNull(addressInfo.getCoordinates())){
				// Coordinates are stored as "latitude,longitude". Example: "12.5,77.6" gives
				// LatLng(12.5, 77.6). Fewer than two parts places no markers, parts beyond the
				// second are ignored, and non-numeric parts are caught below.
				String[] latlng = addressInfo.getCoordinates().split(",");
				try{
					if(latlng.length >= 2 ){
                        if(Utility.isNetworkAvailable(getContext())){
                            propertyCoordinates=  new LatLng(Double.parseDouble(latlng[0]),Double.parseDouble(latlng[1]));
                            if (getActivity() != null) {
                                mMap = fusedLocationUtility.getMap();
                                //  Build marker POINT from property address
                                markerOption = new MarkerOptions().position(propertyCoordinates).title(addressInfo.getTitle());
                                int rango = 360;
                                Random rand = new Random();
                                int rand1 = rand.nextInt(rango);
                                double waypoint = 5.0;
                                // computeOffset moves 5 meters from the property along a random
                                // heading of 0 to 359 degrees. Example: a heading of 90 places the
                                // draggable marker 5 m east of the fixed property marker.
                                LatLng dest = SphericalUtil.computeOffset(propertyCoordinates, waypoint, rand1);
                                movableMarkerOption= new MarkerOptions().position(dest).title(addressInfo.getTitle());
                                movableMarkerOption.draggable(true);
                                mMap.addMarker(movableMarkerOption);
                                mMap.addMarker(markerOption);
                                mMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
                                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(propertyCoordinates, 20));
//				    16 : City level zoom
//					20 : Building level zoom
                            }
                        }
					}
				}catch (NumberFormatException e){
					Utility.logError(e);
				}
			}

		}
	}

	/**
	 * Only Location objects re-run the distance check and route drawing; null and other types are
	 * ignored. Each new location fix can therefore re-enable or disable the confirm button.
	 */
	@Override
	public void onItemSelected(Object object) {
		//draw path on MAp
		if( object!=null && object instanceof Location){
			drawPathOnMap();
		}
	}

	/**
	 * Chooses the map type from the clicked button's id. It does nothing once the location utility
	 * or its map is gone, for example after confirmation has cleared it.
	 */
	protected void setMapViews(View view) {
		GoogleMap googleMap = null;
		if (fusedLocationUtility != null) {
			googleMap = fusedLocationUtility.getMap();
		}
		if (googleMap != null) {
			switch (view.getId()) {
				case R.id.btnMap:
					googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
					break;

				case R.id.btnSatellite:
					googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
					break;
			}
		}
	}

}
