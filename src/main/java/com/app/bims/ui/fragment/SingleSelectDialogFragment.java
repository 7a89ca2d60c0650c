/*
 * A bottom sheet that lists strings and hands back the one tapped. newInstance stores the list and
 * a searchable flag in the arguments. onCreateView reads them, fills the recycler through
 * SingleSelectDialogAdapter, and shows or hides the search box. When an item is picked, the
 * adapter calls back here, the choice goes on to the listener given to setOnItemSelected, and the
 * sheet closes. A layout listener on the activity window detects the soft keyboard and expands the
 * sheet to full height when the keyboard opens, and typing in the search box does the same.
 */
package com.app.bims.ui.fragment;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.bims.R;
import com.app.bims.adapter.SingleSelectDialogAdapter;
import com.app.bims.interfaces.OnItemSelected;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

public class SingleSelectDialogFragment extends BottomSheetDialogFragment implements OnItemSelected {

    protected BottomSheetDialog dialog;

    RecyclerView recyclerView;
    SearchView searchView;

    private SingleSelectDialogAdapter adapter;
    private ArrayList<String> arrayList = new ArrayList<>();

    private OnItemSelected onItemSelected;

    public void setOnItemSelected(OnItemSelected onItemSelected) {
        this.onItemSelected = onItemSelected;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    /**
     * Builds a list without a search box.
     */
    public static SingleSelectDialogFragment newInstance(ArrayList<String> list) {
        return newInstance(list, false);
    }

    public static SingleSelectDialogFragment newInstance(ArrayList<String> list, boolean isSearchable) {
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        args.putBoolean("isSearchable", isSearchable);
        SingleSelectDialogFragment fragment = new SingleSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so that setFullScreen can reach the sheet's behaviour. The cast holds because
        // BottomSheetDialogFragment creates a BottomSheetDialog.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_dialog, null, false);
        ButterKnife.bind(this, rootView);

        // Without a list argument nothing is filled in and adapter stays null, so the search box
        // is neither set up nor hidden.
        if (getArguments() != null && getArguments().containsKey("list")) {
            arrayList = getArguments().getStringArrayList("list");
            // A list key that holds null still gives an empty, working list.
            if (arrayList == null) arrayList = new ArrayList<>();
            adapter = new SingleSelectDialogAdapter(getActivity(), arrayList);

            // Picks from the adapter come back to this fragment, which relays them in
            // onItemSelected.
            adapter.setOnItemSelected(this);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(adapter);

            // A missing flag counts as not searchable and hides the search box.
            if (getArguments().containsKey("isSearchable") && getArguments().getBoolean("isSearchable")) {
                setupSearchView();
            } else {
                searchView.setVisibility(View.GONE);
            }
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getActivity() != null) {
                    Rect r = new Rect();
                    requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                    int screenHeight = requireActivity().getWindow().getDecorView().getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;
                    // Example: a 2000 px screen with the visible frame ending at 1300 px gives
                    // keypadHeight 700, above the 300 px threshold, so the keyboard counts as
                    // open. A 100 px navigation bar alone gives 100, which stays below it.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        // keyboard is opened
                        if (!isKeyboardShowing) {
                            // The flag makes the callback fire only when the state changes, not on
                            // every layout pass.
                            isKeyboardShowing = true;
                            onKeyboardVisibilityChanged(true);
                        }
                    } else {
                        // keyboard is closed
                        if (isKeyboardShowing) {
                            isKeyboardShowing = false;
                            onKeyboardVisibilityChanged(false);
                        }
                    }
                }
            }
        };
        // The listener sits on the activity's decor view, which outlives this fragment's view, so
        // onDestroyView has to remove it.
        requireActivity().getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public void onDestroyView() {
        // Removal needs the activity; the reference is cleared either way so a later call does
        // nothing.
        if (getActivity() != null && keyboardLayoutListener != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
    }

    boolean isKeyboardShowing = false;

    /**
     * Only opening is acted on; closing the keyboard leaves the sheet expanded.
     */
    private void onKeyboardVisibilityChanged(boolean opened) {
        if (opened)
            setFullScreen();
    }

    /**
     * Expands the sheet and sets the peek height to the full display height, so even the collapsed
     * state is as tall as the screen.
     */
    void setFullScreen() {
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
    }

    void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.imgBtnRight: {
                dismiss();
                break;
            }
        }
    }

    @Override
    public void onItemSelected(Object item) {
        // Calls the listener before closing. No null check is made, so setOnItemSelected must have
        // been called first.
        onItemSelected.onItemSelected(item);
        dismiss();
    }

    void setupSearchView() {
        searchView.setVisibility(View.VISIBLE);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is not handled, because filtering already happens as the text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter's Filter runs its work off the main thread, and each keystroke also
                // forces full height. Returning false leaves the default handling to SearchView.
                adapter.getFilter().filter(newText);
                setFullScreen();
                return false;
            }
        });
    }

}
