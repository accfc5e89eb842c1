/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and keeps the answer in
 * SQL_TYPES_SUPPORTED. If it can, the five static fields hold VisibilityUpdate objects for
 * java.sql.Date and Timestamp and the three SQL adapter FACTORY values; if it cannot, all five are
 * null, so callers test the flag or the field first.
 */
package app.sqltypes;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
	
	static {
		boolean isSupported = false;
		try {
			Class.forName("java.sql.Date");
			isSupported = true;
		} catch (ClassNotFoundException ignored) {}
		SQL_TYPES_SUPPORTED = isSupported;
	}
	
	public static final boolean SQL_TYPES_SUPPORTED;
	
	public static VisibilityUpdate dateFactory;
	public static VisibilityUpdate timestampFactory;
	public static Q5.a dateAdapterFactory;
	public static Q5.a timeAdapterFactory;
	public static Q5.a timestampAdapterFactory;

	static {
		// The earlier static block has already set the flag by the time this one runs.
		if (SQL_TYPES_SUPPORTED) {
			dateFactory = new VisibilityUpdate(Date.class, 0);
			timestampFactory = new VisibilityUpdate(Timestamp.class, 1);
			dateAdapterFactory = SqlDateTypeAdapter.FACTORY;
			timeAdapterFactory = SqlTimeTypeAdapter.FACTORY;
			timestampAdapterFactory = SqlTimestampTypeAdapter.FACTORY;
		} else {
			dateFactory = null;
			timestampFactory = null;
			dateAdapterFactory = null;
			timeAdapterFactory = null;
			timestampAdapterFactory = null;
		}
	}

}
