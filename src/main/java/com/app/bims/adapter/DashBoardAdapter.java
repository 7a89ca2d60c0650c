/*
 * Fills the dashboard grid with tiles taken from a list of ClsDashBoard entries. The number of
 * cells is the itemCount passed in, not the list size. A tap matches the tile's title against
 * string resources and asks the hosting MainFragmentActivity to switch to the matching screen. For
 * the inspections-and-reports tile it first notifies an OnAllInspectionUpdate listener.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.ClsDashBoard;
import com.app.bims.interfaces.OnAllInspectionUpdate;
import com.app.bims.ui.activity.MainFragmentActivity;

import java.util.ArrayList;

/**
 * manages list in Dashboard page
 */
public class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.DataObjectHolder> {

    /**
     * Must be a MainFragmentActivity, because actionOnItemClick casts it to that type to switch
     * screens.
     */
    private Context context;
    private ArrayList<ClsDashBoard> dashBoardArrayList;
    /**
     * The cell count the grid shows. It can differ from the list size, and when it is even its
     * last cell is hidden.
     */
    private int itemCount;

    private OnAllInspectionUpdate onAllInspectionUpdate;

    public DashBoardAdapter(Context context, ArrayList<ClsDashBoard> dashBoardArrayList,
                            int itemCount,
                            OnAllInspectionUpdate onAllInspectionUpdate) {
        this.context = context;
        this.dashBoardArrayList = dashBoardArrayList;
        this.itemCount = itemCount;
        this.onAllInspectionUpdate = onAllInspectionUpdate;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_deshboard, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // A hidden last cell pads an even count: with itemCount 8, position 7 is hidden and loses
        // its click listener, even if the list has an entry there.
        if (position == itemCount - 1 && itemCount % 2 == 0) {
            holder.frmRootDesh.setVisibility(View.GONE);
            holder.frmRootDesh.setOnClickListener(null);
        } else if (position <= dashBoardArrayList.size() - 1) {
            ClsDashBoard clsDashBoard = dashBoardArrayList.get(position);
            holder.frmRootDesh.setVisibility(View.VISIBLE);
            holder.imgBackDashItem.setImageResource(clsDashBoard.getImgBackRes());
            holder.imgDashItem.setImageResource(clsDashBoard.getImgIconRes());
            holder.txtDashItemName.setText(clsDashBoard.getTxtTitleItemDash());

            holder.frmRootDesh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tile's entry is captured by this listener, so a tap acts on the entry
                    // that was bound, not on one looked up again later.
                    actionOnItemClick(clsDashBoard);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }


    public class DataObjectHolder extends RecyclerView.ViewHolder {

        protected FrameLayout frmRootDesh;
        protected ImageView imgBackDashItem;
        protected ImageView imgDashItem;
        protected TextView txtDashItemName;

        public DataObjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }


    /**
     * Perform Action when the Dash board item is clicked
     */
    private void actionOnItemClick(ClsDashBoard clsDashBoard) {
        // Titles are matched without regard to case against localized strings, so a title matching
        // none of them does nothing.
        String itemName = clsDashBoard.getTxtTitleItemDash();
        if (itemName.equalsIgnoreCase(context.getString(R.string.perform_ninspection))) {
            ((MainFragmentActivity) context).
                    switchToInspectionFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.contacts))) {
            ((MainFragmentActivity) context).
                    switchToContactsFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.rfp_quotes))
                || itemName.equalsIgnoreCase(context.getString(R.string.leads))) {
            ((MainFragmentActivity) context).
                    switchToQuotesFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.report_finishing))) {
            ((MainFragmentActivity) context).
                    switchToReportFinishingFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.create_inspection))) {
            ((MainFragmentActivity) context).
                    switchToOrderFormFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.calender))) {
            ((MainFragmentActivity) context).
                    switchToInspectionListFragment(false,
                            0, itemName);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.inspection_and_reports))) {
            // The listener is notified before the screen switch, so it runs while the dashboard is
            // still showing.
            updateAllInspections();
            ((MainFragmentActivity) context).
                    switchToGetInspectionsFragment(false);
        } else if (itemName.equalsIgnoreCase(context.getString(R.string.messages))) {
            ((MainFragmentActivity) context).
                    switchToMessageBoardFragment(false);
        }
    }

    /**
     * The listener is optional; when it is null the tile still switches screens.
     */
    private void updateAllInspections() {
        if (onAllInspectionUpdate != null) {
            onAllInspectionUpdate.onAllInspectionUpdate();
        }
    }
}
