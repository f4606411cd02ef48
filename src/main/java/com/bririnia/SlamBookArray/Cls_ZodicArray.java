package com.bririnia.SlamBookArray;

/**
 * The twelve zodiac signs in order. A spinner position is an index into this array.
 */
public class Cls_ZodicArray {

    public String[] arr_ZodicSign = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};

    public String fun_ToSet_ZodicSign(int position) {
        return arr_ZodicSign[position];
    }
}
