/*
 * Holds one changeable text string, used as a single row's label in the list.
 */
package com.brivevex.boukhatir.HomeCode;

public class MyListItemsHome {
    private String mText1;

    public MyListItemsHome(String text1) {
        mText1 = text1;
    }

    public String getText1() {
        return mText1;
    }

    public void setText1(String text1) {
        mText1 = text1;
    }
}
