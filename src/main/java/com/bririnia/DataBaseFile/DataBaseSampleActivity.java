package com.bririnia.DataBaseFile;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.File;

public class DataBaseSampleActivity
{
      public static final String SlamBookTable = "Employees"; // Name of the Table

      public static final String ColEmpID = "EmpId"; // Column 1 of Employee Table
      public static final String ColUserName = "EmpName";// Column 2 of Employee Table
      public static final String ColNiceName = "NiceName";// Column 3 of Employee Table
      public static final String ColDate = "Date";// Column 4 of Employee Table
      public static final String ColAddress = "Address";// Column 5 of Employee Table
      public static final String ColBirthday = "Birthday";// Column 6 of Employee Table
      public static final String ColMobileNumber = "MobileNumber";// Column 7 of Employee Table
      public static final String ColHobbies = "Hobbies";// Column 8 of Employee Table

      public static final String ColFColor = "FColor";// Column 9 of Employee Table
      public static final String ColFPerfume = "FPerfume";// Column 10 of Employee Table
      public static final String ColFPlace = "FPlace";// Column 11 of Employee Table
      public static final String ColFFood = "FFood";// Column 12 of Employee Table
      public static final String ColFDrink = "FDrink";// Column 13 of Employee Table
      public static final String ColFMaGazine = "FMaGazine";// Column 14 of Employee Table
      public static final String ColFFilm = "FFilm";// Column 15 of Employee Table
      public static final String ColFFriend = "FFriend";// Column 16 of Employee Table
      public static final String ColFQuote = "FQuote";// Column 17 of Employee Table
      public static final String ColFRemember = "FRemember";// Column 18 of Employee Table

      public static final String ColHorribleincident = "Horribleincident";// Column 23 of Employee Table
      public static final String ColAfridOf = "AfridOf";// Column 19 of Employee Table
      public static final String ColABoutlife = "ABoutlife";// Column 20 of Employee Table
      public static final String ColAboutLove = "AboutLove";// Column 21 of Employee Table
      public static final String ColFunnyincident = "Funnyincident";// Column 22 of Employee Table
      public static final String ColCommentAboutMe = "CommentAboutMe";// Column 24 of Employee Table
      public static final String ColZodicSign = "ZodicSign";// Column 25 of Employee Table
      public static final String ColCommentImagePath = "CommentImagePath";// Column 26 of
                                                                          // Employee Table

      static final String DataBaseName = "SlamBook";// Database Name
      public static final String FILE_DIR = ".SlamBook" + File.separator + "DataBase";// for making
                                                                                      // Folder in
                                                                                      // the app's
                                                                                      // own files
                                                                                      // dir
      public static final int DATABASE_VERSION = 2;// database version 
      private DatabaseHelper DBHelper;// for helper class
      private SQLiteDatabase db;// for Work
      private final Context context; // Context used for the helper and toasts

      private static class DatabaseHelper extends SQLiteOpenHelper
      {

            public DatabaseHelper(Context context)
            {
                  super(context, context.getFilesDir() + File.separator
                              + FILE_DIR + File.separator + DataBaseName, null, DATABASE_VERSION);
            }

            @Override
            public void onCreate(SQLiteDatabase db) // Create All the table
            {
                  db.execSQL(EMPLOYEE_TABLE_CREATE);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
            {
                  db.execSQL("DROP TABLE IF EXISTS Employees");
                  onCreate(db);
            }
      }

      public DataBaseSampleActivity(Context ctx)
      {
            this.context = ctx;
            new File(context.getFilesDir(), FILE_DIR).mkdirs();
            DBHelper = new DatabaseHelper(context);
      }

      // ---opens the database---
      public DataBaseSampleActivity open() throws SQLException
      {
            db = DBHelper.getWritableDatabase();
            return this;
      }

      // ---closes the database---
      public void close()
      {
            DBHelper.close();
      }

      // creating tables
      private static final String EMPLOYEE_TABLE_CREATE = "Create table "+SlamBookTable+"("
            + ColEmpID + " INTEGER PRIMARY KEY AUTOINCREMENT," + ColUserName + " VARCHAR(15) ,"
            + ColNiceName + " VARCHAR(15) ," + ColDate + " VARCHAR(15) ," + ColAddress + " VARCHAR(15) ,"
            + ColBirthday + " VARCHAR(15) ," + ColMobileNumber + " VARCHAR(15) ," + ColHobbies + " VARCHAR(15) ,"

