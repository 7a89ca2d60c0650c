/*
 * Checks the app's Room DAOs on the database that the launched app opens. The user check finds a
 * user by email together with an exact password, and also by email alone. The image check stores
 * one general image and three section images, then queries them by inspection, by section and by
 * question, and deletes one. All four images share the inspection, layout, object and serial
 * values, so only section, question and type tell them apart.
 */
package com.app.bims.layers;

import static org.junit.Assert.assertEquals;

import com.app.bims.AppRunner;
import com.app.bims.api.models.inspection.propertyinfo.PropertyImage;
import com.app.bims.api.models.login.User;
import com.app.bims.database.AppDataBase;
import com.app.bims.database.Dao.GeneralImageDao;
import com.app.bims.database.Dao.UserDao;
import com.app.bims.interfaces.KeyInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The offline login lookup and the photo screens' image queries, on the app's Room database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseRulesTest {

    /**
     * Both tests call this first, so each DAO works on the database the running app opened, not on
     * one the test builds.
     */
    private static AppDataBase openDb() throws Exception {
        AppRunner.launch(); // fresh database, opened by the app's start
        return AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void findUser_matchesEmailAndPassword() throws Exception {
        UserDao users = openDb().userDao();
        User user = new User();
        user.setUserId("7");
        user.setEmail("someone@bims.test");
        user.setPassword("Secret#1");
        users.insertUser(user);
        assertEquals("7", users.findUser("someone@bims.test", "Secret#1").get(0).getUserId());
        // A password that differs only in the case of its first letter must find no row, so the
        // two-argument lookup compares the password exactly.
        assertEquals(0, users.findUser("someone@bims.test", "secret#1").size());
        // The one-argument lookup matches by email alone and must find the single stored user.
        assertEquals(1, users.findUser("someone@bims.test").size());
    }

    @Test
    public void generalImages_insertListByInspectionSectionQuestion_delete() throws Exception {
        GeneralImageDao images = openDb().generalImageDao();
        images.insert(image("g1", "", "", KeyInterface.GENERAL_IMAGE_TYPE));
        images.insert(image("s1", "S1", "", KeyInterface.SECTION_IMAGE_TYPE));
        images.insert(image("q1", "S1", "Q1", KeyInterface.SECTION_IMAGE_TYPE));
        images.insert(image("q2", "S1", "Q2", KeyInterface.SECTION_IMAGE_TYPE));

        // The inspection id is passed as the long 42 while the images store the string "42". Only
        // g1 comes back, because the type argument leaves out the three section images.
        assertEquals(List.of("g1"), ids(images.getImageListOfInspectionId(42L, KeyInterface.GENERAL_IMAGE_TYPE)));
        // A section query returns both the section-level image s1 and the question images in S1.
        // List.of is compared in order, so insertion order is expected.
        assertEquals(List.of("s1", "q1", "q2"),
                ids(images.getImageListOfSectionId("42", "L1", "O1", "S1", "false", KeyInterface.SECTION_IMAGE_TYPE)));
        // Only q2 matches question Q2 with serial "1" among the section images.
        assertEquals(List.of("q2"),
                ids(images.getImageListOfQuestion("42", "L1", "O1", "Q2", "1", "false", KeyInterface.SECTION_IMAGE_TYPE)));

        // deleteImage returns the number of rows removed, here one.
        assertEquals(1, images.deleteImage("q2", KeyInterface.SECTION_IMAGE_TYPE));
        assertEquals(List.of("s1", "q1"),
                ids(images.getImageListOfSectionId("42", "L1", "O1", "S1", "false", KeyInterface.SECTION_IMAGE_TYPE)));
    }

    /**
     * Builds an image that is tied to a question only when questionId is non-empty; an empty
     * sectionId with the general type makes an inspection-level image.
     */
    private static PropertyImage image(String id, String sectionId, String questionId, int type) {
        PropertyImage image = new PropertyImage();
        image.setId(id);
        image.setInspectionId("42");
        image.setLayoutId("L1");
        image.setObjectId("O1");
        image.setSectionId(sectionId);
        image.setQuestionId(questionId);
        image.setSerialNumber("1");
        image.setImageType(type);
        return image;
    }

    /**
     * Keeps the query's order, so the assertions also check the order of rows.
     */
    private static List<String> ids(List<PropertyImage> list) {
        List<String> ids = new ArrayList<>();
        for (PropertyImage image : list) ids.add(image.getId());
        return ids;
    }
}
