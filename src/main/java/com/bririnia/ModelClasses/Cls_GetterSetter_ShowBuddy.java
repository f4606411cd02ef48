/*
 * Holds one buddy's values, each in a private field with a getter and a setter. Nothing is
 * validated, trimmed or derived, so each getter returns exactly the reference or number its setter
 * last stored. A field that was never set reads as null, or as 0 for the id. Every value except
 * the id is kept as a String, including the dates, the phone number, the image path and the zodiac
 * sign. Any parsing, comparing or formatting is left to the code that reads the record.
 */
package com.bririnia.ModelClasses;

/**
 * One buddy's record, as read from the Employees table.
 */
public class Cls_GetterSetter_ShowBuddy {

    /**
     * The only numeric field. It is an int despite the Str in its name, and it stays 0 until
     * setCol_Str_EmpId is called.
     */
    private int Col_Str_EmpId;
    /**
     * Stored as given; an empty name and a null name are both kept unchanged.
     */
    private String Col_Str_edt_UserName;
    private String Col_Str_edt_NiceName;
    /**
     * Held as text. This class neither parses nor checks its format, so sorting or comparing by
     * date is up to the caller.
     */
    private String Col_Str_edt_Date;
    private String Col_Str_edt_Address;
    /**
     * Also plain text. Whether two buddies share a birthday has to be worked out by the caller
     * from this string.
     */
    private String Col_Str_edt_Birthday;
    /**
     * Kept as a String, so a leading zero or a plus sign is not lost the way it would be in a
     * numeric field.
     */
    private String Col_Str_edt_MobileNumber;
    /**
     * Each favourite and each free-text answer from here to Col_Str_edt_CommentAboutMe follows the
     * same pattern. It is a String with no length limit, no trimming and no check for empty input.
     */
    private String Col_Str_edt_Hobbies;
    private String Col_Str_edt_FColor;
    private String Col_Str_edt_FPerfume;
    private String Col_Str_edt_FPlace;
    private String Col_Str_edt_FFood;
    private String Col_Str_edt_FDrink;
    private String Col_Str_edt_FMaGazine;
    private String Col_Str_edt_FFilm;
    private String Col_Str_edt_FFriend;
    private String Col_Str_edt_FQuote;
    private String Col_Str_edt_FRemember;
    private String Col_Str_edt_AfridOf;
    private String Col_Str_edt_ABoutlife;
    private String Col_Str_edt_AboutLove;
    private String Col_Str_edt_Funnyincident;
    private String Col_Str_edt_Horribleincident;
    private String Col_Str_edt_CommentAboutMe;
    /**
     * A file path as text. This class never opens the file or checks that it exists, so a path to
     * a deleted file comes back unchanged.
     */
    private String Col_getImagePath;
    /**
     * The sign's name as text, not a position in Cls_ZodicArray. Turning it back into a spinner
     * position means finding the name in that array.
     */
    private String Col_get_ZodicSign;

    public int getCol_Str_EmpId() {
        return Col_Str_EmpId;
    }

    /**
     * No check is made on the value, so zero, negative or repeated ids are all stored as given.
     */
    public void setCol_Str_EmpId(int Col_Str_EmpId) {
        this.Col_Str_EmpId = Col_Str_EmpId;
    }

    /**
     * The same String reference the setter received is returned. String is immutable, so a caller
     * cannot change the stored value through it.
     */
    public String getCol_Str_edt_UserName() {
        return Col_Str_edt_UserName;
    }

    public void setCol_Str_edt_UserName(String Col_Str_edt_UserName) {
        this.Col_Str_edt_UserName = Col_Str_edt_UserName;
    }

    public String getCol_Str_edt_NiceName() {
        return Col_Str_edt_NiceName;
    }

    public void setCol_Str_edt_NiceName(String Col_Str_edt_NiceName) {
        this.Col_Str_edt_NiceName = Col_Str_edt_NiceName;
    }

    public String getCol_Str_edt_Date() {
        return Col_Str_edt_Date;
    }

    public void setCol_Str_edt_Date(String Col_Str_edt_Date) {
        this.Col_Str_edt_Date = Col_Str_edt_Date;
    }

    public String getCol_Str_edt_Address() {
        return Col_Str_edt_Address;
    }

    public void setCol_Str_edt_Address(String Col_Str_edt_Address) {
        this.Col_Str_edt_Address = Col_Str_edt_Address;
    }

    public String getCol_Str_edt_Birthday() {
        return Col_Str_edt_Birthday;
    }

    public void setCol_Str_edt_Birthday(String Col_Str_edt_Birthday) {
        this.Col_Str_edt_Birthday = Col_Str_edt_Birthday;
    }

    public String getCol_Str_edt_MobileNumber() {
        return Col_Str_edt_MobileNumber;
    }

    public void setCol_Str_edt_MobileNumber(String Col_Str_edt_MobileNumber) {
        this.Col_Str_edt_MobileNumber = Col_Str_edt_MobileNumber;
    }

    public String getCol_Str_edt_Hobbies() {
        return Col_Str_edt_Hobbies;
    }

    public void setCol_Str_edt_Hobbies(String Col_Str_edt_Hobbies) {
        this.Col_Str_edt_Hobbies = Col_Str_edt_Hobbies;
    }

