/*
 * Drives a single-choice list for picking where images go, built from one flat list of
 * MoveImageLayout entries. Each entry's layout type picks a header, item or footer row. Headers
 * show either a radio button or plain text depending on isCanSelect, items show the section name,
 * and footers show the object name. Clicking any radio marks that entry selected and clears all
 * other entries, then rebinds every row. After a click, exactly one entry in the whole list is
 * selected, across all row kinds.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.bims.R;
import com.app.bims.interfaces.KeyInterface;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.model.MoveImageLayout;
import com.app.bims.ui.fragment.inspection.QuestionnairesAndAssets.Questionnaires.moveImages.ui.SelectImageSectionFragment;

import java.util.ArrayList;

public class RvMoveImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KeyInterface {
    private Context context;
    /**
     * Adapter view-type codes; getItemViewType maps the layout types defined on
     * SelectImageSectionFragment onto them.
     */
    private final int ITEM_TYPE_HEADER = 1;
    private final int ITEM_TYPE_ITEM = 2;
    private final int ITEM_TYPE_FOOTER = 3;
    private ArrayList<MoveImageLayout> moveImageLayoutArrayList;

    public RvMoveImageAdapter(Context context, ArrayList<MoveImageLayout> moveImageLayoutArrayList) {
        this.context = context;
        this.moveImageLayoutArrayList = moveImageLayoutArrayList;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any unknown view type falls to the footer layout. getItemViewType returns 0 for an
        // unmatched layout type, so such entries render as footers.
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                View view = LayoutInflater.from(context).inflate(R.layout.inflate_move_images_header_item, parent, false);
                return new HeaderDataViewHolder(view);

            case ITEM_TYPE_ITEM:
                View view2 = LayoutInflater.from(context).inflate(R.layout.inflate_move_images_item, parent, false);
                return new ItemViewHolder(view2);

            case ITEM_TYPE_FOOTER:
            default:
                View view3 = LayoutInflater.from(context).inflate(R.layout.inflate_move_images_footer_item, parent, false);
                return new FooterDataHolder(view3);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The row kind is decided by holder class, which follows from the view type chosen in
        // getItemViewType.
        if (holder instanceof HeaderDataViewHolder) {
            HeaderDataViewHolder headerDataViewHolder = (HeaderDataViewHolder) holder;
            // A selectable header shows its radio and hides its text, and a non-selectable one
            // does the reverse. Both views get the object name, so whichever is visible has it.
            if (moveImageLayoutArrayList.get(position).isCanSelect()) {
                headerDataViewHolder.rdMoveImagesHeader.setVisibility(View.VISIBLE);
                headerDataViewHolder.txtmoveImagesHeader.setVisibility(View.GONE);
            } else {
                headerDataViewHolder.rdMoveImagesHeader.setVisibility(View.GONE);
                headerDataViewHolder.txtmoveImagesHeader.setVisibility(View.VISIBLE);
            }

            headerDataViewHolder.txtmoveImagesHeader.setText(moveImageLayoutArrayList.get(position).getObjectName());
            headerDataViewHolder.rdMoveImagesHeader.setText(moveImageLayoutArrayList.get(position).getObjectName());
            // The checked state is always taken from the model, so a recycled radio does not keep
            // a check from an earlier row.
            headerDataViewHolder.rdMoveImagesHeader.setChecked(moveImageLayoutArrayList.get(position).isSelected());
            // The listener captures the position at bind time. resetSelectionInList rebinds all
            // rows through notifyDataSetChanged, so every listener is set again after each change.
            headerDataViewHolder.rdMoveImagesHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetSelectionInList(position);
                }
            });
            // Only the first row shows the header divider, and recycled headers must hide it
            // explicitly.
            if (position == 0) {
                ((HeaderDataViewHolder) holder).viewDividerHeader.setVisibility(View.VISIBLE);
            } else {
                ((HeaderDataViewHolder) holder).viewDividerHeader.setVisibility(View.GONE);
            }

        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.rdMoveImagesItem.setText(moveImageLayoutArrayList.get(position).getSectionName());
            itemViewHolder.rdMoveImagesItem.setChecked(moveImageLayoutArrayList.get(position).isSelected());
            itemViewHolder.rdMoveImagesItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetSelectionInList(position);
                }
            });

        } else {
            FooterDataHolder footerDataHolder = (FooterDataHolder) holder;
            footerDataHolder.rdMoveImagesFooter.setText(moveImageLayoutArrayList.get(position).getObjectName());
            footerDataHolder.rdMoveImagesFooter.setChecked(moveImageLayoutArrayList.get(position).isSelected());
            footerDataHolder.rdMoveImagesFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetSelectionInList(position);
                }
            });
        }
    }

    /**
     * Clears the selected flag on every other entry and sets it on the clicked one. For example,
     * with three entries and a click on index 1, entries 0 and 2 become unselected and entry 1
     * becomes selected. notifyDataSetChanged then rebinds all rows, so radios in other row kinds
     * uncheck as well.
     */
    private void resetSelectionInList(int position) {
        for (int i = 0; i < moveImageLayoutArrayList.size(); i++) {
            if (i != position) {
                moveImageLayoutArrayList.get(i).setSelected(false);
            }
        }
        moveImageLayoutArrayList.get(position).setSelected(true);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return moveImageLayoutArrayList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // An entry whose layout type matches none of the three falls through to the default type
        // 0.
        if (moveImageLayoutArrayList.get(position).getLayoutType() == SelectImageSectionFragment.TYPE_HEADER) {
            return ITEM_TYPE_HEADER;

        } else if (moveImageLayoutArrayList.get(position).getLayoutType() == SelectImageSectionFragment.TYPE_ITEM) {
            return ITEM_TYPE_ITEM;

        } else if (moveImageLayoutArrayList.get(position).getLayoutType() == SelectImageSectionFragment.TYPE_FOOTER) {
            return ITEM_TYPE_FOOTER;

        } else {
            return super.getItemViewType(position);
        }
    }


    /**
     * Holds both a radio and a text view for the same header, so bind can switch between the
     * selectable form and the label-only form.
     */
    public class HeaderDataViewHolder extends RecyclerView.ViewHolder {
        TextView txtmoveImagesHeader;
        RadioButton rdMoveImagesHeader;
        View viewDividerHeader;

        public HeaderDataViewHolder(@NonNull View itemView) {
            super(itemView);
            rdMoveImagesHeader = itemView.findViewById(R.id.rdMoveImagesHeader);
            txtmoveImagesHeader = itemView.findViewById(R.id.txtmoveImagesHeader);
            viewDividerHeader = itemView.findViewById(R.id.viewDividerHeader);


        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        RadioButton rdMoveImagesItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rdMoveImagesItem = itemView.findViewById(R.id.rdMoveImagesItem);

        }
    }

    public class FooterDataHolder extends RecyclerView.ViewHolder {
        RadioButton rdMoveImagesFooter;

        public FooterDataHolder(@NonNull View itemView) {
            super(itemView);
            rdMoveImagesFooter = itemView.findViewById(R.id.rdMoveImagesFooter);


        }
    }
}