            + ColFColor + " VARCHAR(15) ," + ColFPerfume + " VARCHAR(15) ," + ColFPlace + " VARCHAR(15) ,"
            + ColFFood + " VARCHAR(15) ," + ColFDrink + " VARCHAR(15) ," + ColFMaGazine + " VARCHAR(15) ,"
            + ColFFilm + " VARCHAR(15) ," + ColFFriend + " VARCHAR(15) ," + ColFQuote + " VARCHAR(15) ,"
            + ColFRemember + " VARCHAR(15) ," 
            
            + ColAfridOf + " VARCHAR(15) ,"
            + ColABoutlife + " VARCHAR(15) ," + ColAboutLove + " VARCHAR(15) ," + ColFunnyincident + " VARCHAR(15) ,"
            + ColHorribleincident + " VARCHAR(15) ," + ColCommentAboutMe + " VARCHAR(55) ," + ColZodicSign + " VARCHAR(15) ,"
            + ColCommentImagePath + " VARCHAR(55)) ";
      
      // insert / create data in a table
      public long insert( String UserName, String NiceName, String Date, String Address, String Birthday,
            String MobileNumber, String Hobbies, 
            String FColor, String FPerfume, String FPlace, String FFood, String FDrink, String FMaGazine, String FFilm, String FFriend, String FQuote,String FRemember
        , String AfridOf, String ABoutlife, String AboutLove, String Funnyincident, String Horribleincident , String CommentAboutMe,String ZodicSign ,String CommentImagePath)
      {
            Toast.makeText(context, "congratulation!!!", Toast.LENGTH_LONG).show();
            ContentValues initialValues = new ContentValues();
            initialValues.put(ColUserName, UserName);
            initialValues.put(ColNiceName, NiceName);
            initialValues.put(ColDate, Date);
            initialValues.put(ColAddress, Address);
            initialValues.put(ColBirthday, Birthday);
            initialValues.put(ColMobileNumber, MobileNumber);
            initialValues.put(ColHobbies, Hobbies);
            initialValues.put(ColFColor, FColor);
            initialValues.put(ColFPerfume, FPerfume);
            initialValues.put(ColFPlace, FPlace);
            initialValues.put(ColFFood, FFood);
            initialValues.put(ColFDrink, FDrink);
            initialValues.put(ColFMaGazine, FMaGazine);
            initialValues.put(ColFFilm, FFilm);
            initialValues.put(ColFFriend, FFriend);
            initialValues.put(ColFQuote, FQuote);
            initialValues.put(ColFRemember, FRemember);
            initialValues.put(ColAfridOf, AfridOf);
            initialValues.put(ColABoutlife, ABoutlife);
            initialValues.put(ColAboutLove, AboutLove);
            initialValues.put(ColFunnyincident, Funnyincident);
            initialValues.put(ColHorribleincident, Horribleincident);
            initialValues.put(ColCommentAboutMe, CommentAboutMe);
            initialValues.put(ColZodicSign, ZodicSign);
            initialValues.put(ColCommentImagePath,CommentImagePath);
            return db.insert(SlamBookTable, null, initialValues);
      }

      // ---retrieves all the rows---
      public Cursor getEmpValues()
      {
            return db.query(SlamBookTable, null, null, null, null, null, null);
      }

      // ---retrieves the rows whose birthday (M/D/YYYY) starts with the given month/day---
      public Cursor getEmpValues(String datestring)
      {
            return db.query(SlamBookTable, null, ColBirthday+" LIKE ?", new String[] { datestring + "/%" }, null, null, null);
      }

      // ---deletes all rows---
      public boolean deleteEmpList()
      {
            return db.delete(SlamBookTable, null, null) > 0;
      }

      // ---deletes a particular row---
      public boolean deleteEmpList(long rowId)
      {
            return db.delete(SlamBookTable, ColEmpID + " = " + rowId, null) > 0;
      }

      public boolean updateEmplist(String empname, Integer empage, String empdept, Integer rowid)
      {
            ContentValues initialValues = new ContentValues();
            initialValues.put(ColUserName, empname);
            initialValues.put(ColNiceName, empage);
            initialValues.put(ColDate, empdept);
            try
            {
                  db.update(SlamBookTable, initialValues, ColEmpID + " = " + rowid, null);
            }
            catch (Exception ex)
            {
                  return false;
            }
            return true;
      }

}