    public String getCol_Str_edt_FColor() {
        return Col_Str_edt_FColor;
    }

    public void setCol_Str_edt_FColor(String Col_Str_edt_FColor) {
        this.Col_Str_edt_FColor = Col_Str_edt_FColor;
    }

    public String getCol_Str_edt_FPerfume() {
        return Col_Str_edt_FPerfume;
    }

    public void setCol_Str_edt_FPerfume(String Col_Str_edt_FPerfume) {
        this.Col_Str_edt_FPerfume = Col_Str_edt_FPerfume;
    }

    public String getCol_Str_edt_FPlace() {
        return Col_Str_edt_FPlace;
    }

    public void setCol_Str_edt_FPlace(String Col_Str_edt_FPlace) {
        this.Col_Str_edt_FPlace = Col_Str_edt_FPlace;
    }

    public String getCol_Str_edt_FFood() {
        return Col_Str_edt_FFood;
    }

    public void setCol_Str_edt_FFood(String Col_Str_edt_FFood) {
        this.Col_Str_edt_FFood = Col_Str_edt_FFood;
    }

    public String getCol_Str_edt_FDrink() {
        return Col_Str_edt_FDrink;
    }

    public void setCol_Str_edt_FDrink(String Col_Str_edt_FDrink) {
        this.Col_Str_edt_FDrink = Col_Str_edt_FDrink;
    }

    public String getCol_Str_edt_FMaGazine() {
        return Col_Str_edt_FMaGazine;
    }

    public void setCol_Str_edt_FMaGazine(String Col_Str_edt_FMaGazine) {
        this.Col_Str_edt_FMaGazine = Col_Str_edt_FMaGazine;
    }

    public String getCol_Str_edt_FFilm() {
        return Col_Str_edt_FFilm;
    }

    public void setCol_Str_edt_FFilm(String Col_Str_edt_FFilm) {
        this.Col_Str_edt_FFilm = Col_Str_edt_FFilm;
    }

    public String getCol_Str_edt_FFriend() {
        return Col_Str_edt_FFriend;
    }

    public void setCol_Str_edt_FFriend(String Col_Str_edt_FFriend) {
        this.Col_Str_edt_FFriend = Col_Str_edt_FFriend;
    }

    public String getCol_Str_edt_FQuote() {
        return Col_Str_edt_FQuote;
    }

    public void setCol_Str_edt_FQuote(String Col_Str_edt_FQuote) {
        this.Col_Str_edt_FQuote = Col_Str_edt_FQuote;
    }

    public String getCol_Str_edt_FRemember() {
        return Col_Str_edt_FRemember;
    }

    public void setCol_Str_edt_FRemember(String Col_Str_edt_FRemember) {
        this.Col_Str_edt_FRemember = Col_Str_edt_FRemember;
    }

    public String getCol_Str_edt_AfridOf() {
        return Col_Str_edt_AfridOf;
    }

    public void setCol_Str_edt_AfridOf(String Col_Str_edt_AfridOf) {
        this.Col_Str_edt_AfridOf = Col_Str_edt_AfridOf;
    }

    public String getCol_Str_edt_ABoutlife() {
        return Col_Str_edt_ABoutlife;
    }

    public void setCol_Str_edt_ABoutlife(String Col_Str_edt_ABoutlife) {
        this.Col_Str_edt_ABoutlife = Col_Str_edt_ABoutlife;
    }

    public String getCol_Str_edt_AboutLove() {
        return Col_Str_edt_AboutLove;
    }

    public void setCol_Str_edt_AboutLove(String Col_Str_edt_AboutLove) {
        this.Col_Str_edt_AboutLove = Col_Str_edt_AboutLove;
    }

    public String getCol_Str_edt_Funnyincident() {
        return Col_Str_edt_Funnyincident;
    }

    public void setCol_Str_edt_Funnyincident(String Col_Str_edt_Funnyincident) {
        this.Col_Str_edt_Funnyincident = Col_Str_edt_Funnyincident;
    }

    public String getCol_Str_edt_Horribleincident() {
        return Col_Str_edt_Horribleincident;
    }

    public void setCol_Str_edt_Horribleincident(String Col_Str_edt_Horribleincident) {
        this.Col_Str_edt_Horribleincident = Col_Str_edt_Horribleincident;
    }

    public String getCol_Str_edt_CommentAboutMe() {
        return Col_Str_edt_CommentAboutMe;
    }

    public void setCol_Str_edt_CommentAboutMe(String Col_Str_edt_CommentAboutMe) {
        this.Col_Str_edt_CommentAboutMe = Col_Str_edt_CommentAboutMe;
    }

    /**
     * Returns the path as last set. An empty string and null are both possible if the setter was
     * given them.
     */
    public String getCol_getImagePath() {
        return Col_getImagePath;
    }

    public void setCol_getImagePath(String Col_getImagePath) {
        this.Col_getImagePath = Col_getImagePath;
    }

    public String getCol_get_ZodicSign() {
        return Col_get_ZodicSign;
    }

    /**
     * Any text is accepted, including names that are not in Cls_ZodicArray.
     */
    public void setCol_get_ZodicSign(String Col_get_ZodicSign) {
        this.Col_get_ZodicSign = Col_get_ZodicSign;
    }
}
