// Stand-in for com.bignerdranch.expandablerecyclerview.Model.ParentListItem (the served 2.1.1 is built on the old
// support-library RecyclerView, which is not served, so it cannot join the app's androidx lists).
package com.bignerdranch.expandablerecyclerview.Model;

import java.util.List;

public interface ParentListItem {

    /** The child items shown under this parent while it is expanded. */
    List<?> getChildItemList();

    boolean isInitiallyExpanded();
}
