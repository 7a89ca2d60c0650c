/*
 * Stores and reads the user records of the local User table through Room and SQLite, mapping each
 * row's 21 columns to and from a User object. Reads acquire a pooled RoomSQLiteQuery, bind the
 * arguments, run it on the database and turn the cursor into Users with __readUsers. Whole-object
 * writes go through the insertion adapter (insert or replace) or the update adapter (matched by
 * uID). Single-purpose writes (password, profile, clear) use shared prepared statements that are
 * acquired, bound and executed inside a transaction, then released. All methods share the one
 * RoomDatabase and the statements built once in the constructor.
 */
package com.app.bims.database.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.bims.api.models.login.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Room implementation of UserDao over the User table, which holds the logged-in account. Writes
 * run in their own transaction; reads release their cursor and query in finally.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // The database that every query, statement and transaction of this DAO runs against; the
  // adapters and shared statements are bound to it as well.
  private final RoomDatabase __db;

  // Writes a whole User as one row with INSERT OR REPLACE, so inserting a row whose key already
  // exists overwrites all 21 columns instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfUser;

  // Writes a whole User over the existing row with the same uID; if no row has that uID, nothing
  // changes and no error is raised.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfUser;

  // Reused across calls. Each use must acquire it and then release it, which the methods below do
  // in finally.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPassword;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserProfile;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Builds the two entity adapters and three shared statements around the given database. No SQL
  // is executed here, so the DAO is ready before any method is called.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // A uID of 0 is sent as NULL so the database assigns one.
        return "INSERT OR REPLACE INTO `User`(`uID`,`roleId`,`userId`,`firstname`,`lastname`,`email`,`companyId`,`companyName`,`address1`,`address2`,`city`,`countryId`,`country`,`stateId`,`state`,`stateCode`,`zipcode`,`mobileNumber`,`profilePicture`,`vendorCompanyIds`,`password`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholder 1 is the uID. Each later index i carries the i-th column of the list above.
        // A null string field is bound as NULL, so with REPLACE it clears that column rather than
        // keeping the old value.
        stmt.bindLong(1, value.getUID());
        if (value.getRoleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStateId());
        }
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getState());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateCode());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipcode());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobileNumber());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfilePicture());
        }
        if (value.getVendorCompanyIds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVendorCompanyIds());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPassword());
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation fail this statement. The exception then skips
    // setTransactionSuccessful in update(), so endTransaction rolls the change back.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `User` SET `uID` = ?,`roleId` = ?,`userId` = ?,`firstname` = ?,`lastname` = ?,`email` = ?,`companyId` = ?,`companyName` = ?,`address1` = ?,`address2` = ?,`city` = ?,`countryId` = ?,`country` = ?,`stateId` = ?,`state` = ?,`stateCode` = ?,`zipcode` = ?,`mobileNumber` = ?,`profilePicture` = ?,`vendorCompanyIds` = ?,`password` = ? WHERE `uID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Placeholders 1 to 21 are the SET values in column order, the same layout as the
        // insertion bind, and placeholder 22 is the WHERE key.
        stmt.bindLong(1, value.getUID());
        if (value.getRoleId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRoleId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getFirstname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFirstname());
        }
        if (value.getLastname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLastname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        if (value.getCompanyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCompanyId());
        }
        if (value.getCompanyName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCompanyName());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddress2());
        }
        if (value.getCity() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCity());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCountryId());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCountry());
        }
        if (value.getStateId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getStateId());
        }
        if (value.getState() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getState());
        }
        if (value.getStateCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getStateCode());
        }
        if (value.getZipcode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getZipcode());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMobileNumber());
        }
        if (value.getProfilePicture() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getProfilePicture());
        }
        if (value.getVendorCompanyIds() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getVendorCompanyIds());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPassword());
        }
        // The same uID as placeholder 1, so the key column is rewritten to its own value and only
        // the other 20 columns actually change.
        stmt.bindLong(22, value.getUID());
      }
    };
    // Keyed on userId, not on the uID primary key, so every row with that userId gets the new
    // password. A userId with no row changes nothing.
    this.__preparedStmtOfUpdateUserPassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET password = ? WHERE userId = ?";
        return _query;
      }
    };
    // Touches only the eleven listed columns. roleId, email, company fields, countryId, stateId,
    // vendorCompanyIds, password and uID keep their stored values. Note that country and state
    // change here but countryId and stateId do not.
    this.__preparedStmtOfUpdateUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE User SET firstname = ?, lastname = ?, address1 = ?, address2 = ?, country = ?, state = ?, stateCode = ?, city = ?, zipcode = ?, mobileNumber = ?, profilePicture = ? WHERE userId = ?";
        return _query;
      }
    };
    // Deletes every row with no WHERE clause and no placeholders, so nothing is bound before it
    // runs.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  @Override
  public List<User> getAllUser() {
    final String _sql = "SELECT * FROM User";
    // The second argument is the number of placeholders to bind, zero here, and sizes the pooled
    // query object. The result is every row, or an empty list for an empty table.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The stored user with these login details, for signing in without the network.
   */
  @Override
  public List<User> findUser(final String email, final String password) {
    final String _sql = "SELECT * FROM User WHERE email = ? AND password = ?";
    // Two placeholders: email at index 1 and password at index 2. A null argument is bound as
    // NULL, and in SQL "column = NULL" is never true, so any null argument yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    _argIndex = 2;
    if (password == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, password);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Null when no user has this id.
   */
  @Override
  public User findUserbyID(final String userId) {
    // LIMIT 1 keeps at most one row in the cursor, so the list below has size 0 or 1. If several
    // rows share a userId, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM User WHERE userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<User> _list = __readUsers(_cursor);
      // A null userId is bound as NULL, which matches no row, so it also ends in the null result.
      return _list.isEmpty() ? null : _list.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<User> findUser(final String email) {
    // Every row with this email, possibly more than one; empty when none match or the email is
    // null.
    final String _sql = "SELECT * FROM User WHERE email = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (email == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, email);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      return __readUsers(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUser(final User user) {
    // The insert runs between begin and endTransaction. If it throws, setTransactionSuccessful is
    // never reached, endTransaction rolls back, and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final User modal) {
    __db.beginTransaction();
    try {
      // Runs the uID-keyed UPDATE for this one object inside the transaction opened just above.
      __updateAdapterOfUser.handle(modal);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUserPassword(final String userId, final String password) {
    // Acquired before the transaction opens and released after it ends in finally, so the shared
    // statement goes back for reuse even when binding or execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPassword.acquire();
    __db.beginTransaction();
    try {
      // Binding follows the SQL order, not the parameter order. The password fills placeholder 1
      // (SET) and the userId fills placeholder 2 (WHERE).
      int _argIndex = 1;
      if (password == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, password);
      }
      _argIndex = 2;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // The affected-row count is discarded, so a userId that matches no row finishes without any
      // sign of failure.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserPassword.release(_stmt);
    }
  }

  /**
   * Stores the edited profile. The twelve values come in the order the edit-profile screen passes
   * them: user id, first name, last name, address 1, address 2, country, state, state code, city,
   * zip code, mobile number, profile picture; each goes to the column of the same name.
   */
  @Override
  public void updateUserProfile(final String userId, final String firstname, final String lastname, final String address1, final String address2, final String country, final String state, final String stateCode, final String city, final String zipcode, final String mobileNumber, final String profilePicture) {
    // Same acquire, transaction and release pattern as updateUserPassword.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserProfile.acquire();
    __db.beginTransaction();
    try {
      // Placeholders follow the SQL text, so userId, though it is the first parameter, is bound
      // last at index 12. For example, a call with ("u1", "Ann", ...) binds "Ann" to 1 (firstname)
      // and "u1" to 12 (WHERE). Shifting an index would write a value into the wrong column or
      // match no row.
      int _argIndex = 1;
      if (firstname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, firstname);
      }
      _argIndex = 2;
      if (lastname == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, lastname);
      }
      _argIndex = 3;
      if (address1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address1);
      }
      _argIndex = 4;
      if (address2 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, address2);
      }
      _argIndex = 5;
      if (country == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, country);
      }
      _argIndex = 6;
      if (state == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, state);
      }
      _argIndex = 7;
      if (stateCode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, stateCode);
      }
      _argIndex = 8;
      if (city == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, city);
      }
      _argIndex = 9;
      if (zipcode == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, zipcode);
      }
      _argIndex = 10;
      if (mobileNumber == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, mobileNumber);
      }
      _argIndex = 11;
      if (profilePicture == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, profilePicture);
      }
      _argIndex = 12;
      if (userId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, userId);
      }
      // Every listed column is overwritten, and a null parameter stores NULL. A caller that wants
      // to keep a field must pass its current value, not null.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserProfile.release(_stmt);
    }
  }

  /**
   * Removes every stored user (one user is logged in at a time).
   */
  @Override
  public void clear() {
    // No arguments to bind. The delete runs in its own transaction and the statement is released
    // in finally like the other shared statements.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Reads every row of a SELECT * cursor; an empty list, never null, when nothing matched.
   */
  private static List<User> __readUsers(final Cursor _cursor) {
    // getColumnIndexOrThrow throws IllegalArgumentException if a column is absent. Every caller
    // passes a SELECT * cursor, so all 21 columns are present. The indexes are looked up once here
    // instead of once per row.
    final int _cursorIndexOfUID = _cursor.getColumnIndexOrThrow("uID");
    final int _cursorIndexOfRoleId = _cursor.getColumnIndexOrThrow("roleId");
    final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
    final int _cursorIndexOfFirstname = _cursor.getColumnIndexOrThrow("firstname");
    final int _cursorIndexOfLastname = _cursor.getColumnIndexOrThrow("lastname");
    final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
    final int _cursorIndexOfCompanyId = _cursor.getColumnIndexOrThrow("companyId");
    final int _cursorIndexOfCompanyName = _cursor.getColumnIndexOrThrow("companyName");
    final int _cursorIndexOfAddress1 = _cursor.getColumnIndexOrThrow("address1");
    final int _cursorIndexOfAddress2 = _cursor.getColumnIndexOrThrow("address2");
    final int _cursorIndexOfCity = _cursor.getColumnIndexOrThrow("city");
    final int _cursorIndexOfCountryId = _cursor.getColumnIndexOrThrow("countryId");
    final int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
    final int _cursorIndexOfStateId = _cursor.getColumnIndexOrThrow("stateId");
    final int _cursorIndexOfState = _cursor.getColumnIndexOrThrow("state");
    final int _cursorIndexOfStateCode = _cursor.getColumnIndexOrThrow("stateCode");
    final int _cursorIndexOfZipcode = _cursor.getColumnIndexOrThrow("zipcode");
    final int _cursorIndexOfMobileNumber = _cursor.getColumnIndexOrThrow("mobileNumber");
    final int _cursorIndexOfProfilePicture = _cursor.getColumnIndexOrThrow("profilePicture");
    final int _cursorIndexOfVendorCompanyIds = _cursor.getColumnIndexOrThrow("vendorCompanyIds");
    final int _cursorIndexOfPassword = _cursor.getColumnIndexOrThrow("password");
    // getCount sizes the list up front to the number of rows the cursor holds.
    final List<User> _result = new ArrayList<User>(_cursor.getCount());
    // moveToNext starts before the first row and returns false past the last one, so each row is
    // read exactly once. An empty cursor skips the loop.
    while(_cursor.moveToNext()) {
      final User _item = new User();
      // uID is read as an int although it is written with bindLong. String columns that hold NULL
      // come back as null from getString, so null fields survive a round trip.
      _item.setUID(_cursor.getInt(_cursorIndexOfUID));
      _item.setRoleId(_cursor.getString(_cursorIndexOfRoleId));
      _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
      _item.setFirstname(_cursor.getString(_cursorIndexOfFirstname));
      _item.setLastname(_cursor.getString(_cursorIndexOfLastname));
      _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
      _item.setCompanyId(_cursor.getString(_cursorIndexOfCompanyId));
      _item.setCompanyName(_cursor.getString(_cursorIndexOfCompanyName));
      _item.setAddress1(_cursor.getString(_cursorIndexOfAddress1));
      _item.setAddress2(_cursor.getString(_cursorIndexOfAddress2));
      _item.setCity(_cursor.getString(_cursorIndexOfCity));
      _item.setCountryId(_cursor.getString(_cursorIndexOfCountryId));
      _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
      _item.setStateId(_cursor.getString(_cursorIndexOfStateId));
      _item.setState(_cursor.getString(_cursorIndexOfState));
      _item.setStateCode(_cursor.getString(_cursorIndexOfStateCode));
      _item.setZipcode(_cursor.getString(_cursorIndexOfZipcode));
      _item.setMobileNumber(_cursor.getString(_cursorIndexOfMobileNumber));
      _item.setProfilePicture(_cursor.getString(_cursorIndexOfProfilePicture));
      _item.setVendorCompanyIds(_cursor.getString(_cursorIndexOfVendorCompanyIds));
      _item.setPassword(_cursor.getString(_cursorIndexOfPassword));
      // Rows are appended in cursor order, which these queries leave unspecified because none of
      // them has ORDER BY.
      _result.add(_item);
    }
    return _result;
  }
}
