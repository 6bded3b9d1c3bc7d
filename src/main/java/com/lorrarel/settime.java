/*
 * Returns one hard-coded timestamp string, the same on every call.
 */
package com.lorrarel;

public class settime extends Object{
    public  String getsettime(){
        String setime = "2018-10-30 13:00:00";
        return setime;
    }
}
