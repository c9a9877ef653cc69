package app.guard.childapps;

import app.model.DayRecord;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

// Orders day records with the newest date first.
public class DateDescComparator implements Comparator {
    public final SimpleDateFormat dateFormat;

    public DateDescComparator(HomeFragment owner, SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    @Override
    public int compare(Object o, Object t1) {
        DayRecord record1 = (DayRecord) o;
        DayRecord record2 = (DayRecord) t1;
        int diff = 0;
        try {
            // The sign of the second record's time less the first's, so later dates sort before
            // earlier ones, however far apart they lie.
            // If either date fails to parse, diff stays 0 and the pair counts as equal.
            diff = Long.signum(dateFormat.parse(record2.name).getTime() - dateFormat.parse(record1.name).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;
    }
}
