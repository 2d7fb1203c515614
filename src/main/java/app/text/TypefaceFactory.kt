/*
 * Resolves a typeface through the resolver's font loader. A loaded result is cast directly, while
 * a pending one is wrapped in a CmacKey linked to the resolver's previous result, stored as the
 * new lastResult, and its snapshotted value is returned as the typeface.
 */
package app.text

import android.graphics.Typeface

import font.FontFamily
import font.FontWeight
import font.FontStyle
import font.FontSynthesis
import font.FontLoadResult

class TypefaceFactory(@JvmField val resolver: FontCache) :
    Function4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface?> {

    override fun invoke(
        family: FontFamily?,
        fontWeight: FontWeight,
        fontStyle: FontStyle,
        synthesis: FontSynthesis
    ): Typeface? {
        val result = resolver.fontLoader.resolve(family, fontWeight, fontStyle.value, synthesis.value)
        val typeface = when (result) {
            is FontLoadResult.Loaded -> result.value as Typeface
            else ->  {
                // chain the pending result onto the resolver's previous one
                CmacKey(result, resolver.lastResult).also { resolver.lastResult = it }.subkey2 as Typeface
            }
        }
        return typeface
    }
}
