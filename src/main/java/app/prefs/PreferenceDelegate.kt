/*
 * Delegate that writes each assigned PreferenceEntity through to the PreferenceStore held by the
 * given PreferenceManager.
 */
package app.prefs

import delegates.ObservableValue
import preferences.PreferenceStore
import kotlin.reflect.KProperty as l_2

class PreferenceDelegate(entityKey: PreferenceEntity?, private val store: PreferenceManager)
    : ObservableValue<PreferenceEntity?>(entityKey) {
    // Pushes every new value to the backing store
    override fun setValue(oldValue: PreferenceEntity?, property: l_2, newValue: PreferenceEntity?) {
        (store.storage as PreferenceStore).update(newValue)
    }
}
