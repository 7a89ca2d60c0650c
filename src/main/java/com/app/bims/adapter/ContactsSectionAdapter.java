/*
 * Lists contacts by first and last name and shows a letter header above each row whose first-name
 * initial differs from the row before it. The SectionIndexer methods compute the same letter runs.
 * A blank first name is treated as a single space, so it never fails on charAt(0). Tapping a row
 * hides the keyboard and passes the contact to ContactsFragment.
 */
package com.app.bims.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.contacts.Contact;
import com.app.bims.helper.Utility;
import com.app.bims.ui.fragment.dashboard.ContactsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Section adapter for contacts.
 */
public class ContactsSectionAdapter extends RecyclerView.Adapter<ContactsSectionAdapter.MyViewHolder> implements SectionIndexer {

    private Fragment fragment;
    private ArrayList<Contact> contactArrayList;

    public ContactsSectionAdapter(Fragment fragment, ArrayList<Contact> contactArrayList) {
        this.contactArrayList = contactArrayList;
        this.fragment = fragment;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_contacts_listview_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        String curName = contactArrayList.get(i).getFirstname();
        // Replacing a blank name with one space gives charAt(0) a character, so such contacts
        // group under a blank header.
        if (Utility.isValueNull(curName))
            curName = " ";
        char curFirstChar = curName.toUpperCase(Locale.getDefault()).charAt(0);
        // For Anna, Adam, Ben: row 0 shows "A", row 1 hides its header and row 2 shows "B".
        if (i == 0) {
            setSection(myViewHolder.header, curName);
        }
        else {
            String preName = contactArrayList.get(i - 1).getFirstname();
            if (Utility.isValueNull(preName))
                preName = " ";

            char preFirstChar = preName.toUpperCase(Locale.getDefault()).charAt(0);
            if (curFirstChar != preFirstChar) {
                setSection(myViewHolder.header, curName);
            }
            else {
                // Hidden explicitly because a recycled holder may still have a visible header.
                myViewHolder.header.setVisibility(View.GONE);
            }
        }

        myViewHolder.textView.setText(curName + " " + Utility.checkAndGetNotNullString(contactArrayList.get(i).getLastname()));
    }

    @Override
    public int getItemCount() {
        return contactArrayList == null ? 0 : contactArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.section)
        LinearLayout header;
        @Bind(R.id.textView)
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // Bounds are checked because the list can be replaced through
                    // setContactArrayList.
                    if (fragment instanceof ContactsFragment && position != RecyclerView.NO_POSITION && position < contactArrayList.size()) {
                        Utility.hideKeyboard(fragment.getActivity());
                        ((ContactsFragment) fragment).selectContact(contactArrayList.get(position));
                    }
                }
            });
        }
    }


    private void setSection(LinearLayout header, String label) {
        // Create a new TextView
        header.removeAllViews();
        header.setVisibility(View.VISIBLE);
        // Without an activity the header stays visible but empty.
        if (fragment == null || fragment.getActivity() == null)
            return;
        TextView text = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.item_contacts_section_textview, null);
        if (label.length() > 0)
            text.setText(label.substring(0, 1).toUpperCase(Locale.getDefault()));
        header.addView(text);
    }

    /**
     * Does not notify the adapter, so rows redraw only when the caller does.
     */
    public void setContactArrayList(ArrayList<Contact> contactArrayList) {
        this.contactArrayList = contactArrayList;
    }

    @Override
    public Object[] getSections() {

        // Adds a letter each time the initial changes from the previous row. Anna, Adam, Ben, Bob,
        // Carl gives ["A","B","C"], but Anna, Ben, Alan gives ["A","B","A"].
        List<String> sections = new ArrayList<>();
        for (int i = 0; i < contactArrayList.size(); i++) {
            String curName = contactArrayList.get(i).getFirstname();
            if (Utility.isValueNull(curName))
                curName = " ";
            char curFirstChar = curName.toUpperCase(Locale.getDefault()).charAt(0);
            if (i == 0) {
                sections.add(String.valueOf(curFirstChar));
            }
            else {
                String preName = contactArrayList.get(i - 1).getFirstname();
                if (Utility.isValueNull(preName))
                    preName = " ";
                char preFirstChar = preName.toUpperCase(Locale.getDefault()).charAt(0);
                if (curFirstChar != preFirstChar) {
                    sections.add(String.valueOf(curFirstChar));
                }
            }
        }

        //convert to string array
        String[] array = new String[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            array[i] = sections.get(i);
        }
        return array;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Recomputes the sections on every call and returns the first contact whose initial
        // matches, ignoring case. It returns -1 when the index is past the last section or nothing
        // matches.
        String[] arraySection = (String[]) getSections();
        if (sectionIndex < arraySection.length) {
            for (int i = 0; i < contactArrayList.size(); i++) {
                String curName = contactArrayList.get(i).getFirstname();
                if (Utility.isValueNull(curName))
                    curName = " ";
                if (String.valueOf(curName.toUpperCase(Locale.getDefault()).charAt(0)).equalsIgnoreCase(arraySection[sectionIndex]))
                    return i;
            }
        }

        return -1;
    }
    @Override
    public int getSectionForPosition(int i) {
        // Maps every position to section 0.
        return 0;
    }
}
