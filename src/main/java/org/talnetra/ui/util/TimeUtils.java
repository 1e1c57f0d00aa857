/*
 * Returns the current moment read through the injected time zone. The zone is fixed for each
 * instance when it is constructed.
 */
package org.talnetra.ui.util;

import javax.inject.Inject;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class TimeUtils {
    private final ZoneId zoneId;

    @Inject
    public TimeUtils(ZoneId zoneId) {
        this.zoneId = zoneId;
    }

    public Instant getCurrentDateTime() {
        // Takes the wall-clock time in zoneId and converts it back to an instant through the same
        // zone.
        return LocalDateTime.now(zoneId).atZone(zoneId).toInstant();
    }

}
