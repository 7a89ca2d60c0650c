/*
 * Supplies ViewPager pages, one per string in infoItems, each showing that string as its text.
 * Every page's skip button forwards to the same SkipButtonClick callback given at construction, so
 * all pages trigger one shared action.
 */
package com.app.bims.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.bims.R;
import com.app.bims.interfaces.SkipButtonClick;

import java.util.ArrayList;

public class InfoPagerAdapter extends PagerAdapter {
    private ArrayList<String> infoItems = new ArrayList<>();
    private Context context;
    private SkipButtonClick skipButtonClick;

    public InfoPagerAdapter(Context context, ArrayList<String> infoItems, SkipButtonClick skipButtonClick) {
        this.context = context;
        this.infoItems = infoItems;
        this.skipButtonClick = skipButtonClick;
    }


    @Override
    public int getCount() {
        return infoItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page is inflated without a parent and then added to the container by hand, because
        // the pager leaves attaching the page to instantiateItem.
        View view = LayoutInflater.from(context).inflate(R.layout.info_pager_items, null);
        TextView textView = view.findViewById(R.id.txtSecondaryText);
        textView.setText(infoItems.get(position));
        view.findViewById(R.id.btnSkip).setOnClickListener(v -> skipButtonClick.onSkipButtonClick());

        container.addView(view);
        return view;
    }

    /**
     * Removes the page view that instantiateItem added, treating the container as the ViewPager.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a view matches a key only
        // when both are the same object.
        return view == object;
    }
}
