/*
 * Refreshes locally stored inspection data from the server as a chain of web-service calls. The
 * chain first caches pre-purchased inspection details in preferences. It then merges the full
 * inspection list into the app database and preferences, and can finally replace the local
 * inspections and colour tables. callGetAllInspectionWS starts the chain. With the sync-master
 * flag set, the merge runs in an AsyncTask whose onPostExecute calls callGetInspectionsWS, and
 * that call reports completion; without the flag, the merge runs in the list callback and the
 * caller is told at once. All steps share mContext, ApplicationBIMS.preferenceData and
 * AppDataBase; callOnlyGetAllInspectionWS runs only the list fetch and merge.
 */
package com.app.bims.utility;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.app.bims.ApplicationBIMS;
import com.app.bims.api.models.getInspections.ClsGetInspectionsResponse;
import com.app.bims.api.models.inspection.allinspections.InspectionData;
import com.app.bims.api.models.inspection.allinspections.InspectionsList;
import com.app.bims.api.models.inspection.allinspections.emailsummarysection.CompanySummarySetting;
import com.app.bims.api.models.inspection.inspectordetails.Inspector;
import com.app.bims.api.models.prepurchasedinspectionsdetails.Data;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.retrofietnetwork.ApiCallingMethods;
import com.app.bims.retrofietnetwork.OnApiCallCompleted;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SyncMasterOnlyData {
	/**
	 * Context used to build ApiCallingMethods and to open the database in each step, except where
	 * callGetInspectionsWS and insertDataInTable use their own context argument.
	 */
	Context mContext;

	public SyncMasterOnlyData(Context context) {
		mContext = context;
	}

	/**
	 * Only logs the start time and delegates. flagSyncMaster decides where the caller's callback
	 * fires: true means after the third web call, false means right after the list merge.
	 */
	public void callGetAllInspectionWS(final boolean isTemplatesRequired, final boolean showProgress, boolean flagSyncMaster
			, int viewMode, final OnApiCallCompleted onApiCallCompleted) {
		Utility.logTime("onApiCallStart Time");

		callPrePurchasedInspectionDetails(isTemplatesRequired, showProgress, flagSyncMaster, viewMode, onApiCallCompleted);
	}

	/**
	 * First link of the chain; whatever the outcome, it always hands on to
	 * callGetAllInspectionsListWS, so a failed fetch does not stop the sync.
	 */
	private void callPrePurchasedInspectionDetails(final boolean isTemplatesRequired, final boolean showProgress,
												   final boolean fromSyncMaster, final int viewMode, final OnApiCallCompleted onApiCallCompleted) {
		ApiCallingMethods methods = new ApiCallingMethods(mContext);
		methods.callGetPrePurchasedInspectionsDetailsWS(showProgress, new OnApiCallCompleted() {
			@Override
			public void onApiCallDone(boolean status, Object object) {
				// On success the Data model is stored as JSON. On failure the key is set to an
				// empty string only when its current value counts as null to Utility.isValueNull,
				// so a value cached by an earlier run is kept.
				if (status) {
					Data data = (Data) object;
					String str_pre_purchased_inspections_details = new Gson().toJson(data);

					ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details",
							str_pre_purchased_inspections_details);
				} else {
					if (Utility.isValueNull(ApplicationBIMS.preferenceData.getValueFromKey("pre_purchase_inspections_details"))) {
						ApplicationBIMS.preferenceData.setValue("pre_purchase_inspections_details", "");
					}
				}

				callGetAllInspectionsListWS(isTemplatesRequired, showProgress, fromSyncMaster, viewMode, onApiCallCompleted);
			}
		});
	}

	/**
	 * Second link: fetches the full inspection list with the caller's template, progress and
	 * view-mode settings.
	 */
	private void callGetAllInspectionsListWS(final boolean isTemplatesRequired, final boolean showProgress,
											 final boolean flagSyncMaster, final int viewMode,
											 final OnApiCallCompleted onApiCallCompleted) {
		ApiCallingMethods methods = new ApiCallingMethods(mContext);
		methods.callGetAllInspectionListWS(isTemplatesRequired, showProgress, viewMode,
				new OnApiCallCompleted() {
					@Override
					public void onApiCallDone(boolean status, Object object) {
						Utility.logTime("onApiCallDone Time");
						if (status) {
							// With flagSyncMaster the merge is moved off the callback thread, and
							// the task continues the chain when it finishes. Without the flag, the
							// merge runs here synchronously before the caller is notified below.
							if (flagSyncMaster) {
								new AsyncTaskGetAllInspection((com.app.bims.api.models.inspection.allinspections.Data) object, showProgress,
										onApiCallCompleted, flagSyncMaster)
										.execute();
							} else {
								dataManagementGetAllInspections((com.app.bims.api.models.inspection.allinspections.Data) object);
							}
							// execute() returns at once, so on the sync-master path the progress
							// indicator is dismissed while the background merge may still be
							// running.
							if (showProgress) {
								Utility.cancelProgress();
							}

							if (viewMode == 5) {
								AppDataBase.getAppDatabase(mContext).inspectionDao().
										getOfflineInspectionList(String.valueOf(true)).size();
							}

							Utility.logTime("LocalDataSetUpEnd Time");
						} else {
							if (showProgress) {
								Utility.cancelProgress();
							}
						}
						// Only the non-sync-master path reports here. It passes false as the
						// status whether or not the fetch succeeded, together with the raw
						// response object.
						if (!flagSyncMaster) {
							onApiCallCompleted.onApiCallDone(false, object);
						}
					}
				});
	}

	/**
	 * Lighter variant that skips the pre-purchase and third web calls. Templates and progress are
	 * off, and the merge runs in the callback. The callback is always invoked with status false.
	 */
	public void callOnlyGetAllInspectionWS(final int viewMode, final OnApiCallCompleted onApiCallCompleted) {
		Utility.logTime("onApiCallStart Time");

		ApiCallingMethods methods = new ApiCallingMethods(mContext);
		methods.callGetAllInspectionListWS(false, false, viewMode,
				new OnApiCallCompleted() {
					@Override
					public void onApiCallDone(boolean status, Object object) {
						Utility.logTime("onApiCallDone Time");
						if (status) {
							dataManagementGetAllInspections((com.app.bims.api.models.inspection.allinspections.Data) object);

							// For view mode 5, the questionnaire sync service starts only when at
							// least one local inspection is flagged offline, meaning the DAO query
							// with "true" returns a non-empty list.
							if (viewMode == 5) {
								int count = AppDataBase.getAppDatabase(mContext).inspectionDao().
										getOfflineInspectionList(String.valueOf(true)).size();
								if (count > 0) {
									ApplicationBIMS.startSyncQuestionnaireService(mContext);
								}
							}
							Utility.logTime("LocalDataSetUpEnd Time");
						}
						onApiCallCompleted.onApiCallDone(false, object);
					}
				});
	}

	/**
	 * Third link: on success the response replaces the local inspections and colour tables. The
	 * caller's callback fires only when fromSyncMaster is set, and then always with status true,
	 * even if the fetch failed.
	 */
	public void callGetInspectionsWS(final Context context, final boolean showProgress, final OnApiCallCompleted onApiCallCompleted, final boolean fromSyncMaster) {

		ApiCallingMethods methods = new ApiCallingMethods(context);
		methods.callGetInspectionsWS(showProgress, new OnApiCallCompleted() {
			@Override
			public void onApiCallDone(boolean status, Object object) {
				if (status) {
					insertDataInTable((ClsGetInspectionsResponse) object, context);
				}
				if (fromSyncMaster) {
					onApiCallCompleted.onApiCallDone(true, object);
				}
			}
		});
	}

	/**
	 * Runs inside runInTransaction, so the deletes and inserts for both tables are applied as one
	 * unit. The transaction is opened through mContext while the DAOs are obtained through the
	 * context argument.
	 */
	private void insertDataInTable(final ClsGetInspectionsResponse clsGetInspectionsResponse, final Context context) {
		AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
			@Override
			public void run() {
				AppDataBase.getAppDatabase(context).getAllInspectionsDao().deleteAllInspections();
				AppDataBase.getAppDatabase(context).getInspectionColor().deleteAllColor();
				AppDataBase.getAppDatabase(context).getInspectionColor().insertColor(clsGetInspectionsResponse.getInspectionData().getColor());
				// Inserts one row per inspection in the response; an empty list leaves the
				// inspections table empty after the delete above.
				for (int index = 0; index < clsGetInspectionsResponse.getInspectionData().getInspections().size(); index++) {
					AppDataBase.getAppDatabase(context).getAllInspectionsDao().insert(clsGetInspectionsResponse.getInspectionData().getInspections().get(index));
				}
			}
		});
	}

	/**
	 * Applies one all-inspections response inside a single database transaction: flags and
	 * settings go to ApplicationBIMS and preferences, and inspection and inspector rows are
	 * updated.
	 */
	private void dataManagementGetAllInspections(final com.app.bims.api.models.inspection.allinspections.Data object) {
		AppDataBase.getAppDatabase(mContext).runInTransaction(new Runnable() {
			@Override
			public void run() {
				//use quote process
				String str_use_quote_process = object.getUseQuoteProcess();
				Log.e("test", "run: " + str_use_quote_process);
				// A value of "1" turns the quote process on and any other non-null value turns it
				// off; a null or missing value defaults to on.
				if (!Utility.isValueNull(str_use_quote_process)) {
					if (str_use_quote_process.equals("1")) {
						ApplicationBIMS.setUseQuoteProcess(true);
					} else {
						ApplicationBIMS.setUseQuoteProcess(false);
					}
				} else {
					ApplicationBIMS.setUseQuoteProcess(true);
				}

				// Each ID is parsed as a long and deleted. An entry that fails to parse or delete
				// is logged and skipped, and the loop carries on with the rest.
				List<String> list_cancelled_inspection = object.getCancelledInspections();
				if (list_cancelled_inspection != null) {
					for (int i = 0; i < list_cancelled_inspection.size(); i++) {
						try {
							AppDataBase.getAppDatabase(mContext).inspectionDao()
									.deleteInspection(Long.parseLong(list_cancelled_inspection.get(i)));
						} catch (Exception e) {
							Log.e("Delete", " cancelled inspections from local db");
						}
					}
				}

				// Handled the same way as cancelled IDs, but failures are skipped silently.
				List<String> list_unassigned_inspection = object.getUnassignedInspections();
				if (list_unassigned_inspection != null) {
					for (int i = 0; i < list_unassigned_inspection.size(); i++) {
						try {
							AppDataBase.getAppDatabase(mContext).inspectionDao()
									.deleteInspection(Long.parseLong(list_unassigned_inspection.get(i)));
						} catch (Exception e) {
						}
					}
				}

				List<String> list_dispaly_inspection = object.getDisplayInspections();
				// A null or empty list is stored as an empty string; otherwise the list is stored
				// as a JSON array, for example ["12","15"].
				if (list_dispaly_inspection != null && list_dispaly_inspection.size() > 0) {
					String str_dispaly_inspection = new Gson().toJson(list_dispaly_inspection);
					ApplicationBIMS.preferenceData.setValue("display_inspections", str_dispaly_inspection);
					Log.e("Display Inspections -> ", "Stored Successfully.");
				} else {
					ApplicationBIMS.preferenceData.setValue("display_inspections", "");
				}

				String default_inspection_start_time = object.getDefaultInspectionStartTime();
				ApplicationBIMS.preferenceData.setValue("default_inspection_start_time", default_inspection_start_time);

				CompanySummarySetting companySummarySetting = object.getCompanySummarySetting();
				if (companySummarySetting != null) {
					String str_company_summary_setting = new Gson().toJson(companySummarySetting);
					ApplicationBIMS.preferenceData.setValue("company_summary_setting", str_company_summary_setting);
				} else {
					ApplicationBIMS.preferenceData.setValue("company_summary_setting", "");
				}

				String users_can_cancel_inspection = object.getUsersCanCancelInspection();
				ApplicationBIMS.preferenceData.setValue("users_can_cancel_inspection", users_can_cancel_inspection);

				List<String> list_completed_inspections = object.getCompletedInspections();
				if (list_completed_inspections != null) {
					// Each completed inspection ID gets status "2"; an entry whose update throws
					// is skipped.
					for (int index = 0; index < list_completed_inspections.size(); index++) {
						try {
							AppDataBase.getAppDatabase(mContext).inspectionDao()
									.updateStatus("2",
											list_completed_inspections.get(index));
						} catch (Exception e) {
						}
					}
				}

				List<InspectionsList> inspectionsLists = object.getInspectionsList();
				if (inspectionsLists != null) {
					for (InspectionsList inspectionsList : inspectionsLists) {
						// Every incoming inspection is stamped with the current user's company ID.
						// The ID is found through the "user_id" preference and parsed to an int.
						inspectionsList.getInspectionData().setCompanyID(Integer.parseInt(AppDataBase.getAppDatabase(mContext).userDao()
								.findUserbyID(ApplicationBIMS.preferenceData.getValueFromKey("user_id")).getCompanyId()));

						String companyLocalInspectionTime = inspectionsList.getInspectionData().getInspectionDateTime();
						// Applies only when the value holds exactly one space. For example, in a
						// value ending " 09:30:00", the whole string becomes the date of
						// inspection and "09:30:00" becomes the start time.
						if (!Utility.isValueNull(companyLocalInspectionTime) && companyLocalInspectionTime.split(" ").length == 2) {
							inspectionsList.getInspectionData().setDateOfInspection(companyLocalInspectionTime);
							inspectionsList.getInspectionData().setInspectionStartTime(companyLocalInspectionTime.split(" ")[1]);
						}

						InspectionData inspectionLocal = AppDataBase.getAppDatabase(mContext).
								inspectionDao().getInspectionFromInspectionID(String.valueOf(inspectionsList.getInspectionData().getInspectionId()));

						// A local row whose isOffline is set to anything other than "false" is
						// left unchanged, so offline work is not overwritten. Otherwise the row
						// gets time text, isOffline "false" and joined inspector names, and is
						// then updated or inserted.
						if (!(inspectionLocal != null
								&& !Utility.isValueNull(inspectionLocal.getIsOffline())
								&& !inspectionLocal.getIsOffline().equals(String.valueOf(false)))) {

							inspectionsList.getInspectionData().setInspectionTimeText(getInspectionTimeText(
											inspectionsList.getInspectionData().getInspectionDateTime(),
											inspectionsList.getInspectionData().getInspectionEstimatedTime()));
							inspectionsList.getInspectionData().setIsOffline(String.valueOf(false));

							// Names are joined as "First Last,First Last", with a comma and no
							// space between inspectors.
							StringBuilder stringBuilder = new StringBuilder();
							for (int j = 0; j < inspectionsList.getInspectionData().getInspectorNames().size(); j++) {
								Inspector inspector = inspectionsList.getInspectionData().getInspectorNames().get(j);
								if (j == 0) {
									stringBuilder.append(inspector.getFirstName()).append(" ");
									stringBuilder.append(inspector.getLastName());

								} else {
									stringBuilder.append(",").append(inspector.getFirstName()).append(" ");
									stringBuilder.append(inspector.getLastName());
								}
							}
							inspectionsList.getInspectionData().setInspectors(String.valueOf(stringBuilder));

							if (inspectionLocal != null) {
								AppDataBase.getAppDatabase(mContext).inspectionDao().update(inspectionsList.getInspectionData());
							} else {
								AppDataBase.getAppDatabase(mContext).inspectionDao().insert(inspectionsList.getInspectionData());
							}
						}

						// Inspector rows are rebuilt for every inspection, including offline ones
						// that skipped the update above. When an insert returns -1, the existing
						// row is updated with the new name and rates.
						AppDataBase.getAppDatabase(mContext).inspectorDao().deleteInspectors(inspectionsList.getInspectionData().getInspectionId());
						for (Inspector inspector : inspectionsList.getInspectionData().getInspectorNames()) {
							inspector.setInspectionId(inspectionsList.getInspectionData().getInspectionId());
							long inspectorId = AppDataBase.getAppDatabase(mContext).inspectorDao().insert(inspector);
							if (inspectorId == -1) {
								AppDataBase.getAppDatabase(mContext).inspectorDao().update(inspector.getFirstName(), inspector.getLastName(),
										inspector.getFixedRate(), inspector.getHourlyRate(), inspector.getInspectorID(), inspector.getInspectionId());
							}
						}
					}
				}
			}
		});
	}

	/**
	 * Builds "START to END" display text. It returns an empty string when either input is null or
	 * empty, or when any parse or format step throws, which is logged.
	 */
	public String getInspectionTimeText(String inspectionStartDateTime, String inspectionEstimatedTime) {
		String inspection_time_text = "";
		try {
			if (!Utility.isValueNull(inspectionStartDateTime) && !Utility.isValueNull(inspectionEstimatedTime)) {
				// The start is read as GMT in "yyyy-MM-dd HH:mm:ss" and converted to a local Date.
				Date date = Utility.convertGMTStringDateToLocalDate("yyyy-MM-dd HH:mm:ss", Utility.checkAndGetNotNullString(inspectionStartDateTime));
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(date);

				// A "HH:mm" estimate such as "02:30" is padded to "02:30:00" so that it parses as
				// "HH:mm:ss".
				if (inspectionEstimatedTime.length() == 5) {
					inspectionEstimatedTime = inspectionEstimatedTime + ":00";
				}
				Date estimateStartDate = Utility.convertStringDateToDate("HH:mm:ss",
						Utility.checkAndGetNotNullString(inspectionEstimatedTime));
				Calendar estimateCalender = Calendar.getInstance();
				estimateCalender.setTime(estimateStartDate);
				SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
				SimpleDateFormat timeConverter = new SimpleDateFormat("hh:mm a", Locale.getDefault());
				String start_time = timeConverter.format(calendar.getTime());
				String the_date = dateFormat.format(calendar.getTime());
				// Only the estimate's hour and minute are added. For example, a start of 10:45 PM
				// plus 02:30 ends at 12:45 PM the same day. A start of 11:00 PM plus 02:30 crosses
				// midnight, so the formatted dates differ and the end text includes its date.
				calendar.add(Calendar.HOUR_OF_DAY, estimateCalender.get(Calendar.HOUR_OF_DAY));
				calendar.add(Calendar.MINUTE, estimateCalender.get(Calendar.MINUTE));
				String end_time;
				if (!the_date.equalsIgnoreCase(dateFormat.format(calendar.getTime()))) {
					end_time = "hh:mm a MMM dd, yyyy";
					dateFormat = new SimpleDateFormat(end_time, Locale.getDefault());
					end_time = dateFormat.format(calendar.getTime());
				} else {
					end_time = timeConverter.format(calendar.getTime());
				}
				// hour 00 issue handle
				if (start_time.startsWith("0")) {
					// Only one leading zero is stripped, so "09:00 am" becomes "9:00 am", and the
					// uppercasing below gives "9:00 AM".
					start_time = start_time.replaceFirst("0", "");
				}
				if (end_time.startsWith("0")) {
					end_time = end_time.replaceFirst("0", "");
				}
				inspection_time_text = start_time.toUpperCase() + " to " + end_time.toUpperCase();
			}
		} catch (Exception e) {
			Utility.logError(e);
		}

		return inspection_time_text;
	}

	// START --- ASyncTask GetAllInspection.
	private class AsyncTaskGetAllInspection extends AsyncTask<String, String, String> {
		private com.app.bims.api.models.inspection.allinspections.Data data;
		private Boolean showProgress;
		private OnApiCallCompleted onApiCallCompleted;
		private Boolean fromSyncMaster;

		AsyncTaskGetAllInspection(com.app.bims.api.models.inspection.allinspections.Data data, boolean showProgress,
								  OnApiCallCompleted onApiCallCompleted, boolean fromSyncMaster) {
			this.data = data;
			this.showProgress = showProgress;
			this.onApiCallCompleted = onApiCallCompleted;
			this.fromSyncMaster = fromSyncMaster;
		}

		@Override
		protected void onPreExecute() {
		}

		/**
		 * Runs the full merge off the main thread; onPostExecute then continues the chain with the
		 * third web call, passing on the stored progress flag, callback and sync-master flag.
		 */
		@Override
		protected String doInBackground(String... arg0) {
			dataManagementGetAllInspections(data);
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			callGetInspectionsWS(mContext, showProgress, onApiCallCompleted, fromSyncMaster);
		}
	}
	// END --- ASyncTask GetAllInspection.
}
