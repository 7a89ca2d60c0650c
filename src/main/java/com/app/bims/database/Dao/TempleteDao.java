/*
 * Declares insert, update, delete-by-ID, list-all, and single-ID lookup operations for Templete
 * rows.
 */
package com.app.bims.database.Dao;

import com.app.bims.database.modal.Templete;

import java.util.List;

public interface TempleteDao {

    long insert(Templete templete);

    void update(Templete templete);

    void deleteTemplate(long templeteID);

    List<Templete> getAllTemplate();

    Templete getTemplateInformation(long templeteId);
}
