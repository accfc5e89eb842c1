/*
 * Backs a preference that holds either one of three enum types or a plain string, all kept as
 * strings keyed by key. kind selects the type, and every switch dispatches on it. getValue and
 * setValue route the enum kinds through getEnum and setEnum, which store name() and parse it back.
 * The string kind reads and writes the text directly. Reads come from the owner's Bundle, and
 * writes go through the owner's PrefsEditor.
 */
package app.settings;

import android.os.BaseBundle;

import app.home3.HomeTab;
import app.home3.PlayerEngine;
import app.home3.SourceType;

import kotlin.jvm.internal.Intrinsics;

import properties.PropertyDelegate;

import kotlin.reflect.KProperty;

import text.StringChecks;

public final class EnumPrefDelegate<T> implements PropertyDelegate<T> {
    /**
     * 0 means SourceType, 1 means HomeTab, 2 means PlayerEngine, and any other value means a plain
     * String.
     */
    public final int kind;
    public final String key;
    public final Object defaultValue;

    public EnumPrefDelegate(String key, int kind, T defaultValue) {
        this.kind = kind;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The kind follows the default's type. */
    public EnumPrefDelegate(String key, T defaultValue) {
        // Example: a default of HomeTab gives kind 1. A String default, or a null default, fails
        // every instanceof test and gives kind 3.
        this(key, defaultValue instanceof SourceType ? 0 : defaultValue instanceof HomeTab ? 1 : defaultValue instanceof PlayerEngine ? 2 : 3, defaultValue);
    }

    @Override
    public final T getValue(Object thisRef, KProperty property) {
        // Kinds 0 to 2 share one path, because getEnum switches on kind again to pick the enum
        // type to parse.
        switch (kind) {
            case 0:
                return (T) getEnum((PreferenceOwner) thisRef, property);
            case 1:
                return (T) getEnum((PreferenceOwner) thisRef, property);
            case 2:
                return (T) getEnum((PreferenceOwner) thisRef, property);
            default:
                {
                    // Plain string value
                    PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
                    Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    BaseBundle bundle = preferenceOwner.getBundle();
                    String defaultString = (String) defaultValue;
                    // For the string kind, defaultValue must be a String, or the cast above fails.
                    String string = bundle.getString(key, defaultString);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    return (T) string;
                }
        }
    }

    /**
     * Parses the stored name into the enum type chosen by kind. A missing, blank or unknown name
     * falls back to defaultValue.
     */
    public final Enum getEnum(PreferenceOwner preferenceOwner, KProperty property) {
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    String string = preferenceOwner.getBundle().getString(key);
                    SourceType sourceType = null;
                    // Example: a stored "" is blank, so it becomes null and the default is
                    // returned. A stored name that matches no constant makes valueOf throw, the
                    // exception is swallowed, sourceType stays null, and the default is returned.
                    if (string != null) {
                        if (StringChecks.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            try {
                                sourceType = SourceType.valueOf(string);
                            } catch (Throwable unused) {
                            }
                            if (sourceType != null) {
                                return sourceType;
                            }
                        }
                    }
                    return (Enum) defaultValue;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    String string = preferenceOwner.getBundle().getString(key);
                    HomeTab homeTab = null;
                    if (string != null) {
                        if (StringChecks.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            try {
                                homeTab = HomeTab.valueOf(string);
                            } catch (Throwable unused) {
                            }
                            if (homeTab != null) {
                                return homeTab;
                            }
                        }
                    }
                    return (Enum) defaultValue;
                }
            // The default branch handles kind 2, so it parses PlayerEngine names.
            default:
                {
                    Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    String string = preferenceOwner.getBundle().getString(key);
                    PlayerEngine playerEngine = null;
                    if (string != null) {
                        if (StringChecks.isBlank(string)) {
                            string = null;
                        }
                        if (string != null) {
                            try {
                                playerEngine = PlayerEngine.valueOf(string);
                            } catch (Throwable unused) {
                            }
                            if (playerEngine != null) {
                                return playerEngine;
                            }
                        }
                    }
                    return (Enum) defaultValue;
                }
        }
    }

    /**
     * Stores value.name(), which is the same form that getEnum parses with valueOf, so a value
     * written here reads back as the same constant. A null value is rejected before anything is
     * written.
     */
    public final void setEnum(PreferenceOwner preferenceOwner, KProperty property, Enum value) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(value, "value");
                preferenceOwner.getEditor().putString(key, value.name());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(value, "value");
                preferenceOwner.getEditor().putString(key, value.name());
                return;
            default:
                Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                Intrinsics.checkNotNullParameter(property, "property");
                Intrinsics.checkNotNullParameter(value, "value");
                preferenceOwner.getEditor().putString(key, value.name());
                return;
        }
    }

    public final void setValue(Object thisRef, KProperty property, Object value) {
        switch (kind) {
            case 0:
                setEnum((PreferenceOwner) thisRef, property, (Enum) value);
                return;
            case 1:
                setEnum((PreferenceOwner) thisRef, property, (Enum) value);
                return;
            case 2:
                setEnum((PreferenceOwner) thisRef, property, (Enum) value);
                return;
            default:
                {
                    PreferenceOwner preferenceOwner = (PreferenceOwner) thisRef;
                    // The string kind stores the text unchanged, and a null is rejected by the
                    // check below.
                    String value2 = (String) value;
                    Intrinsics.checkNotNullParameter(preferenceOwner, "thisRef");
                    Intrinsics.checkNotNullParameter(property, "property");
                    Intrinsics.checkNotNullParameter(value2, "value");
                    preferenceOwner.getEditor().putString(key, value2);
                    return;
                }
        }
    }
}
