/*
 * Declares the user table operations: lookups by email, by email and password, and by id, plus an
 * insert, a whole-object update, separate password and profile updates keyed by id, and a clear.
 */
package com.app.bims.database.Dao;

import com.app.bims.api.models.login.User;

import java.util.List;

public interface UserDao {

    List<User> getAllUser();

    List<User> findUser(String email, String password);

    User findUserbyID(String id);

    List<User> findUser(String email);

    void insertUser(User user);

    void updateUserPassword(String id, String password);

    void updateUserProfile(
            String id,//1
            String prefixName,//2
            String firstName,//3
            String lastName,//4
            String email,//5
            String phone,//6
            String address,//7
            String city,//8
            String state,//9
            String country,//10
            String zipcode,//11
            String gender);//12


    void update(User modal);

    void clear();

}
