/*
 * Binds the views of MainFragmentActivity's layout to its package-private fields, and routes
 * clicks from its header buttons and search controls into the activity's single buttonClick
 * method. MainFragmentActivity.onCreate calls ButterKnife.bind(this) right after setContentView,
 * and ButterKnife hands that call to bind here. Each view is looked up by resource id and checked
 * against the field's type. Clickable views also get a DebouncingOnClickListener that forwards the
 * clicked view, so buttonClick has to tell them apart by view.getId(). unbind clears the same
 * fields again.
 */
package com.app.bims.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.app.bims.R;

public class MainFragmentActivity$$ViewBinder<T extends MainFragmentActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Runs once per ButterKnife.bind call. Lookups go through the finder, so the same code works
     * for any source the Finder supports. Each required view must exist in the inflated layout
     * with the expected class, or binding fails with the quoted field name in the message. Because
     * the fields are assigned directly, they must stay non-private in the activity.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Shape used for every plain field: findRequiredView finds the view by id, and castView
        // checks its type before the assignment. The string names the field for error messages
        // only.
        target.relativeHeader = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.relativeHeader, "field 'relativeHeader'"), R.id.relativeHeader, "field 'relativeHeader'");
        target.drawer = finder.castView((androidx.drawerlayout.widget.DrawerLayout) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawer'"), R.id.drawer_layout, "field 'drawer'");
        target.txtTitle = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtTitle, "field 'txtTitle'"), R.id.txtTitle, "field 'txtTitle'");
        target.txtPrimaryText = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtPrimaryText, "field 'txtPrimaryText'"), R.id.txtPrimaryText, "field 'txtPrimaryText'");
        // Header buttons that are both a field and a click source are looked up once into the
        // shared local 'view'. That one view gets both the field assignment and the listener. The
        // message string names the field and the method, so a missing view reports both bindings.
        view = finder.findRequiredView(source, R.id.imgBtnMenu, "field 'imgBtnMenu' and method 'buttonClick'");
        target.imgBtnMenu = finder.castView((android.widget.ImageButton) view, R.id.imgBtnMenu, "field 'imgBtnMenu'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click listener here calls the same target.buttonClick with the clicked
                // view. A new clickable view therefore needs a matching case in buttonClick's
                // switch on view.getId(), or its clicks do nothing. The debouncing base class
                // drops rapid repeat clicks before doClick runs.
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgBtnLeft, "field 'imgBtnLeft' and method 'buttonClick'");
        target.imgBtnLeft = finder.castView((android.widget.ImageButton) view, R.id.imgBtnLeft, "field 'imgBtnLeft'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgBtnRight, "field 'imgBtnRight' and method 'buttonClick'");
        target.imgBtnRight = finder.castView((android.widget.ImageButton) view, R.id.imgBtnRight, "field 'imgBtnRight'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgQRCode, "field 'imgQRCode' and method 'buttonClick'");
        target.imgQRCode = finder.castView((android.widget.ImageView) view, R.id.imgQRCode, "field 'imgQRCode'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgAddContact, "field 'imgAddContact' and method 'buttonClick'");
        target.imgAddContact = finder.castView((android.widget.ImageButton) view, R.id.imgAddContact, "field 'imgAddContact'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'buttonClick'");
        target.imgEdit = finder.castView((android.widget.ImageButton) view, R.id.imgEdit, "field 'imgEdit'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnRight, "field 'btnRight' and method 'buttonClick'");
        target.btnRight = finder.castView((android.widget.Button) view, R.id.btnRight, "field 'btnRight'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnRightIcon, "field 'btnRightIcon' and method 'buttonClick'");
        target.btnRightIcon = finder.castView((android.widget.Button) view, R.id.btnRightIcon, "field 'btnRightIcon'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        // layoutSearch is kept as a plain View with no castView. The activity only toggles its
        // visibility, so the layout may use any view class for it.
        target.layoutSearch = (View) finder.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch'");
        target.layoutExtra = finder.castView((android.widget.LinearLayout) finder.findRequiredView(source, R.id.layoutExtra, "field 'layoutExtra'"), R.id.layoutExtra, "field 'layoutExtra'");
        view = finder.findRequiredView(source, R.id.imgOnlySearch, "field 'imgOnlySearch' and method 'buttonClick'");
        target.imgOnlySearch = finder.castView((android.widget.ImageView) view, R.id.imgOnlySearch, "field 'imgOnlySearch'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'buttonClick'");
        target.btnCancel = finder.castView((android.widget.Button) view, R.id.btnCancel, "field 'btnCancel'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
        target.edtSearchText = finder.castView((android.widget.EditText) finder.findRequiredView(source, R.id.edtSearchText, "field 'edtSearchText'"), R.id.edtSearchText, "field 'edtSearchText'");
        target.linMainData = finder.castView((android.widget.LinearLayout) finder.findRequiredView(source, R.id.linMainData, "field 'linMainData'"), R.id.linMainData, "field 'linMainData'");
        target.relInitialProgress = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.relInitialProgress, "field 'relInitialProgress'"), R.id.relInitialProgress, "field 'relInitialProgress'");
        target.txtApiCalling = finder.castView((android.widget.TextView) finder.findRequiredView(source, R.id.txtApiCalling, "field 'txtApiCalling'"), R.id.txtApiCalling, "field 'txtApiCalling'");
        target.progressAll = finder.castView((android.widget.ProgressBar) finder.findRequiredView(source, R.id.progressAll, "field 'progressAll'"), R.id.progressAll, "field 'progressAll'");
        target.relInfoPager = finder.castView((android.widget.RelativeLayout) finder.findRequiredView(source, R.id.relInfoPager, "field 'relInfoPager'"), R.id.relInfoPager, "field 'relInfoPager'");
        // LockableViewPager is used without an import, so it resolves from this same package. The
        // activity relies on its setSwipeLocked method for the info pager.
        target.pagerInitialInfo = finder.castView((LockableViewPager) finder.findRequiredView(source, R.id.pagerInitialInfo, "field 'pagerInitialInfo'"), R.id.pagerInitialInfo, "field 'pagerInitialInfo'");
        target.rdGrpPagerIndicator = finder.castView((android.widget.RadioGroup) finder.findRequiredView(source, R.id.rdGrpPagerIndicator, "field 'rdGrpPagerIndicator'"), R.id.rdGrpPagerIndicator, "field 'rdGrpPagerIndicator'");
        // imgBtnClear has no field. It is bound only to forward clicks, which buttonClick turns
        // into clearing the search text.
        view = finder.findRequiredView(source, R.id.imgBtnClear, "method 'buttonClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick(p0);
            }
        });
    }

    /**
     * Nulls every field that bind assigned, so the activity's views can be released once the
     * binding ends. After this, the activity's own null checks on header views (showHeaderView,
     * setMenuIconVisible and the like) make those setters do nothing. imgBtnClear has no field, so
     * nothing is cleared for it.
     */
    @Override
    public void unbind(T target) {
        target.relativeHeader = null;
        target.drawer = null;
        target.txtTitle = null;
        target.txtPrimaryText = null;
        target.imgBtnMenu = null;
        target.imgBtnLeft = null;
        target.imgBtnRight = null;
        target.imgQRCode = null;
        target.imgAddContact = null;
        target.imgEdit = null;
        target.btnRight = null;
        target.btnRightIcon = null;
        target.layoutSearch = null;
        target.layoutExtra = null;
        target.imgOnlySearch = null;
        target.btnCancel = null;
        target.edtSearchText = null;
        target.linMainData = null;
        target.relInitialProgress = null;
        target.txtApiCalling = null;
        target.progressAll = null;
        target.relInfoPager = null;
        target.pagerInitialInfo = null;
        target.rdGrpPagerIndicator = null;
    }
}
