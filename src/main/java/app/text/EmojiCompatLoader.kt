/*
 * Reports whether EmojiCompat has loaded. An already loaded instance yields a constant true state;
 * otherwise the result is a false state that the registered callback sets to true on
 * initialization. The callback also records the outcome in loadedState, which getLoadedState
 * itself neither reads nor writes.
 */
package app.text

import runtime.MutableState
import runtime.State
import runtime.structuralEqualityPolicy

import states.mutableStateOf

import androidx.emoji2.text.EmojiCompat

/**
 * A wrapper of [EmojiCompat] that exposes its load state as a [State].
 */
internal class EmojiCompatLoader {

    @JvmField
    var loadedState: State<Boolean>? = null

    fun getLoadedState(): State<Boolean> {
        val emojiCompat: EmojiCompat = EmojiCompat.get()
        val emojiLoaded = if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            ConstantState(true)
        } else {
            val emojiLoadState: MutableState<Boolean> =
                mutableStateOf(false, structuralEqualityPolicy())
            // Each call made before loading finishes registers a new callback with its own state.
            emojiCompat.registerInitCallback(
                EmojiLoadCallback(emojiLoadState, this)
            )
            emojiLoadState
        }
        return emojiLoaded
    }

    class EmojiLoadCallback(
        @JvmField val state: MutableState<Boolean>,
        @JvmField val owner: EmojiCompatLoader
    ) : EmojiCompat.InitCallback() {

        override fun onInitialized() {
            state.value = true
            owner.loadedState = ConstantState(true)
        }

        override fun b() {
            owner.loadedState = Sentinels.failedState
        }
    }
}
