// Stand-in for DataStore's Preferences.Key under the name its entry formatter (app/dump) gives it.
package app.dump

typealias PreferenceKey = androidx.datastore.preferences.core.Preferences.Key<*>
