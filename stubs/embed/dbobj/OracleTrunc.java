// Stand-in for Oracle's TRUNC on a date difference, registered in H2 (the Oracle stand-in) by the URL's INIT:
// H2's DATE minus DATE is an interval, where Oracle's is a number of days.
package embed.dbobj;

import java.time.Duration;

public class OracleTrunc {

	public static long trunc(Duration difference) {
		return difference.toDays();
	}
}
