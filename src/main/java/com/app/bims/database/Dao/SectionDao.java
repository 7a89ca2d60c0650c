/*
 * Declares insert, update, and layoutID lookup operations for Section rows.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.Section;

import java.util.List;

public interface SectionDao {

    long insert(Section section);

    void update(Section section);

    List<Section> getSectionList(long layoutID);
}
