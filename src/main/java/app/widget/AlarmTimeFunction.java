/*
 * State mapper that schedules a test. It reads an hour and minute from time, falling back to noon,
 * and places them on the day after the since instant in the store's fixed zone. The returned copy
 * keeps the alert fields and setupLeft and replaces only testAt and testSilent.
 */
package app.widget;

import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import collections.CollectionUtils;
import functions.ActionFn1;
import internal.Intrinsics;
import text.StringUtils;
import app.alert2.RangeUtils;

public final class AlarmTimeFunction implements ActionFn1 {
    public final String time;
    public final long since;
    public final boolean silent;

    public AlarmTimeFunction(long since, String time, boolean silent) {
        this.time = time;
        this.since = since;
        this.silent = silent;
    }

    @Override
    public final  Object invoke(Object p1) {
        Object obj = p1;

        Intrinsics.checkNotNullParameter(obj, "it");
        // This default is used when time is null or not in H:MM or HH:MM form, so "7:5" and "noon"
        // both fall back to 12:00.
        String str = "12:00";
        String value = this.time;
        if (value != null) {
            Pattern pattern = Pattern.compile("[0-9]{1,2}:[0-9]{2}");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            if (pattern.matcher(value).matches()) {
                str = value;
            }
        }
        Iterable iterable = StringUtils.split(str, new String[] { ":" });
        ArrayList list = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(Integer.parseInt((String) iterator.next()));
        }
        // The accepted text has exactly one colon, so the list holds the hour at index 0 and the
        // minute at index 1.
        int i = ((Number) list.get(0)).intValue();
        int j = ((Number) list.get(1)).intValue();
        Instant instant = Instant.ofEpochMilli(since);
        ZoneId zoneId = WidgetStateStore.zone;
        // the test is scheduled for the given time on the following day
        return WidgetState.copy((WidgetState) obj, null, null, 0, ZonedDateTime.ofInstant(instant, zoneId).toLocalDate().plusDays(1L).atTime(LocalTime.of(RangeUtils.coerceIn(i, 0, 23), RangeUtils.coerceIn(j, 0, 59))).atZone(zoneId).toInstant().toEpochMilli(), silent, 7);
    }
}
