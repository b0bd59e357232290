// Stand-in for Material MaterialCalendar as R8 named it: its calendar selector (1 day, 2 year).
package com.google.android.material.datepicker;

public class j {
    public int k0 = 1;

    public void O(int selector) {
        k0 = selector;
    }
}
