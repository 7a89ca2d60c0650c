/*
 * Shows a list of property layouts, each row with a name, an object count with plus and minus
 * buttons, and one editable name field per counted object. Each Layout keeps its state as strings:
 * noOfObjects holds the count, and objectName holds the object names separated by commas. Binding
 * parses these values and rebuilds the name fields. The buttons change the Layout directly and
 * then call notifyDataSetChanged, which rebinds every row. Typing in a field writes the names back
 * into objectName without rebinding.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.api.models.inspection.layoutsbyproperty.Layout;
import com.app.bims.customviews.ButtonHighLighter;
import com.app.bims.helper.Utility;
import com.app.bims.interfaces.KeyInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PropertyLayoutsListAdapter extends RecyclerView.Adapter<PropertyLayoutsListAdapter.MyViewHolder> implements KeyInterface {

	/**
	 * The caller passes this list in, and getLayoutList hands the same list back. Rows edit its
	 * Layout objects in place, so the caller can read the user's changes from it.
	 */
	private ArrayList<Layout> arrayList = null;
	private Fragment fragment;
	private Context context;
	private final LayoutInflater inflater;
	private final LinearLayout.LayoutParams layoutParams;

	public ArrayList<Layout> getLayoutList() {
		return this.arrayList;
	}

	public PropertyLayoutsListAdapter(Context context, Fragment fragment, ArrayList<Layout> arrayList) {
		this.context = context;
		this.fragment = fragment;
		this.arrayList = arrayList;
		this.inflater = LayoutInflater.from(fragment.getContext());
		this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = this.inflater.inflate(R.layout.item_property_layouts, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(MyViewHolder holder, int position) {
		Layout layout = arrayList.get(position);
		holder.textView.setText(Utility.checkAndGetNotNullString(layout.getLayoutName()));
		// A null count shows as 0. Otherwise the string must parse as an int.
		int count = Utility.isValueNull(layout.getNoOfObjects()) ? 0 : Integer.parseInt(layout.getNoOfObjects());
		holder.txtCount.setText(String.valueOf(count));

		// Holders are recycled, so the fields from an earlier binding are cleared first. Without
		// this, name fields would pile up across rebinds.
		holder.llLayouts.removeAllViews();
		// The limit of -1 keeps trailing empty entries, so "A,," splits into three slots and blank
		// names keep their places.
		addNewViewDynamically(holder, layout, count, Utility.checkAndGetNotNullString(layout.getObjectName()).split("\\,", -1));
		handleDefaultView(holder, layout, handleCountBtnClick(layout, count));
	}

	/**
	 * The listener captures the count at bind time. This works only because every click ends in
	 * notifyDataSetChanged, which rebinds the row with a new listener and the updated count.
	 */
	private View.OnClickListener handleCountBtnClick(final Layout layout, final int count) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utility.hideKeyboard(fragment.getActivity());
				if (v.getId() == R.id.btnPlus) {
					if (count < 1000) {
						layout.setNoOfObjects(String.valueOf(count + 1));
						// With layout name "Room", the first object is named "Room". The second is
						// "Room 2", which makes objectName "Room,Room 2".
						String temp = count + 1 == 1 ? layout.getLayoutName() : layout.getLayoutName() + " " + (count + 1);
						layout.setObjectName(count == 0 ? temp : Utility.checkAndGetNotNullString(layout.getObjectName()) + "," + temp);
						layout.setOffline(Utility.isNetworkAvailable(context) ? "false" : "true");
					}
				} else {
					if (count > 0) {
						layout.setNoOfObjects(String.valueOf(count - 1));
						// This removes the entry at index count-1, the last name. For example,
						// "A,B,C" with count 3 becomes "A,B". If the list has fewer than count
						// entries, nothing is removed.
						List<String> list = new ArrayList<>(Arrays.asList(Utility.checkAndGetNotNullString(layout.getObjectName()).split(",")));
						for (int i = 0; i < list.size(); i++) {
							if (count - 1 == i) {
								list.remove(i);
							}
						}
						layout.setObjectName(Utility.toCSV(list.toArray(new String[0])));
					}
				}
				notifyDataSetChanged();
			}
		};
	}

	/**
	 * Restores full opacity on the buttons and name, and attaches the same listener to both
	 * buttons. The listener checks the view id to tell plus from minus.
	 */
	private void handleDefaultView(final MyViewHolder holder, Layout layout, View.OnClickListener listener) {
		holder.layoutButtons.setAlpha(1.0f);
		holder.textView.setAlpha(1.0f);
		holder.btnMinus.setOnClickListener(listener);
		holder.btnPlus.setOnClickListener(listener);
	}

	private void addNewViewDynamically(final MyViewHolder holder, final Layout layout, final int count, final String[] objectNames) {
		// One field is added per counted object. objectNames can hold fewer entries than count,
		// for example when objectName is empty.
		for (int i = 0; i < count; i++) {
			final LinearLayout questionView = (LinearLayout) this.inflater.inflate(R.layout.item_questionnaire_question, holder.llLayouts, false);
			((TextView) questionView.findViewById(R.id.txtQuestion)).setText(R.string.layout); // Set question text
			final EditText editText = (EditText) this.inflater.inflate(R.layout.item_questionnaire_question_edittext, holder.llLayouts, false);
			// An index past the end of objectNames throws here. The exception is caught, so that
			// field simply stays blank.
			try {
				editText.setText(Utility.checkAndGetNotNullString(objectNames[i])); // Set edittext value(answer)
			} catch (Exception e) {
				e.printStackTrace();
			}
			editText.setTag(layout.getLayoutId() + String.valueOf(count));
			final int itemIndex = i;
			// The watcher is attached after setText, so filling in the initial value does not
			// trigger a write-back.
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// All fields in a row share the objectNames array, so each edit rebuilds the
					// whole comma-separated list. Edits in fields that have no slot in the array
					// are not saved.
					if (itemIndex < objectNames.length) {
						objectNames[itemIndex] = editText.getText().toString().trim();
						layout.setObjectName(Utility.toCSV(objectNames));
					}
				}

				@Override
				public void afterTextChanged(Editable s) {
				}
			});

			questionView.addView(editText, layoutParams);
			holder.llLayouts.addView(questionView, layoutParams);
		}

	}

	@Override
	public int getItemCount() {
		return this.arrayList == null ? 0 : arrayList.size();
	}

	/**
	 * The generated binder fills these fields. The ButterKnife.bind call must run before the touch
	 * listeners below use btnMinus and btnPlus.
	 */
	public class MyViewHolder extends RecyclerView.ViewHolder {
		TextView textView;
		View layoutButtons;
		View btnMinus;
		TextView txtCount;
		View btnPlus;
		LinearLayout llLayouts;

		public MyViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
			btnMinus.setOnTouchListener(new ButtonHighLighter(btnMinus));
			btnPlus.setOnTouchListener(new ButtonHighLighter(btnPlus));
		}
	}

}
