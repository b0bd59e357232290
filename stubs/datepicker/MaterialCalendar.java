// Stand-in for Material MaterialCalendar (its selector is package-private there): the calendar selector (1 day, 2 year).
package datepicker;

public class MaterialCalendar {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        calendarSelector = selector;
    }
}
