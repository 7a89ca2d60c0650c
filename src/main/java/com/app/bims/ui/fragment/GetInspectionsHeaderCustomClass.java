/*
 * Header strip of five inspection tabs that loads each tab's inspection list from the app database
 * and shows the list sizes as counts. When a tab is tapped, it hands that tab's list, sorted, to
 * the owning GetInspectionsFragment. setContext must be called before getArrayListData,
 * setHeaderBackgrounds or any click, since they all reach the fragment or its activity.
 * getArrayListData fills the five per-tab lists and refreshes the counts. Each tab handler copies
 * one of those lists into clsInspectionArrayList, sorts that copy by the fragment's chosen menu
 * option and passes it to setAdapterList.
 */
package com.app.bims.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.getInspections.ClsColor;
import com.app.bims.api.models.getInspections.ClsInspection;
import com.app.bims.database.AppDataBase;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.dashboard.GetInspectionsFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class GetInspectionsHeaderCustomClass extends LinearLayout implements KeyInterface {
    /**
     * Filled by GetInspectionsHeaderCustomClass$$ViewBinder during init, and null again after
     * unbind. They are package-private so the binder can assign them.
     */
    LinearLayout llAllInspection;
    TextView txtAllInspection;
    LinearLayout llToScheduledInspection;
    TextView txtToScheduledInspection;
    LinearLayout llScheduledInspection;
    TextView txtScheduledInspection;
    LinearLayout llInProgressInspection;
    TextView txtInProgressInspection;
    LinearLayout llCompletedInspection;
    TextView txtCompletedInspection;

    private GetInspectionsFragment getInspectionsFragment;
    /**
     * Per-tab source lists, replaced wholesale by getArrayListData. They start empty, so before
     * any load setCounts shows 0 and a tab tap publishes an empty list.
     */
    private List<ClsInspection> allInspectionList = new ArrayList<>();
    private List<ClsInspection> toScheduleInspectionList = new ArrayList<>();
    private List<ClsInspection> scheduledInspectionList = new ArrayList<>();
    private List<ClsInspection> inProgressInspectionList = new ArrayList<>();
    private List<ClsInspection> completedInspectionList = new ArrayList<>();

    public GetInspectionsHeaderCustomClass(Context context) {
        super(context);
        init(context);

    }

    public GetInspectionsHeaderCustomClass(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GetInspectionsHeaderCustomClass(Context context, AttributeSet attrs,
                                           int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates the layout attached to this view and binds the fields from it. Every constructor
     * goes through here, so the fields are set before any other method can run.
     */
    private void init(Context context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_tab_get_inspections, this);
        ButterKnife.bind(this, view);
    }

    /**
     * Every tab handler, onClick, getArrayListData and setHeaderBackgrounds dereference this
     * fragment, so it must be set first.
     */
    public void setContext(GetInspectionsFragment context) {
        this.getInspectionsFragment = context;
    }

    /**
     * The list currently shown, owned by this view. Because it is a copy, sorting it never
     * reorders the per-tab source lists.
     */
    private List<ClsInspection> clsInspectionArrayList = new ArrayList<>();

    public List<ClsInspection> getClsInspectionArrayList() {
        return clsInspectionArrayList;
    }

    /**
     * Clears and refills the same list object instead of replacing it, so a reference obtained
     * from getClsInspectionArrayList sees the new contents. Passing that same list back in clears
     * it before the copy and leaves it empty.
     */
    public void setClsInspectionArrayList(List<ClsInspection> clsInspectionArrayList) {
        if (this.clsInspectionArrayList.size() > 0) {
            this.clsInspectionArrayList.clear();
        }
        this.clsInspectionArrayList.addAll(clsInspectionArrayList);
    }

    /**
     * Only the all list drops status "3" entries; the other four lists come straight from their
     * DAO queries, so their counts need not add up to the all count. The displayed list is set to
     * the all list but is not sorted or sent to the adapter here. setCounts then refreshes all
     * five labels.
     */
    public void getArrayListData() {
        allInspectionList = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getAllInspectionsDao().getAllInspectionListDB();
        allInspectionList = filterListDataForCancelInspections(allInspectionList);
        setClsInspectionArrayList(allInspectionList);
        toScheduleInspectionList = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getAllInspectionsDao().getToScheduledListDB("0", "0000-00-00 00:00:00");
        scheduledInspectionList = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getAllInspectionsDao().getScheduledListDB("0", "0000-00-00 00:00:00");
        inProgressInspectionList = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getAllInspectionsDao().getInProgressListDB("1");
        completedInspectionList = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getAllInspectionsDao().getCompletedListDB("2");
        setCounts();
    }

    /**
     * <h1>filterListDataForCancelInspections</h1>
     * <p>Loops through the array list to remove all cancelled inspections
     * (status "3"), and when the loop finishes returns the filtered array list.</p>
     * @param clsInspectionArrayList    array list for remove all cancel inspection
     * @return List<ClsInspection>  returned filtered array list
     */
    private List<ClsInspection> filterListDataForCancelInspections(List<ClsInspection> clsInspectionArrayList) {
        // Builds a new list and leaves the input unchanged. For example, statuses "1", "3", "2"
        // yield two entries, "1" then "2", in their original order.
        List<ClsInspection> filteredArrayList = new ArrayList<>();
        for (ClsInspection arrayList: clsInspectionArrayList) {
            if (!arrayList.getStatus().equalsIgnoreCase("3")){
                filteredArrayList.add(arrayList);
            }
        }
        return filteredArrayList;
    }

    /**
     * Every tap ends by closing the fragment's search view, even when the id matches no case.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAllInspection:
                onAllTabCLick();
                break;

            case R.id.llToScheduledInspection:
                onToScheduleTabClick();
                break;

            case R.id.llScheduledInspection:
                onScheduleTabClick();
                break;

            case R.id.llInProgressInspection:
                onInProgressTabClick();
                break;

            case R.id.llCompletedInspection:
                onCompletedTabClick();
                break;
        }
        getInspectionsFragment.closeSearchView();
    }

    /**
     * Each tab handler follows the same order: record the tab index in the fragment (0 for all
     * through 4 here), copy the tab's list into the displayed list, then sort and publish it.
     */
    public void onCompletedTabClick() {
        getInspectionsFragment.setSelectedInspectionTab(4);
        setClsInspectionArrayList(completedInspectionList);
        setSortingType(getInspectionsFragment.getSelectedItemMenu(), clsInspectionArrayList);
    }

    public void onInProgressTabClick() {
        getInspectionsFragment.setSelectedInspectionTab(3);
        setClsInspectionArrayList(inProgressInspectionList);
        setSortingType(getInspectionsFragment.getSelectedItemMenu(), clsInspectionArrayList);
    }

    public void onScheduleTabClick() {
        getInspectionsFragment.setSelectedInspectionTab(2);
        setClsInspectionArrayList(scheduledInspectionList);
        setSortingType(getInspectionsFragment.getSelectedItemMenu(), clsInspectionArrayList);
    }

    /**
     * This tab alone sorts by getSelectedMenuItemForToSchedule, so its sort choice is kept apart
     * from the one shared by the other four tabs.
     */
    public void onToScheduleTabClick() {
        getInspectionsFragment.setSelectedInspectionTab(1);
        setClsInspectionArrayList(toScheduleInspectionList);
        setSortingType(getInspectionsFragment.getSelectedMenuItemForToSchedule(), clsInspectionArrayList);
    }

    public void onAllTabCLick() {
        getInspectionsFragment.setSelectedInspectionTab(0);
        setClsInspectionArrayList(allInspectionList);
        setSortingType(getInspectionsFragment.getSelectedItemMenu(), clsInspectionArrayList);
    }

    /**
     * Sorts the given list in place and sends it to the adapter. 0 sorts by client name, 1 and 2
     * by inspection number ascending and descending, and 3 and 4 by inspection date oldest-first
     * and newest-first. Any other value does nothing, and the adapter keeps its previous list.
     */
    public void setSortingType(int selectedItemMenu, List<ClsInspection> arrayList) {
        switch (selectedItemMenu) {
            case 0:
                getInspectionsFragment.setAdapterList(sortByName(arrayList));
                break;
            case 1:
                getInspectionsFragment.setAdapterList(sortAccByInspectionNumber(arrayList));
                break;
            case 2:
                getInspectionsFragment.setAdapterList(sortDescByInspectionNumber(arrayList));
                break;
            case 3:
                getInspectionsFragment.setAdapterList(sortOldToNew(arrayList));
                break;
            case 4:
                getInspectionsFragment.setAdapterList(sortNewToOld(arrayList));
                break;
        }
    }

    /**
     * <h2>setHeaderBackgrounds</h2>
     * <p>
     * This method sets the background color of all tabs from the stored colors
     * </p>
     **/
    public void setHeaderBackgrounds() {
        // With no stored color record, the tabs keep their current backgrounds. Each stored string
        // goes through Color.parseColor, which accepts forms such as "#RRGGBB" and throws
        // IllegalArgumentException for text it cannot parse.
        ClsColor clsColor = AppDataBase.getAppDatabase(getInspectionsFragment.getActivity()).getInspectionColor().getAllColorDB();
        if (clsColor != null) {
            llAllInspection.setBackgroundColor(Color.parseColor(clsColor.getAll()));
            llToScheduledInspection.setBackgroundColor(Color.parseColor(clsColor.getToSchedule()));
            llScheduledInspection.setBackgroundColor(Color.parseColor(clsColor.getSchedule()));
            llInProgressInspection.setBackgroundColor(Color.parseColor(clsColor.getInProgress()));
            llCompletedInspection.setBackgroundColor(Color.parseColor(clsColor.getCompleted()));
        }
    }


    public void setCounts() {
        // The labels show list sizes as of the last getArrayListData. Sorting or switching the
        // displayed list does not change them.
        txtAllInspection.setText(String.valueOf(allInspectionList.size()));
        txtToScheduledInspection.setText(String.valueOf(toScheduleInspectionList.size()));
        txtScheduledInspection.setText(String.valueOf(scheduledInspectionList.size()));
        txtInProgressInspection.setText(String.valueOf(inProgressInspectionList.size()));
        txtCompletedInspection.setText(String.valueOf(completedInspectionList.size()));
    }

    public void setCountsInit() {
        // Writes literal zeros without touching the lists, so a later setCounts shows the real
        // sizes again.
        txtAllInspection.setText("0");
        txtToScheduledInspection.setText("0");
        txtScheduledInspection.setText("0");
        txtInProgressInspection.setText("0");
        txtCompletedInspection.setText("0");
    }

    /**
     * <h2>sortByName</h2>
     * <p>Sorting value by name</p>
     * @param arrayList ArrayList of inspections which we want to sort by client name
     **/
    public List<ClsInspection> sortByName(List<ClsInspection> arrayList) {
        // A null argument is replaced by a new empty list, so the caller always gets a non-null
        // list back. Otherwise the caller's own list is sorted in place and returned.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        Collections.sort(arrayList, new Comparator<ClsInspection>() {
            @Override
            public int compare(ClsInspection lhs, ClsInspection rhs) {
                // A pair where either client name is null compares as equal. Otherwise the order
                // follows the name's own compareTo.
                if (lhs.getClientName() != null && rhs.getClientName() != null) {
                    return (lhs.getClientName().compareTo(rhs.getClientName()));
                }
                return 0;
            }
        });
        return arrayList;
    }

    public List<ClsInspection> sortAccByInspectionNumber(List<ClsInspection> arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        Collections.sort(arrayList, new Comparator<ClsInspection>() {
            @Override
            public int compare(ClsInspection lhs, ClsInspection rhs) {
                // As in sortByName, a null inspection number on either side makes the pair compare
                // as equal.
                if (lhs.getInspectionNumber() != null && rhs.getInspectionNumber() != null) {
                    return (lhs.getInspectionNumber().compareTo(rhs.getInspectionNumber()));
                }
                return 0;
            }
        });
        return arrayList;
    }

    public List<ClsInspection> sortDescByInspectionNumber(List<ClsInspection> arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        Collections.sort(arrayList, new Comparator<ClsInspection>() {
            @Override
            public int compare(ClsInspection lhs, ClsInspection rhs) {
                if (lhs.getInspectionNumber() != null && rhs.getInspectionNumber() != null) {
                    // The operands are swapped relative to sortAccByInspectionNumber, which
                    // reverses the order.
                    return (rhs.getInspectionNumber().compareTo(lhs.getInspectionNumber()));
                }
                return 0;
            }
        });
        return arrayList;
    }


    /**
     * <h2>sortOldToNew</h2>
     * <p>Sorting value by old to new date </p>
     * @param arrayList ArrayList of inspections which we want to sort by date
     **/
    public List<ClsInspection> sortOldToNew(List<ClsInspection> arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        // Each call creates its own formatters, since SimpleDateFormat keeps mutable state and is
        // not thread-safe.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
        final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Collections.sort(arrayList, new Comparator<ClsInspection>() {
            @Override
            public int compare(ClsInspection lhs, ClsInspection rhs) {
                try {
                    // First compares by calendar day: each stored timestamp is passed to
                    // Utility.changeDateFormat with UTC as source zone and the default zone as
                    // target, reduced to a day string, then parsed back. Only when both give the
                    // same day are the full timestamps compared. Example: entries at 09:00 and
                    // 14:00 on one day give a day result of 0, and the full comparison then puts
                    // 09:00 first.
                    String existingDateLocal = Utility.changeDateFormat(lhs.getInspectionDateTime(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"),TimeZone.getDefault());
                    String newDateLocal = Utility.changeDateFormat(rhs.getInspectionDateTime(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"),TimeZone.getDefault());
                    int compare = sdf.parse(existingDateLocal).compareTo(sdf.parse(newDateLocal));
                    if (compare == 0) {
                        // Both raw timestamps are parsed by the same formatter, so only their
                        // relative order matters here.
                        Date date1 = sdf1.parse(lhs.getInspectionDateTime());
                        Date date2 = sdf1.parse(rhs.getInspectionDateTime());
                        int s = date1.compareTo(date2);
                        return s;
                    } else {
                        return compare;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return arrayList;
    }

    /**
     * <h2>sortNewToOld</h2>
     * <p>Sorting value by new to old</p>
     * @param arrayList ArrayList of inspections which we want to sort by date
     **/
    public List<ClsInspection> sortNewToOld(List<ClsInspection> arrayList) {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        final SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
        final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Collections.sort(arrayList, new Comparator<ClsInspection>() {
            @Override
            public int compare(ClsInspection lhs, ClsInspection rhs) {
                try {
                    String existingDateLocal = Utility.changeDateFormat(lhs.getInspectionDateTime(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"),TimeZone.getDefault());
                    String newDateLocal = Utility.changeDateFormat(rhs.getInspectionDateTime(), "yyyy-MM-dd HH:mm:ss", "MMMM d, yyyy", TimeZone.getTimeZone("UTC"),TimeZone.getDefault());
                    // Both steps swap operands relative to sortOldToNew. The result is newest day
                    // first and, within a day, the latest time first.
                    int compare = sdf.parse(newDateLocal).compareTo(sdf.parse(existingDateLocal));
                    if (compare == 0) {
                        Date date1 = sdf1.parse(lhs.getInspectionDateTime());
                        Date date2 = sdf1.parse(rhs.getInspectionDateTime());
                        int s = date2.compareTo(date1);
                        return s;
                    } else {
                        return compare;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return arrayList;
    }
}
